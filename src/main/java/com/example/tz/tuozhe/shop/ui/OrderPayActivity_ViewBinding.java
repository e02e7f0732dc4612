/*
 * Connects the views of the order payment layout to fields of an OrderPayActivity and sends clicks
 * on seven of them to the activity's single onViewClicked(View) method. The constructor looks up
 * each of the fourteen views by resource id, casts it to the field's declared type and assigns it.
 * It fails with an exception if a required view is missing or has another type. unbind() undoes
 * this by nulling every bound field and detaching each listener, and it works only once per
 * binding.
 */
package com.example.tz.tuozhe.shop.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tz.tuozhe.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(). A null value also marks a binding that
   * has already been released.
   */
  private OrderPayActivity target;

  /**
   * Each clickable view is also kept here because unbind() nulls the activity's own fields first
   * and still needs these references to remove the listeners.
   */
  private View textPayClickView;
  private View textAddressEmptyClickView;
  private View layoutAddressClickView;
  private View radiobuttonZhifubaoClickView;
  private View relaAlipayClickView;
  private View radiobuttonWeixinClickView;
  private View relaWechatpayClickView;

  /**
   * Searches from the window's decor view, so this constructor must run after the activity's
   * content view is set. Otherwise every required lookup fails.
   */
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. target is final because each anonymous click listener below
   * captures it.
   */
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.actTitle = Utils.findRequiredViewAsType(source, R.id.act_title, "field 'actTitle'", TextView.class);
    // Lookup and cast are separate steps because the same view is stored in a field and also given
    // a listener. The description names both, so an error for a missing view says which member
    // needed it.
    view = Utils.findRequiredView(source, R.id.text_pay, "field 'textPay' and method 'onViewClicked'");
    target.textPay = Utils.castView(view, R.id.text_pay, "field 'textPay'", TextView.class);
    textPayClickView = view;
    // Every clickable view forwards to the same onViewClicked and passes in the clicked view, so
    // the activity has to tell them apart by id. The debouncing base class drops a click that
    // arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textPriceTatal = Utils.findRequiredViewAsType(source, R.id.text_price_tatal, "field 'textPriceTatal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_address_empty, "field 'textAddressEmpty' and method 'onViewClicked'");
    target.textAddressEmpty = Utils.castView(view, R.id.text_address_empty, "field 'textAddressEmpty'", TextView.class);
    textAddressEmptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textAddressName = Utils.findRequiredViewAsType(source, R.id.text_address_name, "field 'textAddressName'", TextView.class);
    target.textAddressLocation = Utils.findRequiredViewAsType(source, R.id.text_address_location, "field 'textAddressLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onViewClicked'");
    target.layoutAddress = Utils.castView(view, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    layoutAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.designRecycler = Utils.findRequiredViewAsType(source, R.id.design_recycler, "field 'designRecycler'", RecyclerView.class);
    // radiobuttonZhifubao and relaAlipay below are clicked separately. Each reaches onViewClicked
    // with its own view, so both ids need handling there.
    view = Utils.findRequiredView(source, R.id.radiobutton_zhifubao, "field 'radiobuttonZhifubao' and method 'onViewClicked'");
    target.radiobuttonZhifubao = Utils.castView(view, R.id.radiobutton_zhifubao, "field 'radiobuttonZhifubao'", RadioButton.class);
    radiobuttonZhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhifubao = Utils.findRequiredViewAsType(source, R.id.zhifubao, "field 'zhifubao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_alipay, "field 'relaAlipay' and method 'onViewClicked'");
    target.relaAlipay = Utils.castView(view, R.id.rela_alipay, "field 'relaAlipay'", LinearLayout.class);
    relaAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pairing applies here: radiobuttonWeixin and relaWechatpay each deliver their own
    // view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.radiobutton_weixin, "field 'radiobuttonWeixin' and method 'onViewClicked'");
    target.radiobuttonWeixin = Utils.castView(view, R.id.radiobutton_weixin, "field 'radiobuttonWeixin'", RadioButton.class);
    radiobuttonWeixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixn = Utils.findRequiredViewAsType(source, R.id.weixn, "field 'weixn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_wechatpay, "field 'relaWechatpay' and method 'onViewClicked'");
    target.relaWechatpay = Utils.castView(view, R.id.rela_wechatpay, "field 'relaWechatpay'", LinearLayout.class);
    relaWechatpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target and clears the field before any other work. A second call then hits the null
    // check and throws instead of touching released views.
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actTitle = null;
    target.textPay = null;
    target.textPriceTatal = null;
    target.textAddressEmpty = null;
    target.textAddressName = null;
    target.textAddressLocation = null;
    target.layoutAddress = null;
    target.designRecycler = null;
    target.radiobuttonZhifubao = null;
    target.zhifubao = null;
    target.relaAlipay = null;
    target.radiobuttonWeixin = null;
    target.weixn = null;
    target.relaWechatpay = null;

    // Removing the listeners matters because each anonymous listener holds the activity. A view
    // that outlives the screen would otherwise keep the activity reachable.
    textPayClickView.setOnClickListener(null);
    textPayClickView = null;
    textAddressEmptyClickView.setOnClickListener(null);
    textAddressEmptyClickView = null;
    layoutAddressClickView.setOnClickListener(null);
    layoutAddressClickView = null;
    radiobuttonZhifubaoClickView.setOnClickListener(null);
    radiobuttonZhifubaoClickView = null;
    relaAlipayClickView.setOnClickListener(null);
    relaAlipayClickView = null;
    radiobuttonWeixinClickView.setOnClickListener(null);
    radiobuttonWeixinClickView = null;
    relaWechatpayClickView.setOnClickListener(null);
    relaWechatpayClickView = null;
  }
}
