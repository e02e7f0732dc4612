/*
 * Row-tap callback: GoodsAdapter passes the tapped row's view and its adapter position.
 */
package com.example.tz.tuozhe.Adapter;

import android.view.View;

public interface OnItemParentClickListener {
    void onItemClick(View v, int position);
}
