package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the pull-to-refresh layout of the same name, which no registry serves: a plain
 * container for the list it holds, with no pull gestures (the app calls none of its members).
 */
public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
