/*
 * Shows an order for the goods list passed in the "goods" extra and its total, lets the user pick
 * an address through AddressActivity and one of two pay types, then posts the order to the server.
 * payWith keeps the two radio buttons opposite, and onCreate calls it so the first pay type starts
 * checked. pay reads the address views and the checked type's label when tapped, so what is sent
 * is whatever the screen then shows. If the server answers with code 1, its "data" object goes as
 * JSON text to PaySuccessActivity, together with the same goods, pay type and address.
 */
package com.example.tz.tuozhe.shop.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.Utils.RetrofitUtils;
import com.example.tz.tuozhe.Utils.Version;
import com.example.tz.tuozhe.shop.adapter.GoodsAdapter;
import com.example.tz.tuozhe.shop.bean.Goods;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The order for the goods in the extra "goods": an address, Alipay or WeChat, then pay.
 */
public class OrderPayActivity extends Activity {

    @BindView(R.id.act_title)
    TextView actTitle;
    @BindView(R.id.text_pay)
    TextView textPay;
    @BindView(R.id.text_price_tatal)
    TextView textPriceTatal;
    @BindView(R.id.text_address_empty)
    TextView textAddressEmpty;
    @BindView(R.id.text_address_name)
    TextView textAddressName;
    @BindView(R.id.text_address_location)
    TextView textAddressLocation;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.design_recycler)
    RecyclerView designRecycler;
    @BindView(R.id.radiobutton_zhifubao)
    RadioButton radiobuttonZhifubao;
    @BindView(R.id.zhifubao)
    TextView zhifubao;
    @BindView(R.id.rela_alipay)
    LinearLayout relaAlipay;
    @BindView(R.id.radiobutton_weixin)
    RadioButton radiobuttonWeixin;
    @BindView(R.id.weixn)
    TextView weixn;
    @BindView(R.id.rela_wechatpay)
    LinearLayout relaWechatpay;

    private Unbinder unbinder;
    private ArrayList<Goods> goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        unbinder = ButterKnife.bind(this);
        // Unchecked cast: the caller must put an ArrayList<Goods> under "goods", and this same
        // list is later sent to the server and forwarded to the result screen.
        goods = (ArrayList<Goods>) getIntent().getSerializableExtra("goods");
        // The row click listener does nothing, so the rows here are for display only.
        designRecycler.setAdapter(new GoodsAdapter(this, goods, (v, position) -> {}));
        textPriceTatal.setText("合计: " + Goods.yuan(Goods.total(goods)));
        // One button must start checked, because pay takes the second label whenever the first
        // button is unchecked.
        payWith(true);
    }

    /**
     * Both buttons are set on every call, so tapping either a radio button or its row leaves
     * exactly one of them checked.
     */
    private void payWith(boolean alipay) {
        radiobuttonZhifubao.setChecked(alipay);
        radiobuttonWeixin.setChecked(!alipay);
    }

    @OnClick({R.id.text_pay, R.id.text_address_empty, R.id.layout_address, R.id.radiobutton_zhifubao, R.id.rela_alipay,
            R.id.radiobutton_weixin, R.id.rela_wechatpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_address_empty:
            case R.id.layout_address:
                // Request code 1 is not checked in onActivityResult, so any RESULT_OK result from
                // here is read as an address.
                startActivityForResult(new Intent(this, AddressActivity.class), 1);
                break;
            case R.id.radiobutton_zhifubao:
            case R.id.rela_alipay:
                payWith(true);
                break;
            case R.id.radiobutton_weixin:
            case R.id.rela_wechatpay:
                payWith(false);
                break;
            case R.id.text_pay:
                pay();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the address shown before untouched; an OK result must carry both
        // "name" and "location".
        if (resultCode == RESULT_OK) {
            textAddressName.setText(data.getStringExtra("name"));
            textAddressLocation.setText(data.getStringExtra("location"));
            layoutAddress.setVisibility(View.VISIBLE);
            // Swaps the empty-address prompt for the filled address block.
            textAddressEmpty.setVisibility(View.GONE);
        }
    }

    // The server records the order and answers with its number and state; the result screen shows both.
    private void pay() {
        // The pay type is sent as the label's display text, not as an id, and the result screen
        // shows that same text.
        final String payType = (radiobuttonZhifubao.isChecked() ? zhifubao : weixn).getText().toString();
        // Without a picked address these hold whatever the layout's address views start with.
        final String name = textAddressName.getText().toString();
        final String location = textAddressLocation.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("version", Version.PackageName(this));
        // An empty token is sent when no login has stored one.
        map.put("token", getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("token", ""));
        map.put("goods", new Gson().toJson(goods));
        map.put("pay_type", payType);
        map.put("name", name);
        map.put("location", location);
        RetrofitUtils.request(RetrofitUtils.getInstance().getAppService().getPay(map), json -> {
            // Any code other than 1 shows the server's message and keeps the user on this screen
            // so they can retry.
            if (json.get("code").getAsInt() != 1) {
                Toast.makeText(this, json.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                return;
            }
            // The server's data is passed as text; PaySuccessActivity parses it back and needs
            // status, time, order_no, pay_time, delivery, total, freight and paid in it.
            startActivity(new Intent(this, PaySuccessActivity.class).putExtra("goods", goods).putExtra("pay_type", payType)
                    .putExtra("name", name).putExtra("location", location).putExtra("answer", json.get("data").toString()));
        });
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
