/*
 * Robolectric tests of the two designer lists on MainActivity: the default tab's rows, following
 * and unfollowing with and without a token, a follow the server refuses, the login screen that
 * stores the token, and rows and images that open the designer and case pages. They drive screens
 * through AppTest helpers: row waits for rows and lays them out, click runs the main looper, await
 * polls until a toast or text appears, and next checks and opens the activity just started. The
 * expected texts are the fixed data the test server answers with.
 */
package com.example.tz.tuozhe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tz.tuozhe.Activity.CS.PullToRefreshStickActivity;
import com.example.tz.tuozhe.Activity.Case.Case_ParticularsOwner;
import com.example.tz.tuozhe.Login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DesignersTest extends AppTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEachDesignerWithPriceRange() {
        RecyclerView list = start().findViewById(R.id.recycler);
        // row waits until the adapter holds row 0, so the list's first load from the server has
        // finished.
        View first = row(list, 0);
        assertEquals("林木", text(first, R.id.name));
        assertEquals("北京  |  150~300元/m", text(first, R.id.space));
        assertEquals("现代简约", text(first, R.id.address));
        assertEquals("+关注", text(first, R.id.guanzhu));
        // The second designer's space text shows a single figure, with no range and no unit after
        // it.
        assertEquals("上海  |  120", text(row(list, 1), R.id.space));
    }

    @Test
    public void followThenUnfollowWithToken() {
        // login runs before start so the new MainActivity finds the token in "DATA".
        login();
        View first = row(start().findViewById(R.id.recycler), 0);
        click(first.findViewById(R.id.guanzhu));
        // The follow answer arrives asynchronously, so the test waits for its toast before
        // checking the button.
        await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已关注", text(first, R.id.guanzhu));
        click(first.findViewById(R.id.guanzhu));
        await(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("+关注", text(first, R.id.guanzhu));
    }

    @Test
    public void refusedFollowLeavesButton() {
        login();
        // Two MainActivity instances: the follow goes through the second, so the first one's row
        // still shows +关注 when it is clicked.
        View stale = row(start().findViewById(R.id.recycler), 0);
        click(row(start().findViewById(R.id.recycler), 0).findViewById(R.id.guanzhu));
        await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        click(stale.findViewById(R.id.guanzhu));
        // The server refuses the second follow, and the row keeps its +关注 label instead of
        // flipping.
        await(() -> "已经关注过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("+关注", text(stale, R.id.guanzhu));
    }

    @Test
    public void noTokenOpensLoginThatKeepsToken() {
        MainActivity main = start();
        // With no token stored, the follow button opens LoginActivity rather than calling the
        // server.
        click(row(main.findViewById(R.id.recycler), 0).findViewById(R.id.guanzhu));
        LoginActivity login = next(main, LoginActivity.class);
        click(login.findViewById(R.id.btn_login));
        await(() -> "手机号和密码不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // Empty phone or password shows a toast and keeps the login screen open.
        assertTrue(!login.isFinishing());
        ((TextView) login.findViewById(R.id.edit_phone)).setText("13800000000");
        ((TextView) login.findViewById(R.id.edit_password)).setText("secret");
        click(login.findViewById(R.id.btn_login));
        await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful login finishes the screen and stores a non-empty token under "token" in
        // "DATA".
        assertTrue(!login.getSharedPreferences("DATA", 0).getString("token", "").isEmpty());
    }

    private static String page(android.app.Activity activity) {
        // The pages opened here are expected to have a TextView as the content view's only top
        // child, holding the page label.
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void rowOpensDesignerPage() {
        MainActivity main = start();
        click(row(main.findViewById(R.id.recycler), 1));
        assertEquals("设计师 102", page(next(main, PullToRefreshStickActivity.class)));
    }

    private static RecyclerView findList(MainActivity main) {
        // The find tab reuses the R.id.recycler id, so findViewById returns its list after the tab
        // switch.
        click(main.findViewById(R.id.tab_find));
        return main.findViewById(R.id.recycler);
    }

    @Test
    public void findListShowsPricesAndCaseImages() {
        RecyclerView list = findList(start());
        // The first three rows hold two, one and no case images respectively.
        View two = row(list, 0), one = row(list, 1), none = row(list, 2);
        assertEquals("林木", text(two, R.id.user_name));
        assertEquals("北京   200/㎡", text(two, R.id.address_text));
        assertEquals("现代简约", text(two, R.id.space));
        assertEquals(View.VISIBLE, two.findViewById(R.id.image_two).getVisibility());
        // With one image the second slot is INVISIBLE rather than GONE, so it still takes up its
        // space in the layout.
        assertEquals(View.INVISIBLE, one.findViewById(R.id.image_two).getVisibility());
        assertEquals("广州   价格面议", text(none, R.id.address_text));
        // With no images the whole image box is GONE, and a missing price shows 价格面议.
        assertEquals(View.GONE, none.findViewById(R.id.image_box).getVisibility());
    }

    @Test
    public void findListFollowNeedsToken() {
        MainActivity main = start();
        click(row(findList(main), 0).findViewById(R.id.card_guanzhu));
        // No await is needed: without a token the toast appears at once and nothing is sent to the
        // server.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        login();
        View first = row(findList(start()), 0);
        click(first.findViewById(R.id.card_guanzhu));
        // This list is awaited on the button text, and the unfollow toast is checked only after
        // the text changes back.
        await(() -> "已关注".equals(text(first, R.id.guanzhu)));
        click(first.findViewById(R.id.card_guanzhu));
        await(() -> "+关注".equals(text(first, R.id.guanzhu)));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void findListOpensDesignerAndCase() {
        MainActivity main = start();
        View first = row(findList(main), 0);
        click(first.findViewById(R.id.head_image));
        assertEquals("设计师 101", page(next(main, PullToRefreshStickActivity.class)));
        click(first.findViewById(R.id.image_two));
        // image_two opens case 502, and the expected label has 1 after the slash.
        assertEquals("案例 502 / 1", page(next(main, Case_ParticularsOwner.class)));
    }
}
