/*
 * Robolectric tests of the shop's goods path: the detail page opened from the shop home's first
 * row, the spec and number dialog, the cart's selection and totals, and ordering from either the
 * detail page or the cart. detail reaches the page through ShopTest.shop and a row click, and
 * dialog clicks an opener and takes the latest dialog shown. The cart is read back with Goods.car,
 * so these tests check both what is shown and what is stored.
 */
package com.example.tz.tuozhe.shop.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.example.tz.tuozhe.AppTest;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.shop.AddCarDialog;
import com.example.tz.tuozhe.shop.bean.Goods;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsTest extends AppTest {

    // The goods detail of the shop home's first row (布艺沙发: ¥1999, stock 5, 灰色 / 米色).
    public static GoodsDetailActivity detail() {
        TypeActivity shop = ShopTest.shop();
        click(row(shop.designRecycler, 0));
        return next(shop, GoodsDetailActivity.class);
    }

    public static AddCarDialog dialog(GoodsDetailActivity detail, View opener) {
        click(opener);
        // The cast assumes that every opener passed in shows an AddCarDialog as the most recent
        // dialog.
        return (AddCarDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(AddCarDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsGoodsSharesCollectsAndDials() {
        GoodsDetailActivity detail = detail();
        assertEquals("布艺沙发", detail.textGoodsName.getText().toString());
        assertEquals("¥1999.00", detail.textGoodsPrice.getText().toString());
        assertEquals("原价 ¥2599.00", detail.textGoodsYuanPrice.getText().toString());
        assertEquals("销量 120", detail.textGoodsNum.getText().toString());
        assertEquals("三人位，可拆洗", detail.textGoodsDesc.getText().toString());
        // The banner's first child must be a ViewPager holding the goods' two images.
        assertEquals(2, ((ViewPager) detail.mallBannerLayout.getChildAt(0)).getAdapter().getCount());
        assertEquals("<p>布艺沙发细节</p>", shadowOf(detail.rec_pics).getLastLoadDataWithBaseURL().data);
        click(detail.share);
        assertEquals("布艺沙发 ¥1999.00", shadowOf(detail).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        click(detail.textKefu);
        assertEquals("tel:4001000001", shadowOf(detail).getNextStartedActivity().getDataString());
        click(detail.textColl);
        // The collect state is checked on a new activity built from the same intent, so it must be
        // kept outside the activity instance.
        assertTrue(Robolectric.buildActivity(GoodsDetailActivity.class, detail.getIntent()).setup().get().textColl.isChecked());
        click(detail.textColl);
        assertFalse(Robolectric.buildActivity(GoodsDetailActivity.class, detail.getIntent()).setup().get().textColl.isChecked());
    }

    @Test
    public void dialogPicksSpecAndNumberThenFillsCart() {
        GoodsDetailActivity detail = detail();
        AddCarDialog dialog = dialog(detail, detail.layoutGuige);
        assertEquals("布艺沙发", text(dialog, R.id.text_shop_name));
        assertEquals("库存 5", text(dialog, R.id.text_shop_kucun));
        assertEquals("规格: 灰色", text(dialog, R.id.text_shop_guige));
        // Row 1 of the colour list is the second spec, 米色.
        click(row(dialog.findViewById(R.id.rec_color), 1));
        assertEquals("规格: 米色", text(dialog, R.id.text_shop_guige));
        // Tapping the spec label hides the colour list, and tapping it again shows the list.
        click(dialog.findViewById(R.id.text_shop_guige));
        assertEquals(View.GONE, dialog.findViewById(R.id.rec_color).getVisibility());
        click(dialog.findViewById(R.id.text_shop_guige));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rec_color).getVisibility());
        View jia = dialog.findViewById(R.id.text_shop_jia), jian = dialog.findViewById(R.id.text_shop_jian);
        click(jian);
        // Minus at 1 keeps the number at 1.
        assertEquals("1", text(dialog, R.id.text_shop_num));
        for (int i = 0; i < 6; i++) {
            click(jia);
        }
        // Six taps on plus from 1 stop at 5, the stock.
        assertEquals("5", text(dialog, R.id.text_shop_num));
        click(jian);
        click(dialog.text_commit);
        assertFalse(dialog.isShowing());
        next(detail, GoodsCarActivity.class);
        Goods inCar = Goods.car(detail).get(0);
        // After one minus the cart holds 4 of the second spec, and committing closes the dialog
        // and opens the cart.
        assertEquals("米色 x4", inCar.spec + " x" + inCar.num);
    }

    @Test
    public void nowPayOrdersJustThisGoods() {
        GoodsDetailActivity detail = detail();
        click(dialog(detail, detail.textNowpay).text_commit);
        OrderPayActivity order = next(detail, OrderPayActivity.class);
        assertEquals(1, order.designRecycler.getAdapter().getItemCount());
        // Buying at once orders only this goods and leaves the cart empty.
        assertTrue(Goods.car(detail).isEmpty());
    }

    @Test
    public void cartSelectsRowsAndTotals() {
        GoodsDetailActivity detail = detail();
        // The first commit adds one sofa; the second, after one plus, adds a row with two, so the
        // cart holds rows of 1 and 2 at ¥1999.
        click(dialog(detail, detail.textAddcar).text_commit);
        AddCarDialog second = dialog(detail, detail.textAddcar);
        click(second.findViewById(R.id.text_shop_jia));
        click(second.text_commit);
        GoodsCarActivity car = next(detail, GoodsCarActivity.class);
        // New cart rows start unselected, so the total is 0.
        assertEquals("合计: ¥0.00", car.textPriceTatal.getText().toString());
        click(row(car.recycler, 1));
        assertEquals("合计: ¥3998.00", car.textPriceTatal.getText().toString());
        assertFalse(car.cbAll.isChecked());
        click(car.cbAll);
        // All rows selected give 3 × 1999 = 5997; before that, row 1 alone gave 2 × 1999 = 3998.
        assertEquals("合计: ¥5997.00", car.textPriceTatal.getText().toString());
        click(row(car.recycler, 0));
        assertFalse(car.cbAll.isChecked());
        click(car.cbAll);
        assertTrue(car.cbAll.isChecked());
        click(car.cbAll);
        // A second tap on select-all clears every row.
        assertEquals("合计: ¥0.00", car.textPriceTatal.getText().toString());
        click(row(car.recycler, 0));
        click(car.textPay);
        ArrayList<Goods> ordered = (ArrayList<Goods>) next(car, OrderPayActivity.class).getIntent().getSerializableExtra("goods");
        assertEquals(1, ordered.size());
        // Only the selected row goes to the order screen, with its own number of 1.
        assertEquals(1, ordered.get(0).num);
    }
}
