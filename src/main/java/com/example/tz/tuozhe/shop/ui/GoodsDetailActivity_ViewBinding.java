/*
 * Binds GoodsDetailActivity's title, image banner, text views, CheckBox, layouts and WebView to
 * its fields and routes clicks on six views to the single onViewClicked handler, which must branch
 * on the clicked view's id. Every clickable view here is also a field, so each is found once,
 * cast, stored on the activity and kept in this binding. unbind nulls the activity fields and then
 * detaches the six listeners. It clears target first, so a second call throws
 * IllegalStateException.
 */
package com.example.tz.tuozhe.shop.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tz.tuozhe.R;
import com.jude.rollviewpager.RollPagerView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private GoodsDetailActivity target;

  private View shareView;

  private View layoutGuigeView;

  private View textKefuView;

  private View textCollView;

  private View textAddcarView;

  private View textNowpayView;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Reads views from the activity's window decor view, so the content view has to be set first
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    target.actTitle = Utils.findRequiredViewAsType(source, R.id.act_title, "field 'actTitle'", TextView.class);
    View view;
    // Found as a plain View so that the same instance can be cast into the ImageView field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RollPagerView comes from the com.jude.rollviewpager library; the lookup fails unless the
    // view at this id is of that type.
    target.mallBannerLayout = Utils.findRequiredViewAsType(source, R.id.mall_banner_layout, "field 'mallBannerLayout'", RollPagerView.class);
    target.textGoodsPrice = Utils.findRequiredViewAsType(source, R.id.text_goods_price, "field 'textGoodsPrice'", TextView.class);
    target.textGoodsYuanPrice = Utils.findRequiredViewAsType(source, R.id.text_goods_yuan_price, "field 'textGoodsYuanPrice'", TextView.class);
    target.textGoodsNum = Utils.findRequiredViewAsType(source, R.id.text_goods_num, "field 'textGoodsNum'", TextView.class);
    target.textGoodsName = Utils.findRequiredViewAsType(source, R.id.text_goods_name, "field 'textGoodsName'", TextView.class);
    target.textGoodsDesc = Utils.findRequiredViewAsType(source, R.id.text_goods_desc, "field 'textGoodsDesc'", TextView.class);
    // layout_guige is a LinearLayout, so a click anywhere inside it that no child consumes reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_guige, "field 'layoutGuige' and method 'onViewClicked'");
    target.layoutGuige = Utils.castView(view, R.id.layout_guige, "field 'layoutGuige'", LinearLayout.class);
    layoutGuigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_kefu, "field 'textKefu' and method 'onViewClicked'");
    target.textKefu = Utils.castView(view, R.id.text_kefu, "field 'textKefu'", TextView.class);
    textKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_coll, "field 'textColl' and method 'onViewClicked'");
    // text_coll is a CheckBox, which toggles its checked state before the debounced handler runs.
    target.textColl = Utils.castView(view, R.id.text_coll, "field 'textColl'", CheckBox.class);
    textCollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_addcar, "field 'textAddcar' and method 'onViewClicked'");
    target.textAddcar = Utils.castView(view, R.id.text_addcar, "field 'textAddcar'", TextView.class);
    textAddcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_nowpay, "field 'textNowpay' and method 'onViewClicked'");
    target.textNowpay = Utils.castView(view, R.id.text_nowpay, "field 'textNowpay'", TextView.class);
    textNowpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // The rec_pics id must hold a WebView, or the typed lookup throws.
    target.rec_pics = Utils.findRequiredViewAsType(source, R.id.rec_pics, "field 'rec_pics'", WebView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    // With these fields nulled, any view access by the activity after unbind raises
    // NullPointerException instead of reaching a detached view.
    target.actTitle = null;
    target.share = null;
    target.mallBannerLayout = null;
    target.textGoodsPrice = null;
    target.textGoodsYuanPrice = null;
    target.textGoodsNum = null;
    target.textGoodsName = null;
    target.textGoodsDesc = null;
    target.layoutGuige = null;
    target.textKefu = null;
    target.textColl = null;
    target.textAddcar = null;
    target.textNowpay = null;
    target.layoutBottom = null;
    target.rec_pics = null;

    // Each listener is an anonymous class holding the activity; removing it keeps these views from
    // referencing the activity after unbind.
    shareView.setOnClickListener(null);
    shareView = null;
    layoutGuigeView.setOnClickListener(null);
    layoutGuigeView = null;
    textKefuView.setOnClickListener(null);
    textKefuView = null;
    textCollView.setOnClickListener(null);
    textCollView = null;
    textAddcarView.setOnClickListener(null);
    textAddcarView = null;
    textNowpayView.setOnClickListener(null);
    textNowpayView = null;
  }
}
