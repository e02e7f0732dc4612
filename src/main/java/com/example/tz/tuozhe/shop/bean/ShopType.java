package com.example.tz.tuozhe.shop.bean;

/**
 * A chip: its text, and souce 1 when it is the current choice.
 */
public class ShopType {
    private String type;
    private int souce;

    public ShopType(String type, int souce) {
        this.type = type;
        this.souce = souce;
    }

    public String getType() {
        return type;
    }

    public int getSouce() {
        return souce;
    }

    public void setSouce(int souce) {
        this.souce = souce;
    }
}
