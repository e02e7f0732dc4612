/*
 * Reads the cart from preferences and shows it with GoodsAdapter, where a tap flips that goods'
 * selected flag. update recomputes the total over the selected goods, syncs the select-all box and
 * redraws the rows, so every change of selection goes through it. Selection lives only in this
 * in-memory list; this screen does not save the cart back. Pay passes the selected goods, possibly
 * none, to OrderPayActivity.
 */
package com.example.tz.tuozhe.shop.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.shop.adapter.GoodsAdapter;
import com.example.tz.tuozhe.shop.bean.Goods;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The cart: a tap selects or unselects a row, the total is over the selected rows, and pay orders
 * them.
 */
public class GoodsCarActivity extends Activity {

    @BindView(R.id.act_title)
    TextView actTitle;
    @BindView(R.id.text_pay)
    TextView textPay;
    @BindView(R.id.text_price_tatal)
    TextView textPriceTatal;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.design_recycler)
    RecyclerView recycler;

    private Unbinder unbinder;
    private List<Goods> car;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_car);
        unbinder = ButterKnife.bind(this);
        car = Goods.car(this);
        recycler.setAdapter(new GoodsAdapter(this, car, (v, position) -> {
            // Flips the flag in place on the list the adapter shows; update then redraws.
            car.get(position).selected = !car.get(position).selected;
            update();
        }));
        update();
    }

    /**
     * Keeps cart order, and returns an ArrayList because the intent extra needs a Serializable
     * list.
     */
    private ArrayList<Goods> selected() {
        ArrayList<Goods> list = new ArrayList<>();
        for (Goods g : car) {
            if (g.selected) {
                list.add(g);
            }
        }
        return list;
    }

    private void update() {
        ArrayList<Goods> selected = selected();
        // For example, selected goods at 10.5 x2 and 3 x1 total 24.0, shown as "¥24.00".
        textPriceTatal.setText("合计: " + Goods.yuan(Goods.total(selected)));
        // An empty cart leaves the box unchecked, even though no goods in it is unselected.
        cbAll.setChecked(!car.isEmpty() && selected.size() == car.size());
        recycler.getAdapter().notifyDataSetChanged();
    }

    @OnClick({R.id.text_pay, R.id.cb_all})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cb_all) {
            for (Goods g : car) {
                // The box has already toggled, so its new state is copied to every goods.
                g.selected = cbAll.isChecked();
            }
            update();
        } else {
            startActivity(new Intent(this, OrderPayActivity.class).putExtra("goods", selected()));
        }
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
