/*
 * Robolectric tests of the order flow, from a goods detail through picking an address and paying
 * to the result screen, plus a check that each shop screen clears its view fields when destroyed.
 * order() builds the starting order, and pickAddress() drives AddressActivity and then hands its
 * result back to the order by hand. Whether a payment succeeds depends on the shared
 * server.billing hook. paidOrderShowsPaymentAndGoesBackToShop swaps that hook and restores it in a
 * finally block, so the other tests see a charge that fails.
 */
package com.example.tz.tuozhe.shop.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.tz.tuozhe.AppTest;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.shop.AddCarDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends AppTest {

    // An order of two of the first goods (¥1999 each), bought at once from its detail.
    private static OrderPayActivity order() {
        GoodsDetailActivity detail = GoodsTest.detail();
        // The dialog is opened from textNowpay, not textAddcar, so committing it leads straight to
        // OrderPayActivity rather than the cart.
        AddCarDialog dialog = GoodsTest.dialog(detail, detail.textNowpay);
        // One press of text_shop_jia brings the count to two, so the total checked later is 2 ×
        // 1999 = 3998.00.
        click(dialog.findViewById(R.id.text_shop_jia));
        click(dialog.text_commit);
        return next(detail, OrderPayActivity.class);
    }

    private static void addAddress(AddressActivity address, String name, String location) {
        click(address.textAddAddress);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The name and location fields are found by position: child 0 is filled with the name and
        // child 1 with the location, so reordering the dialog's layout breaks this helper.
        LinearLayout fields = (LinearLayout) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(0)).setText(name);
        ((EditText) fields.getChildAt(1)).setText(location);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    // Opens the address screen from the order, adds and picks an address, and goes back.
    private static void pickAddress(OrderPayActivity order) {
        click(order.textAddressEmpty);
        AddressActivity address = next(order, AddressActivity.class);
        addAddress(address, "张三", "北京市朝阳区1号");
        // Clicking a row sets the activity result that carries the chosen address, as the "name"
        // extra read in the second test shows.
        click(row(address.addressRecycler, 0));
        address.finish();
        // receiveResult matches the request by the intent the order started, so this intent must
        // name AddressActivity. The result code and data are copied from the finished address
        // screen.
        shadowOf(order).receiveResult(new Intent(order, AddressActivity.class), shadowOf(address).getResultCode(),
                shadowOf(address).getResultIntent());
    }

    @Test
    public void orderNeedsAddressThenPaysWithChosenType() {
        OrderPayActivity order = order();
        assertEquals("合计: ¥3998.00", order.textPriceTatal.getText().toString());
        assertEquals(View.VISIBLE, order.textAddressEmpty.getVisibility());
        assertTrue(order.radiobuttonZhifubao.isChecked());
        // Paying with no address must end in the toast that asks for one, and the check waits for
        // it instead of reading it at once.
        click(order.textPay);
        await(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        click(order.relaWechatpay);
        assertTrue(order.radiobuttonWeixin.isChecked() && !order.radiobuttonZhifubao.isChecked());
        click(order.radiobuttonZhifubao);
        assertTrue(order.radiobuttonZhifubao.isChecked() && !order.radiobuttonWeixin.isChecked());
        // Clicking each choice in turn shows the two buttons exclude each other both ways; this
        // last click leaves WeChat chosen, which the result screen later reports.
        click(order.radiobuttonWeixin);
        pickAddress(order);
        assertEquals(View.GONE, order.textAddressEmpty.getVisibility());
        assertEquals("张三", order.textAddressName.getText().toString());
        assertEquals("北京市朝阳区1号", order.textAddressLocation.getText().toString());
        click(order.textPay);
        // peekNextStartedActivity only looks and does not consume, so next() can still take the
        // same started activity afterwards.
        await(() -> shadowOf(order).peekNextStartedActivity() != null);
        PaySuccessActivity result = next(order, PaySuccessActivity.class);
        // With billing left at its failing charge, the order stays unpaid: the goods total is
        // 3998.00 and the paid amount is 0.00.
        assertEquals("未支付", result.textStatus.getText().toString());
        assertEquals("支付方式: 微信支付", result.textPayType.getText().toString());
        assertEquals("商品总额: ¥3998.00", result.total.getText().toString());
        assertEquals("实付款: ¥0.00", result.shifukan.getText().toString());
        // One row is expected because the order holds a single goods line with a count of two.
        assertEquals(1, result.rey.getAdapter().getItemCount());
        click(result.btn2);
        assertTrue(result.isFinishing());
    }

    @Test
    public void addressesAreKeptPickedAndShared() {
        OrderPayActivity order = order();
        click(order.layoutAddress);
        AddressActivity address = next(order, AddressActivity.class);
        // The empty view shows before any address is added here.
        assertEquals(View.VISIBLE, address.layoutEmpty.getVisibility());
        addAddress(address, "李四", "上海市1号");
        addAddress(address, "王五", "广州市2号");
        assertEquals(View.GONE, address.layoutEmpty.getVisibility());
        // Row 1 is the second address added, so 王五 becomes the result.
        click(row(address.addressRecycler, 1));
        assertEquals("王五", shadowOf(address).getResultIntent().getStringExtra("name"));
        click(address.findViewById(R.id.share));
        // The shared text is the name and the location joined by a single space.
        assertEquals("王五 广州市2号", shadowOf(address).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        click(order.textAddressEmpty);
        // A fresh AddressActivity still lists both addresses, so they outlive the screen that
        // added them.
        assertEquals(2, next(order, AddressActivity.class).addressRecycler.getAdapter().getItemCount());
    }

    @Test
    public void paidOrderShowsPaymentAndGoesBackToShop() {
        // The server is shared by every test, so the finally block puts back a charge that fails
        // even when an assertion throws.
        server.billing = (orderNo, amount) -> true;
        try {
            OrderPayActivity order = order();
            pickAddress(order);
            click(order.textPay);
            await(() -> shadowOf(order).peekNextStartedActivity() != null);
            PaySuccessActivity result = next(order, PaySuccessActivity.class);
            assertEquals("已支付", result.textStatus.getText().toString());
            assertEquals("实付款: ¥3998.00", result.shifukan.getText().toString());
            // Both texts are compared after their first six characters. The server sets pay_time
            // to the order time when a charge succeeds, so the two values match.
            assertEquals(result.textTime.getText().toString().substring(6), result.textPayTime.getText().toString().substring(6));
            click(result.btn1);
            assertEquals(TypeActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.billing = (orderNo, amount) -> false;
        }
    }

    /**
     * Builds the activity through setup() and reads one bound view field through field. It checks
     * that the field is set while the activity runs and null once destroy() has run.
     */
    private static <T extends Activity> void unbinds(Class<T> type, Intent intent, Function<T, Object> field) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        assertNotNull(field.apply(controller.get()));
        controller.destroy();
        assertNull(field.apply(controller.get()));
    }

    @Test
    public void everyScreenUnbindsOnClose() {
        GoodsDetailActivity detail = GoodsTest.detail();
        // The detail's own intent carries the "goods" extra that GoodsDetailActivity needs.
        Intent one = detail.getIntent();
        // OrderPayActivity reads "goods" as a list, so the single goods is wrapped in a
        // serializable ArrayList.
        Intent list = new Intent().putExtra("goods", new ArrayList<>(Collections.singletonList(one.getSerializableExtra("goods"))));
        // answer has the same eight keys as the order object in the stub server's pay reply, with
        // every amount set to zero.
        Intent answer = new Intent(list).putExtra("answer",
                "{status:'未支付',time:'',order_no:'',pay_time:'',delivery:'',total:0,freight:0,paid:0}");
        unbinds(TypeActivity.class, null, a -> a.designRecycler);
        unbinds(SearchShopActivity.class, null, a -> a.search);
        unbinds(GoodsDetailActivity.class, one, a -> a.textColl);
        unbinds(GoodsCarActivity.class, null, a -> a.cbAll);
        unbinds(OrderPayActivity.class, list, a -> a.textPay);
        unbinds(AddressActivity.class, null, a -> a.layoutEmpty);
        unbinds(PaySuccessActivity.class, answer, a -> a.btn1);
        // The add-to-cart dialog is checked the same way: dismissing it must clear text_commit.
        AddCarDialog dialog = GoodsTest.dialog(detail, detail.textAddcar);
        dialog.dismiss();
        assertNull(dialog.text_commit);
    }
}
