/*
 * A drop-down popup that shows ShopType entries in a four-column grid and closes itself when an
 * entry is picked or the dismiss view is tapped. The constructor builds the content and window
 * settings once. showAdapter fills the grid, and each call replaces the adapter. showAsDropDown
 * resizes the popup on one platform version before showing it.
 */
package com.example.tz.tuozhe.shop.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.tz.tuozhe.Adapter.OnItemParentClickListener;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.shop.adapter.PopTypeAdapter;
import com.example.tz.tuozhe.shop.bean.ShopType;

import java.util.List;

public class MyPopopWindow extends PopupWindow{
    private Context context;
  private TextView dismiss;
  private RecyclerView recyclerView;
    public MyPopopWindow(Context context){
        super(context);
        this.context= context;
        View v = LayoutInflater.from(context).inflate(R.layout.space_recycler,null);
        setContentView(v);

        //  Popupwindow的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height follows the content, except on API 24, where showAsDropDown replaces it.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击空白处，popuwindow是否可以消失
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A nearly transparent white background with alpha 0x0B; together with the touch flags
        // above, it lets a tap outside close the popup.
        setBackgroundDrawable(new ColorDrawable(0x0BFFFFFF));

        dismiss = v.findViewById(R.id.dismiss);
        recyclerView = v.findViewById(R.id.space_recycler);

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }



    /**
     * Builds a fresh PopTypeAdapter over list on each call; listener must be non-null because the
     * wrapper calls it before dismissing.
     */
    public void showAdapter(List<ShopType> list ,final OnItemParentClickListener listener){
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        PopTypeAdapter adapter = new PopTypeAdapter(context,list);
        adapter.setOnItemClickListener(new OnItemParentClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                listener.onItemClick(v,position);
                // Runs after the caller's listener, so the caller handles the pick before the
                // popup closes.
                MyPopopWindow.this.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only API 24 exactly takes this branch.
        if (Build.VERSION.SDK_INT==Build.VERSION_CODES.N) {
            //7.0适配
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Fills the space from the anchor's bottom edge to the bottom of the screen: for a
            // 1920 px screen and an anchor bottom at 400, the height is 1520. The value persists
            // for later shows.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
