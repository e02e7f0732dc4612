/*
 * Fetches the designer list on every resume and keeps it in styles, sending the stored token, or
 * "" when none is saved. Tab 0 hands the Style list straight to StylistlistAdapter. Tab 1 splits
 * the same list into parallel per-field lists and adds the token for FindStylistlistAdapter. The
 * third tab only opens TypeActivity and leaves the chosen tab as it was. show rebuilds the adapter
 * each time it runs, both when an answer arrives and when a list tab is clicked.
 */
package com.example.tz.tuozhe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.tz.tuozhe.Adapter.Stylist.FindStylistlistAdapter;
import com.example.tz.tuozhe.Adapter.Stylist.Style;
import com.example.tz.tuozhe.Adapter.Stylist.StylistlistAdapter;
import com.example.tz.tuozhe.Utils.RetrofitUtils;
import com.example.tz.tuozhe.Utils.Version;
import com.example.tz.tuozhe.shop.ui.TypeActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: 设计师 and 找设计师 list the designers, each with its own adapter; 商城 opens the shop.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    private RecyclerView recycler;
    private TextView[] tabs;
    /**
     * Always 0 or 1, indexing the two list tabs; it starts at 0.
     */
    private int tab;
    /**
     * Starts empty, so a tab clicked before the first answer arrives shows an empty list.
     */
    private List<Style> styles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recycler = findViewById(R.id.recycler);
        tabs = new TextView[]{findViewById(R.id.tab_stylist), findViewById(R.id.tab_find), findViewById(R.id.tab_shop)};
        for (TextView t : tabs) {
            t.setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a login or a follow made elsewhere shows here.
        Map<String, String> map = new HashMap<>();
        map.put("version", Version.PackageName(this));
        map.put("token", token());
        RetrofitUtils.request(RetrofitUtils.getInstance().getAppService().getStylist(map), json -> {
            // Replaces the whole list, so the answer's "data" must be an array of designer
            // objects.
            styles = new Gson().fromJson(json.get("data"), new TypeToken<List<Style>>() {}.getType());
            show();
        });
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the views bound in onCreate.
        if (v == tabs[2]) {
            startActivity(new Intent(this, TypeActivity.class));
        } else {
            tab = v == tabs[0] ? 0 : 1;
            show();
        }
    }

    private String token() {
        return getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("token", "");
    }

    private void show() {
        // Only the first two tabs are recoloured; the shop tab keeps its colour.
        for (int i = 0; i < 2; i++) {
            tabs[i].setTextColor(getResources().getColor(i == tab ? R.color.eaab33 : R.color._666666));
        }
        if (tab == 0) {
            recycler.setAdapter(new StylistlistAdapter(this, styles));
            return;
        }
        // The lists are filled in one pass, so index i in each one describes the same designer;
        // for example, follows 1 becomes the string "1".
        List<String> uid = new ArrayList<>(), head = new ArrayList<>(), name = new ArrayList<>(), address = new ArrayList<>(),
                price = new ArrayList<>(), space = new ArrayList<>(), follows = new ArrayList<>();
        List<List> image = new ArrayList<>(), htmlId = new ArrayList<>();
        for (Style s : styles) {
            uid.add(s.getUid());
            head.add(s.getAvatar());
            name.add(s.getNick_name());
            address.add(s.getAddress());
            price.add(s.getPrice());
            image.add(s.getImage());
            space.add(s.getSpace());
            follows.add(String.valueOf(s.getFollows()));
            htmlId.add(s.getHtml_id());
        }
        // token() is read again here, so a login made since the last fetch is passed on.
        recycler.setAdapter(new FindStylistlistAdapter(this, uid, head, name, address, price, image, space, follows, htmlId, token()));
    }
}
