/*
 * Binds GoodsCarActivity's title, text_pay, text_price_tatal, cb_all and its list to fields and
 * sends clicks on text_pay and cb_all to onViewClicked. The two clickable views are also kept here
 * so that unbind can detach their listeners after clearing the fields. A second unbind throws.
 */
package com.example.tz.tuozhe.shop.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tz.tuozhe.R;

public class GoodsCarActivity_ViewBinding implements Unbinder {
  private GoodsCarActivity target;

  private View textPayView;

  private View cbAllView;

  public GoodsCarActivity_ViewBinding(GoodsCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCarActivity_ViewBinding(final GoodsCarActivity target, View source) {
    this.target = target;

    target.actTitle = Utils.findRequiredViewAsType(source, R.id.act_title, "field 'actTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_pay, "field 'textPay' and method 'onViewClicked'");
    // The view found above is cast into the field, so the stored field and the click source are
    // the same instance.
    target.textPay = Utils.castView(view, R.id.text_pay, "field 'textPay'", TextView.class);
    textPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textPriceTatal = Utils.findRequiredViewAsType(source, R.id.text_price_tatal, "field 'textPriceTatal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
    // cb_all is a CheckBox, so it has already toggled its checked state by the time onViewClicked
    // runs.
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field recycler is looked up under the design_recycler id, which must exist in the
    // activity's layout.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.design_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind twice throws IllegalStateException.
    this.target = null;

    target.actTitle = null;
    target.textPay = null;
    target.textPriceTatal = null;
    target.cbAll = null;
    target.recycler = null;

    // Removing the listeners keeps these views from holding the activity after unbind.
    textPayView.setOnClickListener(null);
    textPayView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
  }
}
