/*
 * Binds the item_weather_daily_forecast4 layout and exposes its root and twelve descendants as
 * final fields: two images, nine text views and one plain View. inflate builds the tree and passes
 * it to bind, which looks up each child by id in a fixed order. bind stops at the first absent
 * child and throws with that id's resource name. The root fills both rootView and itemForecast, so
 * those two fields are always the same object. Nothing is cached, and each bind call performs
 * fresh lookups.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ItemWeatherDailyForecast4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout itemForecast;

  @NonNull
  public final ImageView ivIconDay;

  @NonNull
  public final ImageView ivIconNight;

  @NonNull
  public final TextView tvAir;

  /**
   * Typed as a plain View rather than a TextView, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View tvAirColor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTempHeight;

  @NonNull
  public final TextView tvTempLow;

  @NonNull
  public final TextView tvTianqiDay;

  @NonNull
  public final TextView tvTianqiNight;

  @NonNull
  public final TextView tvWeekDate;

  @NonNull
  public final TextView tvWindDir;

  @NonNull
  public final TextView tvWindSpeed;

  private ItemWeatherDailyForecast4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemForecast, @NonNull ImageView ivIconDay,
      @NonNull ImageView ivIconNight, @NonNull TextView tvAir, @NonNull View tvAirColor,
      @NonNull TextView tvDate, @NonNull TextView tvTempHeight, @NonNull TextView tvTempLow,
      @NonNull TextView tvTianqiDay, @NonNull TextView tvTianqiNight, @NonNull TextView tvWeekDate,
      @NonNull TextView tvWindDir, @NonNull TextView tvWindSpeed) {
    this.rootView = rootView;
    this.itemForecast = itemForecast;
    this.ivIconDay = ivIconDay;
    this.ivIconNight = ivIconNight;
    this.tvAir = tvAir;
    this.tvAirColor = tvAirColor;
    this.tvDate = tvDate;
    this.tvTempHeight = tvTempHeight;
    this.tvTempLow = tvTempLow;
    this.tvTianqiDay = tvTianqiDay;
    this.tvTianqiNight = tvTianqiNight;
    this.tvWeekDate = tvWeekDate;
    this.tvWindDir = tvWindDir;
    this.tvWindSpeed = tvWindSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherDailyForecast4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its XML layout
    // attributes are not applied until a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherDailyForecast4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root's layout attributes turn into params for that parent type.
    // Attachment is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_weather_daily_forecast4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherDailyForecast4Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root doubles as itemForecast. This cast is what requires the layout's root to be a
      // LinearLayout, and any other root type throws ClassCastException here before any child
      // lookup.
      LinearLayout itemForecast = (LinearLayout) rootView;

      id = R.id.iv_icon_day;
      ImageView ivIconDay = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDay == null) {
        break missingId;
      }

      id = R.id.iv_icon_night;
      ImageView ivIconNight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNight == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_air_color;
      // Assigned to a plain View, so a view of any type with this id satisfies the lookup.
      View tvAirColor = ViewBindings.findChildViewById(rootView, id);
      if (tvAirColor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // For TextView and ImageView fields the generic lookup casts to the declared type. A view
      // with the right id but another type therefore fails with ClassCastException rather than the
      // missing-view error.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_temp_height;
      TextView tvTempHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHeight == null) {
        break missingId;
      }

      id = R.id.tv_temp_low;
      TextView tvTempLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLow == null) {
        break missingId;
      }

      id = R.id.tv_tianqi_day;
      TextView tvTianqiDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTianqiDay == null) {
        break missingId;
      }

      id = R.id.tv_tianqi_night;
      TextView tvTianqiNight = ViewBindings.findChildViewById(rootView, id);
      if (tvTianqiNight == null) {
        break missingId;
      }

      id = R.id.tv_week_date;
      TextView tvWeekDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDate == null) {
        break missingId;
      }

      id = R.id.tv_wind_dir;
      TextView tvWindDir = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDir == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all twelve children were
      // found, so no field of a returned binding is null.
      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      return new ItemWeatherDailyForecast4Binding((LinearLayout) rootView, itemForecast, ivIconDay,
          ivIconNight, tvAir, tvAirColor, tvDate, tvTempHeight, tvTempLow, tvTianqiDay,
          tvTianqiNight, tvWeekDate, tvWindDir, tvWindSpeed);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the readable resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
