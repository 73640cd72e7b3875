/*
 * Turns the activity_login2 layout into one holder of typed view references. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up twelve required descendants by id
 * and stores them with the root. Code that already has an inflated tree can call bind directly and
 * gets the same lookups. A missing view stops construction with an exception naming its id, so
 * every holder that exists has all fields set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityLogin2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that type before storing
   * it, so getRoot can return it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout llLogin;

  @NonNull
  public final RelativeLayout llLoginQq;

  @NonNull
  public final RelativeLayout llLoginWechat;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final TextView loginMainPrivacy;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final CheckBox rbLogin;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityLogin2Binding(@NonNull RelativeLayout rootView, @NonNull TextView alBtnCode,
      @NonNull Button alBtnLogin, @NonNull EditText alEtPhone, @NonNull EditText alEtPsw,
      @NonNull ImageView ivBackBtn, @NonNull LinearLayout llLogin,
      @NonNull RelativeLayout llLoginQq, @NonNull RelativeLayout llLoginWechat,
      @NonNull ImageView loginIcon, @NonNull TextView loginMainPrivacy,
      @NonNull TextView loginPrivacy, @NonNull CheckBox rbLogin) {
    this.rootView = rootView;
    this.alBtnCode = alBtnCode;
    this.alBtnLogin = alBtnLogin;
    this.alEtPhone = alEtPhone;
    this.alEtPsw = alEtPsw;
    this.ivBackBtn = ivBackBtn;
    this.llLogin = llLogin;
    this.llLoginQq = llLoginQq;
    this.llLoginWechat = llLoginWechat;
    this.loginIcon = loginIcon;
    this.loginMainPrivacy = loginMainPrivacy;
    this.loginPrivacy = loginPrivacy;
    this.rbLogin = rbLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until something later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. The parent, when given, is still used to build fitting
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the message below needs.
    int id;
    missingId: {
      // Each step sets id before searching, and the first absent view breaks out. If al_btn_code
      // and rb_login were both missing, only al_btn_code would be reported.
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

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_qq;
      RelativeLayout llLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (llLoginQq == null) {
        break missingId;
      }

      id = R.id.ll_login_wechat;
      RelativeLayout llLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWechat == null) {
        break missingId;
      }

      id = R.id.login_icon;
      ImageView loginIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon == null) {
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

      // Reached only when all twelve lookups succeeded; the cast still throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ActivityLogin2Binding((RelativeLayout) rootView, alBtnCode, alBtnLogin, alEtPhone,
          alEtPsw, ivBackBtn, llLogin, llLoginQq, llLoginWechat, loginIcon, loginMainPrivacy,
          loginPrivacy, rbLogin);
    }
    // getResourceName gives the id's package:type/name form for the message. The exception thrown
    // is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
