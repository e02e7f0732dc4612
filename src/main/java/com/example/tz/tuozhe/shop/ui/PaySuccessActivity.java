/*
 * Shows a placed order from two sources: the "answer" extra is parsed into a JSON object that
 * supplies the status, times, order number, delivery and the three money lines, while the pay
 * type, address and goods come from the plain extras set by OrderPayActivity. Every key that
 * onCreate reads must be present in answer, because Gson's get returns null for a missing key and
 * the following getAs call then throws. Either button closes this screen, and btn1 first returns
 * to TypeActivity.
 */
package com.example.tz.tuozhe.shop.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.shop.adapter.GoodsAdapter;
import com.example.tz.tuozhe.shop.bean.Goods;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The order as paid or not: the order's goods, address and pay type from the extras, and the
 * server's pay answer ("answer").
 */
public class PaySuccessActivity extends Activity {

    @BindView(R.id.act_title)
    TextView actTitle;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.text_status)
    TextView textStatus;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_address_name)
    TextView textAddressName;
    @BindView(R.id.text_address_location)
    TextView textAddressLocation;
    @BindView(R.id.rey)
    RecyclerView rey;
    @BindView(R.id.text_pay_type)
    TextView textPayType;
    @BindView(R.id.text_pay_no)
    TextView textPayNo;
    @BindView(R.id.text_pay_time)
    TextView textPayTime;
    @BindView(R.id.text_peisong)
    TextView textPeisong;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.shifukan)
    TextView shifukan;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // The extra must be JSON text for an object; getAsJsonObject throws on any other JSON
        // value.
        JsonObject answer = JsonParser.parseString(intent.getStringExtra("answer")).getAsJsonObject();
        textStatus.setText(answer.get("status").getAsString());
        textTime.setText("下单时间: " + answer.get("time").getAsString());
        textPayNo.setText("订单编号: " + answer.get("order_no").getAsString());
        textPayTime.setText("支付时间: " + answer.get("pay_time").getAsString());
        textPayType.setText("支付方式: " + intent.getStringExtra("pay_type"));
        textPeisong.setText("配送方式: " + answer.get("delivery").getAsString());
        textAddressName.setText(intent.getStringExtra("name"));
        textAddressLocation.setText(intent.getStringExtra("location"));
        // Rows are display only; the goods list is the one the order screen sent.
        rey.setAdapter(new GoodsAdapter(this, (ArrayList<Goods>) intent.getSerializableExtra("goods"), (v, position) -> {}));
        // These amounts come from the server, not from summing the goods, so freight and the paid
        // sum can differ from the order screen's total.
        total.setText("商品总额: " + Goods.yuan(answer.get("total").getAsDouble()));
        yunfei.setText("运费: " + Goods.yuan(answer.get("freight").getAsDouble()));
        shifukan.setText("实付款: " + Goods.yuan(answer.get("paid").getAsDouble()));
    }

    @OnClick({R.id.btn2, R.id.btn1})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn1) {
            // CLEAR_TOP closes the activities above an existing TypeActivity in the task, so the
            // shop home comes back without the order screens on top of it.
            startActivity(new Intent(this, TypeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        // btn2 goes back to the order beneath, to pay again.
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
