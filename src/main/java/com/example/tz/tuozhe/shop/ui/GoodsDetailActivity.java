/*
 * Shows a goods passed as a Serializable extra: its prices, sales and description, its HTML body
 * in a WebView, and a banner pager over its image URLs. The favourite box is stored per goods id
 * as a boolean in preferences and read back on open. The buy button, the add-to-cart button and
 * the spec row open AddCarDialog on this same Goods, which writes the chosen spec and number into
 * it. Confirm then sends that goods alone to OrderPayActivity, or appends it to the stored cart
 * and opens the cart. Share sends the name and price as text, and the service button dials the
 * goods' phone.
 */
package com.example.tz.tuozhe.shop.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.Utils.GlideUtil;
import com.example.tz.tuozhe.shop.AddCarDialog;
import com.example.tz.tuozhe.shop.bean.Goods;
import com.jude.rollviewpager.RollPagerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * One goods, opened with it as the extra "goods".
 */
public class GoodsDetailActivity extends Activity {

    @BindView(R.id.act_title)
    TextView actTitle;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.mall_banner_layout)
    RollPagerView mallBannerLayout;
    @BindView(R.id.text_goods_price)
    TextView textGoodsPrice;
    @BindView(R.id.text_goods_yuan_price)
    TextView textGoodsYuanPrice;
    @BindView(R.id.text_goods_num)
    TextView textGoodsNum;
    @BindView(R.id.text_goods_name)
    TextView textGoodsName;
    @BindView(R.id.text_goods_desc)
    TextView textGoodsDesc;
    @BindView(R.id.layout_guige)
    LinearLayout layoutGuige;
    @BindView(R.id.text_kefu)
    TextView textKefu;
    @BindView(R.id.text_coll)
    CheckBox textColl;
    @BindView(R.id.text_addcar)
    TextView textAddcar;
    @BindView(R.id.text_nowpay)
    TextView textNowpay;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.rec_pics)
    WebView rec_pics;

    private Unbinder unbinder;
    private Goods goods;
    private SharedPreferences data;

    /**
     * Wraps the goods under the "goods" key that onCreate reads back.
     */
    public static void open(Context context, Goods goods) {
        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goods", goods));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        unbinder = ButterKnife.bind(this);
        data = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        goods = (Goods) getIntent().getSerializableExtra("goods");
        actTitle.setText(goods.name);
        textGoodsName.setText(goods.name);
        textGoodsPrice.setText(Goods.yuan(goods.price));
        textGoodsYuanPrice.setText("原价 " + Goods.yuan(goods.original_price));
        textGoodsNum.setText("销量 " + goods.sales);
        textGoodsDesc.setText(goods.desc);
        // The key is "coll_" plus the goods id, so id 42 gives "coll_42"; a key that was never
        // written reads as not collected.
        textColl.setChecked(data.getBoolean("coll_" + goods.id, false));
        // The goods' HTML is shown as a document of its own with no base URL.
        rec_pics.loadDataWithBaseURL(null, goods.html, "text/html", "utf-8", null);
        mallBannerLayout.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows banners, so that list must be non-null.
                return goods.banners.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                GlideUtil.displayRoundImage(container.getContext(), goods.banners.get(position), image, 4);
                // The page is added to the container before it is returned, as the pager expects.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page view when the pager drops that page.
                container.removeView((View) object);
            }
        });
    }

    @OnClick({R.id.share, R.id.layout_guige, R.id.text_kefu, R.id.text_coll, R.id.text_addcar, R.id.text_nowpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share:
                startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, goods.name + " " + Goods.yuan(goods.price)));
                break;
            case R.id.text_kefu:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + goods.phone)));
                break;
            case R.id.text_coll:
                // The checkbox has already toggled, so its state now is the one to keep.
                data.edit().putBoolean("coll_" + goods.id, textColl.isChecked()).apply();
                break;
            case R.id.text_nowpay:
                choose(true);
                break;
            // Covers the spec row and add-to-cart, both of which take the cart path.
            default:
                choose(false);
        }
    }

    // The dialog picks the spec and number; its confirm then buys at once or adds to the cart.
    private void choose(final boolean nowPay) {
        final AddCarDialog dialog = new AddCarDialog(this, goods);
        // show runs the dialog's onCreate, which binds text_commit, so the listener below can only
        // be set after this call.
        dialog.show();
        dialog.text_commit.setOnClickListener(v -> {
            dialog.dismiss();
            if (nowPay) {
                // The order list holds just this goods, carrying the spec and number from the
                // dialog.
                ArrayList<Goods> order = new ArrayList<>();
                order.add(goods);
                startActivity(new Intent(this, OrderPayActivity.class).putExtra("goods", order));
            } else {
                List<Goods> car = Goods.car(this);
                // Adding the goods again makes a separate cart row, not a larger count on an
                // existing one.
                car.add(goods);
                // The whole cart is rewritten as JSON before the cart screen reads it back.
                Goods.saveCar(this, car);
                startActivity(new Intent(this, GoodsCarActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Bindings are released before the superclass teardown.
        unbinder.unbind();
        super.onDestroy();
    }
}
