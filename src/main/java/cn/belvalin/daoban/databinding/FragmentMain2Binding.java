/*
 * Binds the fragment_main2 layout, a ConstraintLayout root holding fifteen required children,
 * among them a Guideline, a FixedIndicatorView from the com.shizhefei indicator library and a
 * ViewPager, into final fields. Both inflate overloads inflate without attaching, add the root to
 * the parent if asked, and then call bind. bind looks up each id in field order and throws a
 * NullPointerException naming the first one absent, so every field of a built object is non-null.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.belvalin.daoban.R;

import com.shizhefei.view.indicator.FixedIndicatorView;

public final class FragmentMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required like any visible view; a layout without the guideline id makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as FixedIndicatorView, so putting another indicator class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FixedIndicatorView indicator;

  @NonNull
  public final ImageView ivAddCity;

  @NonNull
  public final ImageView ivAddSkin;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final TextView pubLeftTitle;

  /**
   * pubTitleBack and pubTitleMenu are typed as FrameLayout; wrapping them in a different container
   * class in the layout breaks the binding.
   */
  @NonNull
  public final FrameLayout pubTitleBack;

  @NonNull
  public final FrameLayout pubTitleMenu;

  @NonNull
  public final ImageView pubTitleMenuImg;

  @NonNull
  public final TextView pubTitleMenuText;

  @NonNull
  public final TextView pubTitleTitle;

  @NonNull
  public final TextView tvCity;

  /**
   * Typed as androidx ViewPager. A different pager class under the viewPager id throws
   * ClassCastException during bind.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentMain2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull FixedIndicatorView indicator, @NonNull ImageView ivAddCity,
      @NonNull ImageView ivAddSkin, @NonNull ImageView ivLocation, @NonNull ImageView ivSkin,
      @NonNull LinearLayout llCity, @NonNull TextView pubLeftTitle,
      @NonNull FrameLayout pubTitleBack, @NonNull FrameLayout pubTitleMenu,
      @NonNull ImageView pubTitleMenuImg, @NonNull TextView pubTitleMenuText,
      @NonNull TextView pubTitleTitle, @NonNull TextView tvCity, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.indicator = indicator;
    this.ivAddCity = ivAddCity;
    this.ivAddSkin = ivAddSkin;
    this.ivLocation = ivLocation;
    this.ivSkin = ivSkin;
    this.llCity = llCity;
    this.pubLeftTitle = pubLeftTitle;
    this.pubTitleBack = pubTitleBack;
    this.pubTitleMenu = pubTitleMenu;
    this.pubTitleMenuImg = pubTitleMenuImg;
    this.pubTitleMenuText = pubTitleMenuText;
    this.pubTitleTitle = pubTitleTitle;
    this.tvCity = tvCity;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so bind gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_main2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first lookup. If guideline is missing, none of the later ids are checked and only
      // guideline is reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.indicator;
      FixedIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_add_city;
      ImageView ivAddCity = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCity == null) {
        break missingId;
      }

      id = R.id.iv_add_skin;
      ImageView ivAddSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSkin == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.pub_left_title;
      TextView pubLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (pubLeftTitle == null) {
        break missingId;
      }

      // From here on, a view under pub_title_back or pub_title_menu that is not a FrameLayout
      // throws ClassCastException at assignment, not a missing-view error.
      id = R.id.pub_title_back;
      FrameLayout pubTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (pubTitleBack == null) {
        break missingId;
      }

      id = R.id.pub_title_menu;
      FrameLayout pubTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (pubTitleMenu == null) {
        break missingId;
      }

      id = R.id.pub_title_menu_img;
      ImageView pubTitleMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (pubTitleMenuImg == null) {
        break missingId;
      }

      id = R.id.pub_title_menu_text;
      TextView pubTitleMenuText = ViewBindings.findChildViewById(rootView, id);
      if (pubTitleMenuText == null) {
        break missingId;
      }

      id = R.id.pub_title_title;
      TextView pubTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (pubTitleTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached after all fifteen lookups succeed. The root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentMain2Binding((ConstraintLayout) rootView, guideline, indicator, ivAddCity,
          ivAddSkin, ivLocation, ivSkin, llCity, pubLeftTitle, pubTitleBack, pubTitleMenu,
          pubTitleMenuImg, pubTitleMenuText, pubTitleTitle, tvCity, viewPager);
    }
    // For example, a layout lacking viewPager gives a message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
