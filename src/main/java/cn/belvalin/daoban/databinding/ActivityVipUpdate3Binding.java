/*
 * Binds the activity_vip_update3 layout: a RelativeLayout root holding a back ImageView, a
 * LinearLayout, a RecyclerView and a Button. inflate creates the tree and bind resolves the four
 * children by id before building the instance. Every field is non-null once constructed, because
 * any failed lookup throws instead.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityVipUpdate3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout llVipTitle;

  @NonNull
  public final RecyclerView recyclerViewVipPay;

  @NonNull
  public final Button tvPaySure;

  /**
   * Only bind calls this, and only after each of the four lookups has succeeded.
   */
  private ActivityVipUpdate3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackBtn, @NonNull LinearLayout llVipTitle,
      @NonNull RecyclerView recyclerViewVipPay, @NonNull Button tvPaySure) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.llVipTitle = llVipTitle;
    this.recyclerViewVipPay = recyclerViewVipPay;
    this.tvPaySure = tvPaySure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipUpdate3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipUpdate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below does the attaching, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_update3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipUpdate3Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The order of lookups decides which id is reported. If both ll_vip_title and tv_pay_sure are
    // missing, the exception names ll_vip_title.
    missingId: {
      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ll_vip_title;
      LinearLayout llVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (llVipTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_vip_pay;
      RecyclerView recyclerViewVipPay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVipPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_sure;
      Button tvPaySure = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySure == null) {
        break missingId;
      }

      // A root of any other type than RelativeLayout makes this cast throw ClassCastException.
      return new ActivityVipUpdate3Binding((RelativeLayout) rootView, ivBackBtn, llVipTitle,
          recyclerViewVipPay, tvPaySure);
    }
    // Here id is the id whose lookup returned null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
