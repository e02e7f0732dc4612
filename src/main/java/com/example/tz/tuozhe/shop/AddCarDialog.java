/*
 * Shows one goods' picture, name, price and stock, and lists its specs as chips. The chosen spec
 * and number are written straight into the Goods object passed in. Opening resets the number to 1
 * and selects the first spec, so goods.specs must hold at least one entry. The plus and minus
 * controls keep the number between 1 and stock. text_commit is bound only in onCreate, which runs
 * inside the first show(), so a caller can attach its listener only after show().
 */
package com.example.tz.tuozhe.shop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.Utils.GlideUtil;
import com.example.tz.tuozhe.shop.adapter.PopTypeAdapter;
import com.example.tz.tuozhe.shop.bean.Goods;
import com.example.tz.tuozhe.shop.bean.ShopType;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * Picks a spec and a number (1 to the stock) for a goods, writing both into it; the caller sets
 * what text_commit does once the dialog shows.
 */
public class AddCarDialog extends Dialog {

    @BindView(R.id.img_shop_pic)
    ImageView imgShopPic;
    @BindView(R.id.text_shop_name)
    TextView textShopName;
    @BindView(R.id.text_shop_price)
    TextView textShopPrice;
    @BindView(R.id.rec_color)
    RecyclerView recColor;
    @BindView(R.id.text_shop_guige)
    TextView textShopGuige;
    @BindView(R.id.text_shop_kucun)
    TextView textShopKucun;
    @BindView(R.id.text_shop_num)
    TextView textShopNum;
    /**
     * Public so the caller can set the confirm action; this class gives it no click handling.
     */
    @BindView(R.id.text_commit)
    public TextView text_commit;

    /**
     * Shared with the caller, which reads spec and num from it after confirm.
     */
    private final Goods goods;
    /**
     * Holds one chip per entry of goods.specs, in the same order, so a chip position indexes both.
     */
    private final List<ShopType> specs = new ArrayList<>();
    private Unbinder unbinder;

    public AddCarDialog(Context context, Goods goods) {
        super(context);
        this.goods = goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_car);
        unbinder = ButterKnife.bind(this);
        GlideUtil.displayRoundImage(getContext(), goods.pic, imgShopPic, 4);
        textShopName.setText(goods.name);
        textShopPrice.setText(Goods.yuan(goods.price));
        textShopKucun.setText("库存 " + goods.stock);
        // The number starts at 1 on every open, even if the goods carried an earlier count.
        goods.num = 1;
        textShopNum.setText("1");
        for (String spec : goods.specs) {
            specs.add(new ShopType(spec, 0));
        }
        final PopTypeAdapter adapter = new PopTypeAdapter(getContext(), specs);
        adapter.setOnItemClickListener((v, position) -> {
            pick(position);
            // pick changes only the data, so the adapter must be told to redraw the chips.
            adapter.notifyDataSetChanged();
        });
        recColor.setAdapter(adapter);
        // Selecting chip 0 before any tap gives goods.spec a value even if the user never picks
        // one.
        pick(0);
    }

    private void pick(int position) {
        for (ShopType spec : specs) {
            spec.setSelected(0);
        }
        specs.get(position).setSelected(1);
        goods.spec = specs.get(position).getType();
        textShopGuige.setText("规格: " + goods.spec);
    }

    @OnClick({R.id.text_shop_guige, R.id.text_shop_jia, R.id.text_shop_jian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_shop_guige:
                // Only toggles the chip list; the return skips the number refresh below.
                recColor.setVisibility(recColor.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case R.id.text_shop_jia:
                // With stock 3, taps go 1, 2, 3 and then stay at 3; with stock 0 the number stays
                // at 1.
                if (goods.num < goods.stock) {
                    goods.num++;
                }
                break;
            case R.id.text_shop_jian:
                // The number never drops below 1.
                if (goods.num > 1) {
                    goods.num--;
                }
                break;
        }
        textShopNum.setText(String.valueOf(goods.num));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the view bindings once the dialog stops.
        unbinder.unbind();
    }
}
