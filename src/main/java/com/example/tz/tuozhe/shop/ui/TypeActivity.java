/*
 * Shop home that lists goods filtered by type, sort order and area. Each of the three header
 * controls opens the one shared popup with the names from its string array and marks the current
 * pick. Choosing a row stores its index in picked, shows the name in that control's text view and
 * reloads the list. load turns picked and those text views into request parameters for
 * GoodsAdapter.load. The search text opens SearchShopActivity, and the popup is dismissed when the
 * screen is destroyed.
 */
package com.example.tz.tuozhe.shop.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.shop.adapter.GoodsAdapter;
import com.example.tz.tuozhe.shop.bean.ShopType;
import com.example.tz.tuozhe.shop.pop.MyPopopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The shop's home: goods filtered by type and area, in the chosen order.
 */
public class TypeActivity extends Activity {

    @BindView(R.id.act_title)
    TextView actTitle;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.ll_box1)
    LinearLayout ll_box1;
    @BindView(R.id.begoodat)
    RelativeLayout begoodat;
    @BindView(R.id.spase_sele)
    TextView spaseSele;
    @BindView(R.id.begoodat2)
    RelativeLayout begoodat2;
    @BindView(R.id.paixu_se)
    TextView paixuSe;
    @BindView(R.id.location)
    RelativeLayout location;
    @BindView(R.id.design_recycler)
    RecyclerView designRecycler;
    @BindView(R.id.smartrefreshlayput)
    SmartRefreshLayout smartrefreshlayput;

    /**
     * One popup is reused for all three pickers; each pick call gives it a new list and listener.
     */
    MyPopopWindow popopWindow;
    private Unbinder unbinder;
    // The picked type, sort and area, each an index into its string array; 0 is 全部 / 默认排序.
    private int[] picked = new int[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type);
        unbinder = ButterKnife.bind(this);
        popopWindow = new MyPopopWindow(this);
        findViewById(R.id.text_search).setOnClickListener(v -> startActivity(new Intent(this, SearchShopActivity.class)));
        // The first load has every index at 0, so it sends an empty type and area and sort "0".
        load();
    }

    @OnClick({R.id.begoodat, R.id.begoodat2, R.id.location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.begoodat:
                pick(R.array.shop_types, 0, spaseSele);
                break;
            case R.id.begoodat2:
                pick(R.array.shop_sorts, 1, paixuSe);
                break;
            case R.id.location:
                pick(R.array.shop_areas, 2, address);
                break;
        }
    }

    /**
     * array is the string-array resource, which is the slot in picked, and shown is the header
     * text that displays the choice.
     */
    private void pick(int array, final int which, final TextView shown) {
        final String[] names = getResources().getStringArray(array);
        List<ShopType> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // A ShopType flag of 1 marks the current pick; for example, with picked[1] == 2 only
            // the third sort name gets 1.
            list.add(new ShopType(names[i], i == picked[which] ? 1 : 0));
        }
        popopWindow.showAdapter(list, (v, position) -> {
            picked[which] = position;
            shown.setText(names[position]);
            load();
        });
        // The list drops down under ll_box1, the row that holds the three controls.
        popopWindow.showAsDropDown(ll_box1);
    }

    private void load() {
        Map<String, String> map = new HashMap<>();
        // Type and area are sent as the shown name, sort as its index; for example, picked {0, 2,
        // 3} sends type "", sort "2" and area as the fourth area name.
        map.put("type", picked[0] == 0 ? "" : spaseSele.getText().toString());
        map.put("sort", String.valueOf(picked[1]));
        map.put("area", picked[2] == 0 ? "" : address.getText().toString());
        GoodsAdapter.load(designRecycler, map);
    }

    @Override
    protected void onDestroy() {
        // Dismissing the popup first keeps its window from outliving this activity.
        popopWindow.dismiss();
        unbinder.unbind();
        super.onDestroy();
    }
}
