package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the banner view of the same name, which no registry serves: it shows the adapter's
 * pages in a ViewPager, without auto-play or page dots.
 */
public class RollPagerView extends FrameLayout {

    private final ViewPager pager;

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager);
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
    }
}
