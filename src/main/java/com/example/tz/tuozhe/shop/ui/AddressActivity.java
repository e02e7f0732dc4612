/*
 * Loads the saved address list from preferences as JSON and shows each address as a chip reading
 * name, two spaces, location. It tracks the tapped address in pick. Every tap sets the activity
 * result to that address and rebuilds the list so the chip shows as selected, so the last tap
 * before leaving is the one returned. The add button opens a two-field dialog that appends to the
 * list and rewrites the whole JSON. Share sends the picked address as plain text and does nothing
 * until one is picked.
 */
package com.example.tz.tuozhe.shop.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.shop.adapter.PopTypeAdapter;
import com.example.tz.tuozhe.shop.bean.Address;
import com.example.tz.tuozhe.shop.bean.ShopType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The addresses kept in "DATA" under "address"; a tap picks one and hands it back as the result
 * ("name", "location").
 */
public class AddressActivity extends Activity {

    @BindView(R.id.act_title)
    TextView actTitle;
    @BindView(R.id.address_recycler)
    RecyclerView addressRecycler;
    @BindView(R.id.text_add_address)
    TextView textAddAddress;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private Unbinder unbinder;
    private SharedPreferences data;
    private List<Address> addresses;
    /**
     * -1 means none is picked; any other value is an index into addresses.
     */
    private int pick = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        unbinder = ButterKnife.bind(this);
        data = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        // With nothing saved, the "[]" default gives an empty list, so the empty-state view shows.
        addresses = new Gson().fromJson(data.getString("address", "[]"), new TypeToken<List<Address>>() {}.getType());
        show();
    }

    /**
     * Builds a new adapter on each call, so the selection marks come from pick rather than from
     * the old chips.
     */
    private void show() {
        layoutEmpty.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
        List<ShopType> list = new ArrayList<>();
        for (int i = 0; i < addresses.size(); i++) {
            list.add(new ShopType(addresses.get(i).name + "  " + addresses.get(i).location, i == pick ? 1 : 0));
        }
        PopTypeAdapter adapter = new PopTypeAdapter(this, list);
        adapter.setOnItemClickListener((v, position) -> {
            pick = position;
            // The result is replaced on every tap; leaving without a tap keeps the default
            // canceled result.
            setResult(RESULT_OK, new Intent().putExtra("name", addresses.get(pick).name)
                    .putExtra("location", addresses.get(pick).location));
            show();
        });
        addressRecycler.setAdapter(adapter);
    }

    @OnClick({R.id.text_add_address, R.id.share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.share) {
            if (pick >= 0) {
                startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, addresses.get(pick).name + " " + addresses.get(pick).location));
            }
            return;
        }
        final EditText name = new EditText(this);
        final EditText location = new EditText(this);
        name.setHint("收货人");
        location.setHint("收货地址");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(location);
        new AlertDialog.Builder(this).setTitle("新增地址").setView(layout).setPositiveButton("保存", (dialog, which) -> {
            // Text is taken as typed, including empty strings.
            addresses.add(new Address(name.getText().toString(), location.getText().toString()));
            // The whole list is saved again each time, after the new entry is appended.
            data.edit().putString("address", new Gson().toJson(addresses)).apply();
            show();
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Bindings are released before the superclass teardown.
        unbinder.unbind();
        super.onDestroy();
    }
}
