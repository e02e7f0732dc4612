package com.example.tz.tuozhe.shop.bean;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * A goods as the server lists it; in the cart and the order it also carries the chosen spec and
 * number, and whether its cart row is selected.
 */
public class Goods implements Serializable {
    public String id;
    public String name;
    public double price;
    public double original_price;
    public int sales;
    public String desc;
    public String pic;
    public List<String> banners;
    public String html;
    public int stock;
    public List<String> specs;
    public String phone;
    public String spec;
    public int num;
    public boolean selected;

    //购物车, kept in "DATA" under "car"
    public static List<Goods> car(Context context) {
        String car = context.getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("car", "[]");
        return new Gson().fromJson(car, new TypeToken<List<Goods>>() {}.getType());
    }

    public static void saveCar(Context context, List<Goods> car) {
        context.getSharedPreferences("DATA", Context.MODE_PRIVATE).edit().putString("car", new Gson().toJson(car)).apply();
    }

    //合计: price times number over the list
    public static double total(List<Goods> list) {
        double total = 0;
        for (Goods g : list) {
            total += g.price * g.num;
        }
        return total;
    }

    public static String yuan(double money) {
        return String.format(Locale.US, "¥%.2f", money);
    }
}
