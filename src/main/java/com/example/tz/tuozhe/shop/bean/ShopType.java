package com.example.tz.tuozhe.shop.bean;

/**
 * A chip: its text, and selected 1 when it is the current choice.
 */
public class ShopType {
    private String type;
    private int selected;

    public ShopType(String type, int selected) {
        this.type = type;
        this.selected = selected;
    }

    public String getType() {
        return type;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
