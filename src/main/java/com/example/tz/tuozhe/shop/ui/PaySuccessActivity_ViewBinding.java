/*
 * Connects the views of the payment-result layout to fields of a PaySuccessActivity and sends
 * clicks on btn1 and btn2 to its onViewClicked(View). The remaining views are bound only so the
 * activity can fill them in. Missing or wrongly typed views make the constructor throw. unbind()
 * nulls the fields, detaches both listeners, and throws if it is called a second time.
 */
package com.example.tz.tuozhe.shop.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tz.tuozhe.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), which is how a repeated unbind is detected.
   */
  private PaySuccessActivity target;

  /**
   * Kept so that unbind() can still reach the two clicked views after it has nulled btn1 and btn2
   * on the activity.
   */
  private View btn2ClickView;
  private View btn1ClickView;

  /**
   * Uses the decor view as root, so call this only after the content view has been set.
   */
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.actTitle = Utils.findRequiredViewAsType(source, R.id.act_title, "field 'actTitle'", TextView.class);
    // Both buttons share one handler and pass the clicked view, so the activity must branch on the
    // view's id. The debouncing listener ignores a click that arrives while the previous one is
    // still pending.
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", TextView.class);
    btn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", TextView.class);
    btn1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on get no listener and are looked up with a single typed call. A missing
    // id or wrong widget type still aborts the whole binding.
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textAddressName = Utils.findRequiredViewAsType(source, R.id.text_address_name, "field 'textAddressName'", TextView.class);
    target.textAddressLocation = Utils.findRequiredViewAsType(source, R.id.text_address_location, "field 'textAddressLocation'", TextView.class);
    target.rey = Utils.findRequiredViewAsType(source, R.id.rey, "field 'rey'", RecyclerView.class);
    target.textPayType = Utils.findRequiredViewAsType(source, R.id.text_pay_type, "field 'textPayType'", TextView.class);
    target.textPayNo = Utils.findRequiredViewAsType(source, R.id.text_pay_no, "field 'textPayNo'", TextView.class);
    target.textPayTime = Utils.findRequiredViewAsType(source, R.id.text_pay_time, "field 'textPayTime'", TextView.class);
    target.textPeisong = Utils.findRequiredViewAsType(source, R.id.text_peisong, "field 'textPeisong'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
    target.shifukan = Utils.findRequiredViewAsType(source, R.id.shifukan, "field 'shifukan'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a later call throw "Bindings already cleared." rather than act
    // on released views.
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actTitle = null;
    target.btn2 = null;
    target.btn1 = null;
    target.textStatus = null;
    target.textTime = null;
    target.textAddressName = null;
    target.textAddressLocation = null;
    target.rey = null;
    target.textPayType = null;
    target.textPayNo = null;
    target.textPayTime = null;
    target.textPeisong = null;
    target.total = null;
    target.yunfei = null;
    target.shifukan = null;

    // Detaching the listeners releases the captured activity reference held by each anonymous
    // listener.
    btn2ClickView.setOnClickListener(null);
    btn2ClickView = null;
    btn1ClickView.setOnClickListener(null);
    btn1ClickView = null;
  }
}
