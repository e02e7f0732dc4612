package com.example.tz.tuozhe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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
        View first = row(list, 0);
        assertEquals("林木", text(first, R.id.name));
        assertEquals("北京  |  150~300元/m", text(first, R.id.space));
        assertEquals("现代简约", text(first, R.id.address));
        assertEquals("+关注", text(first, R.id.guanzhu));
        assertEquals("上海  |  120", text(row(list, 1), R.id.space));
    }
}
