/*
 * Connects the search screen's views to fields of a SearchShopActivity. Clicks on the search field
 * and on textCleanHistroy go to the activity's onViewClicked(View). The other views are only
 * bound. Any missing or mistyped view makes the constructor throw. unbind() reverses the binding
 * once; a second call throws.
 */
package com.example.tz.tuozhe.shop.ui;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tz.tuozhe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); the null state guards against unbinding
   * twice.
   */
  private SearchShopActivity target;

  private View searchClickView;
  private View textCleanHistroyClickView;

  /**
   * The decor view is the lookup root, so the content view has to be set before this runs.
   */
  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    View view;
    // The search EditText gets a click listener too. Taps on it therefore reach onViewClicked
    // alongside textCleanHistroy, and the activity separates the two by view id.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.retSearchHot = Utils.findRequiredViewAsType(source, R.id.ret_search_hot, "field 'retSearchHot'", RecyclerView.class);
    target.retSearchHistroy = Utils.findRequiredViewAsType(source, R.id.ret_search_histroy, "field 'retSearchHistroy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_clean_histroy, "field 'textCleanHistroy' and method 'onViewClicked'");
    target.textCleanHistroy = Utils.castView(view, R.id.text_clean_histroy, "field 'textCleanHistroy'", TextView.class);
    textCleanHistroyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the lookups only cast and assign, with no listener. These include the refresh
    // layout from the SmartRefreshLayout library.
    target.layoutHistroy = Utils.findRequiredViewAsType(source, R.id.layout_histroy, "field 'layoutHistroy'", LinearLayout.class);
    target.srcollview = Utils.findRequiredViewAsType(source, R.id.srcollview, "field 'srcollview'", NestedScrollView.class);
    target.retSearchGoods = Utils.findRequiredViewAsType(source, R.id.ret_search_goods, "field 'retSearchGoods'", RecyclerView.class);
    target.toload = Utils.findRequiredViewAsType(source, R.id.toload, "field 'toload'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Takes and clears target before nulling fields, so a repeated call fails at the check.
    SearchShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.retSearchHot = null;
    target.retSearchHistroy = null;
    target.textCleanHistroy = null;
    target.layoutHistroy = null;
    target.srcollview = null;
    target.retSearchGoods = null;
    target.toload = null;

    // Each anonymous listener captured the activity, so removing it stops the views from keeping
    // the activity reachable.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    textCleanHistroyClickView.setOnClickListener(null);
    textCleanHistroyClickView = null;
  }
}
