/*
 * Turns the activity_login layout into a holder of typed view references, one of which is itself a
 * nested binding. inflate builds the tree and passes its root to bind. bind finds ten required
 * descendants by id, then finds top_span and wraps it through LayoutMarginTopSpanBinding.bind
 * before constructing the holder. Any lookup that comes back null stops the process with an
 * exception naming that id.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts its argument to that type; getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alBtnCode;

  @NonNull
  public final Button alBtnLogin;

  @NonNull
  public final EditText alEtPhone;

  @NonNull
  public final EditText alEtPsw;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final TextView llLoginQq;

  @NonNull
  public final TextView llLoginWechat;

  @NonNull
  public final TextView loginMainPrivacy;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final CheckBox rbLogin;

  /**
   * Holds the binding built from the top_span view, not the view itself, so callers reach that
   * part of the tree through this object.
   */
  @NonNull
  public final LayoutMarginTopSpanBinding topSpan;

  /**
   * Private: the only caller is bind, which supplies the nested binding already built.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView alBtnCode,
      @NonNull Button alBtnLogin, @NonNull EditText alEtPhone, @NonNull EditText alEtPsw,
      @NonNull ImageView ivBackBtn, @NonNull TextView llLoginQq, @NonNull TextView llLoginWechat,
      @NonNull TextView loginMainPrivacy, @NonNull TextView loginPrivacy, @NonNull CheckBox rbLogin,
      @NonNull LayoutMarginTopSpanBinding topSpan) {
    this.rootView = rootView;
    this.alBtnCode = alBtnCode;
    this.alBtnLogin = alBtnLogin;
    this.alEtPhone = alEtPhone;
    this.alEtPsw = alEtPsw;
    this.ivBackBtn = ivBackBtn;
    this.llLoginQq = llLoginQq;
    this.llLoginWechat = llLoginWechat;
    this.loginMainPrivacy = loginMainPrivacy;
    this.loginPrivacy = loginPrivacy;
    this.rbLogin = rbLogin;
    this.topSpan = topSpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the parent shape the root's layout params.
    // The choice to attach is left to the flag checked next.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Every break leaves id set to the lookup
    // that failed, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.al_btn_code;
      TextView alBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (alBtnCode == null) {
        break missingId;
      }

      id = R.id.al_btn_login;
      Button alBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (alBtnLogin == null) {
        break missingId;
      }

      id = R.id.al_et_phone;
      EditText alEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (alEtPhone == null) {
        break missingId;
      }

      id = R.id.al_et_psw;
      EditText alEtPsw = ViewBindings.findChildViewById(rootView, id);
      if (alEtPsw == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ll_login_qq;
      TextView llLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (llLoginQq == null) {
        break missingId;
      }

      id = R.id.ll_login_wechat;
      TextView llLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWechat == null) {
        break missingId;
      }

      id = R.id.login_main_privacy;
      TextView loginMainPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginMainPrivacy == null) {
        break missingId;
      }

      id = R.id.login_privacy;
      TextView loginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacy == null) {
        break missingId;
      }

      id = R.id.rb_login;
      CheckBox rbLogin = ViewBindings.findChildViewById(rootView, id);
      if (rbLogin == null) {
        break missingId;
      }

      // Looked up as a plain View and null-checked here like the others. Turning it into a typed
      // binding is left to LayoutMarginTopSpanBinding.bind on the next step.
      id = R.id.top_span;
      View topSpan = ViewBindings.findChildViewById(rootView, id);
      if (topSpan == null) {
        break missingId;
      }
      LayoutMarginTopSpanBinding binding_topSpan = LayoutMarginTopSpanBinding.bind(topSpan);

      // A rootView that is not a LinearLayout fails this cast with ClassCastException, after all
      // lookups have passed.
      return new ActivityLoginBinding((LinearLayout) rootView, alBtnCode, alBtnLogin, alEtPhone,
          alEtPsw, ivBackBtn, llLoginQq, llLoginWechat, loginMainPrivacy, loginPrivacy, rbLogin,
          binding_topSpan);
    }
    // For example, a layout lacking rb_login ends here with id set to R.id.rb_login, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
