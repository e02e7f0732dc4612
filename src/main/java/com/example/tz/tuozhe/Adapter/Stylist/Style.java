/*
 * Holds one designer entry that MainActivity fills with Gson from the "data" array of the
 * designer-list answer, so each field name must match a JSON key. Every value stays a string
 * except follows and the two lists.
 */
package com.example.tz.tuozhe.Adapter.Stylist;

import java.util.List;

/**
 * One designer as the server lists it; follows is 1 when the caller follows them.
 */
public class Style {
    private String uid;
    private String avatar;
    private String nick_name;
    private String address;
    private String price;
    private String minimum;
    private String maximum;
    private String space;
    /**
     * image and html_id are handed on whole, one list per designer, to the second tab's adapter.
     */
    private List<String> image;
    private List<String> html_id;
    /**
     * Gson leaves this at 0 when the answer omits it; MainActivity turns it into text such as "1"
     * for the second tab.
     */
    private int follows;

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAddress() {
        return address;
    }

    public String getPrice() {
        return price;
    }

    public String getMinimum() {
        return minimum;
    }

    public String getMaximum() {
        return maximum;
    }

    public String getSpace() {
        return space;
    }

    public List<String> getImage() {
        return image;
    }

    public List<String> getHtml_id() {
        return html_id;
    }

    public int getFollows() {
        return follows;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }
}
