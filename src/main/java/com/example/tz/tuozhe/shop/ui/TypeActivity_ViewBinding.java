/*
 * Connects the category listing screen's views to fields of a TypeActivity. Clicks on begoodat,
 * begoodat2 and location all go to one onViewClicked(View). Each view is found by id under the
 * given root and cast to the field's type, and the constructor throws if one is missing or of
 * another type. unbind() may run once: it nulls every field and detaches the three listeners.
 */
package com.example.tz.tuozhe.shop.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tz.tuozhe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TypeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here means the binding was already released.
   */
  private TypeActivity target;

  /**
   * Held separately because unbind() nulls the activity's begoodat, begoodat2 and location fields
   * before it removes their listeners.
   */
  private View begoodatClickView;
  private View begoodat2ClickView;
  private View locationClickView;

  /**
   * Searches from the window's decor view, which requires the content view to be set first.
   */
  public TypeActivity_ViewBinding(TypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TypeActivity_ViewBinding(final TypeActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click binding are fetched and cast in one call.
    target.actTitle = Utils.findRequiredViewAsType(source, R.id.act_title, "field 'actTitle'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.ll_box1 = Utils.findRequiredViewAsType(source, R.id.ll_box1, "field 'll_box1'", LinearLayout.class);
    // The three clickable RelativeLayouts each pass themselves to the shared handler, so
    // onViewClicked has to switch on the id. Debouncing drops a click that lands before the
    // previous one finishes.
    view = Utils.findRequiredView(source, R.id.begoodat, "field 'begoodat' and method 'onViewClicked'");
    target.begoodat = Utils.castView(view, R.id.begoodat, "field 'begoodat'", RelativeLayout.class);
    begoodatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spaseSele = Utils.findRequiredViewAsType(source, R.id.spase_sele, "field 'spaseSele'", TextView.class);
    view = Utils.findRequiredView(source, R.id.begoodat2, "field 'begoodat2' and method 'onViewClicked'");
    target.begoodat2 = Utils.castView(view, R.id.begoodat2, "field 'begoodat2'", RelativeLayout.class);
    begoodat2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paixuSe = Utils.findRequiredViewAsType(source, R.id.paixu_se, "field 'paixuSe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", RelativeLayout.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // smartrefreshlayput is a SmartRefreshLayout from the library of the same name and is bound
    // like any other view.
    target.designRecycler = Utils.findRequiredViewAsType(source, R.id.design_recycler, "field 'designRecycler'", RecyclerView.class);
    target.smartrefreshlayput = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayput, "field 'smartrefreshlayput'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and nulling target up front turns a second call into an IllegalStateException.
    TypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actTitle = null;
    target.address = null;
    target.ll_box1 = null;
    target.begoodat = null;
    target.spaseSele = null;
    target.begoodat2 = null;
    target.paixuSe = null;
    target.location = null;
    target.designRecycler = null;
    target.smartrefreshlayput = null;

    // Detaching listeners drops the anonymous listeners' captured reference to the activity.
    begoodatClickView.setOnClickListener(null);
    begoodatClickView = null;
    begoodat2ClickView.setOnClickListener(null);
    begoodat2ClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
  }
}
