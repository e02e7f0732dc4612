/*
 * Robolectric tests of the shop home and search. They reach TypeActivity from the main screen's
 * shop tab, then filter and sort the goods list through popup chips, check which chip is marked,
 * and keep search history in the "DATA" preferences. The counts and names asserted follow from the
 * goods the test server serves. Many checks wait for the list to change, because the new list only
 * comes after a request.
 */
package com.example.tz.tuozhe.shop.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.tz.tuozhe.AppTest;
import com.example.tz.tuozhe.MainActivity;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.shop.bean.Goods;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends AppTest {

    public static TypeActivity shop() {
        MainActivity main = start();
        click(main.findViewById(R.id.tab_shop));
        return next(main, TypeActivity.class);
    }

    public static String name(RecyclerView list, int position) {
        // Reads the name text of the row at position, so that row must already be laid out.
        return ((TextView) row(list, position).findViewById(R.id.text_name)).getText().toString();
    }

    // Picks the chip at position in the popup that filter opens.
    private static void pick(TypeActivity shop, View filter, int position) {
        click(filter);
        // Each pick checks that the popup opens and that choosing a chip also closes it.
        assertTrue(shop.popopWindow.isShowing());
        click(row(shop.popopWindow.getContentView().findViewById(R.id.space_recycler), position));
        assertFalse(shop.popopWindow.isShowing());
    }

    @Test
    public void shopHomeFiltersAndOpensGoods() {
        TypeActivity shop = shop();
        assertEquals("布艺沙发", name(shop.designRecycler, 0));
        // Unfiltered, the list holds four goods, with 布艺沙发 first.
        assertEquals(4, shop.designRecycler.getAdapter().getItemCount());
        pick(shop, shop.begoodat, 1);
        assertEquals("沙发", shop.spaseSele.getText().toString());
        await(() -> shop.designRecycler.getAdapter().getItemCount() == 2);
        pick(shop, shop.begoodat2, 2);
        assertEquals("价格最高", shop.paixuSe.getText().toString());
        await(() -> "真皮沙发".equals(name(shop.designRecycler, 0)));
        // Filters add up: the type chosen above still applies, so this location leaves no goods at
        // all.
        pick(shop, shop.location, 3);
        await(() -> shop.designRecycler.getAdapter().getItemCount() == 0);
        click(shop.location);
        // The dismiss control closes the popup without choosing, so the list stays as it was
        // before the location chip 2 pick below.
        click(shop.popopWindow.getContentView().findViewById(R.id.dismiss));
        assertFalse(shop.popopWindow.isShowing());
        pick(shop, shop.location, 2);
        await(() -> shop.designRecycler.getAdapter().getItemCount() == 1);
        click(row(shop.designRecycler, 0));
        // Opening a row passes the Goods object itself as the serializable "goods" extra.
        assertEquals("真皮沙发", ((Goods) next(shop, GoodsDetailActivity.class).getIntent().getSerializableExtra("goods")).name);
    }

    @Test
    public void popupMarksCurrentChoice() {
        TypeActivity shop = shop();
        pick(shop, shop.begoodat2, 3);
        click(shop.begoodat2);
        RecyclerView chips = shop.popopWindow.getContentView().findViewById(R.id.space_recycler);
        // After chip 3 is chosen and the popup reopens, the chosen chip is drawn in white and the
        // others in _666666.
        assertEquals(shop.getResources().getColor(R.color._666666), ((TextView) row(chips, 0)).getCurrentTextColor());
        assertEquals(shop.getResources().getColor(R.color.white), ((TextView) row(chips, 3)).getCurrentTextColor());
    }

    @Test
    public void searchKeepsHistory() {
        TypeActivity shop = shop();
        click(shop.findViewById(R.id.text_search));
        SearchShopActivity search = next(shop, SearchShopActivity.class);
        // No history is shown before any search has run here.
        assertEquals(View.GONE, search.layoutHistroy.getVisibility());
        assertEquals(3, search.retSearchHot.getAdapter().getItemCount());
        search.search.setText("沙发");
        search.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The adapter is null-checked because the results list may have none until the first
        // search returns.
        await(() -> search.retSearchGoods.getAdapter() != null && search.retSearchGoods.getAdapter().getItemCount() == 2);
        // While results are shown, srcollview with the hot and history terms is hidden; clicking
        // the search field shows it again.
        assertEquals(View.GONE, search.srcollview.getVisibility());
        click(search.search);
        assertEquals(View.VISIBLE, search.srcollview.getVisibility());
        click(row(search.retSearchHot, 1));
        await(() -> search.retSearchGoods.getAdapter().getItemCount() == 1);
        assertEquals("北欧吊灯", name(search.retSearchGoods, 0));
        click(row(search.retSearchGoods, 0));
        next(search, GoodsDetailActivity.class);
        // History is saved as a JSON array with the newest term first, so "吊灯" comes before "沙发".
        assertEquals("[\"吊灯\",\"沙发\"]", search.getSharedPreferences("DATA", 0).getString("history", ""));
        assertEquals(View.VISIBLE, search.layoutHistroy.getVisibility());
        assertEquals("吊灯", ((TextView) row(search.retSearchHistroy, 0)).getText().toString());
        click(search.textCleanHistroy);
        assertEquals(View.GONE, search.layoutHistroy.getVisibility());
        // Clearing removes the "history" key entirely rather than saving an empty list.
        assertFalse(search.getSharedPreferences("DATA", 0).contains("history"));
    }
}
