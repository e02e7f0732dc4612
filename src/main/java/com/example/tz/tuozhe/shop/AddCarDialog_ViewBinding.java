/*
 * Connects views in AddCarDialog's layout to the dialog's fields and sends clicks on the
 * text_shop_guige, text_shop_jia and text_shop_jian views to its single onViewClicked handler. The
 * constructor finds each view by id inside a source view and assigns it to the dialog. It also
 * keeps the three clickable views here so that unbind can later detach their listeners. unbind
 * undoes both steps and may run only once per binding.
 */
package com.example.tz.tuozhe.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tz.tuozhe.R;

public class AddCarDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private AddCarDialog target;

  private View textShopGuigeView;

  /**
   * text_shop_jia and text_shop_jian are bound for clicks only, so this field and the next are the
   * only references kept to them.
   */
  private View textShopJiaView;

  private View textShopJianView;

  public AddCarDialog_ViewBinding(AddCarDialog target) {
    // Searches the target's window decor view, so the dialog's content must already be set before
    // this constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddCarDialog_ViewBinding(final AddCarDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another type;
    // the quoted description names the field in that error.
    target.imgShopPic = Utils.findRequiredViewAsType(source, R.id.img_shop_pic, "field 'imgShopPic'", ImageView.class);
    target.textShopName = Utils.findRequiredViewAsType(source, R.id.text_shop_name, "field 'textShopName'", TextView.class);
    target.textShopPrice = Utils.findRequiredViewAsType(source, R.id.text_shop_price, "field 'textShopPrice'", TextView.class);
    target.recColor = Utils.findRequiredViewAsType(source, R.id.rec_color, "field 'recColor'", RecyclerView.class);
    View view;
    // This view is both a field and a click source, so it is found once as a plain View, then
    // cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.text_shop_guige, "field 'textShopGuige' and method 'onViewClicked'");
    target.textShopGuige = Utils.castView(view, R.id.text_shop_guige, "field 'textShopGuige'", TextView.class);
    textShopGuigeView = view;
    // The debouncing listener drops clicks that arrive while another debounced click is still
    // being handled, so rapid taps reach onViewClicked once; the handler must tell views apart by
    // p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textShopKucun = Utils.findRequiredViewAsType(source, R.id.text_shop_kucun, "field 'textShopKucun'", TextView.class);
    target.textShopNum = Utils.findRequiredViewAsType(source, R.id.text_shop_num, "field 'textShopNum'", TextView.class);
    target.text_commit = Utils.findRequiredViewAsType(source, R.id.text_commit, "field 'text_commit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_shop_jia, "method 'onViewClicked'");
    textShopJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_shop_jian, "method 'onViewClicked'");
    textShopJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind fails fast at the check above instead of
    // touching released views.
    this.target = null;

    target.imgShopPic = null;
    target.textShopName = null;
    target.textShopPrice = null;
    target.recColor = null;
    target.textShopGuige = null;
    target.textShopKucun = null;
    target.textShopNum = null;
    target.text_commit = null;

    // Removing the anonymous listeners, which hold the dialog, stops these views from keeping it
    // reachable after unbind.
    textShopGuigeView.setOnClickListener(null);
    textShopGuigeView = null;
    textShopJiaView.setOnClickListener(null);
    textShopJiaView = null;
    textShopJianView.setOnClickListener(null);
    textShopJianView = null;
  }
}
