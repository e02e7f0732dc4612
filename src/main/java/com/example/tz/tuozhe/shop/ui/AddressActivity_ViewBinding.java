/*
 * Binds AddressActivity's title, list, text_add_address view and layout_empty layout to its fields
 * and sends clicks on text_add_address and share to onViewClicked. unbind clears the fields, then
 * detaches both listeners, and may be called only once.
 */
package com.example.tz.tuozhe.shop.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tz.tuozhe.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View textAddAddressView;

  private View shareView;

  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the activity's decor view, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    target.actTitle = Utils.findRequiredViewAsType(source, R.id.act_title, "field 'actTitle'", TextView.class);
    target.addressRecycler = Utils.findRequiredViewAsType(source, R.id.address_recycler, "field 'addressRecycler'", RecyclerView.class);
    View view;
    // Found once and used both as the textAddAddress field and as the click source.
    view = Utils.findRequiredView(source, R.id.text_add_address, "field 'textAddAddress' and method 'onViewClicked'");
    target.textAddAddress = Utils.castView(view, R.id.text_add_address, "field 'textAddAddress'", TextView.class);
    textAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    // share is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws IllegalStateException instead of repeating the
    // release.
    this.target = null;

    target.actTitle = null;
    target.addressRecycler = null;
    target.textAddAddress = null;
    target.layoutEmpty = null;

    // Detaching the listeners drops the views' references back to the activity.
    textAddAddressView.setOnClickListener(null);
    textAddAddressView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
