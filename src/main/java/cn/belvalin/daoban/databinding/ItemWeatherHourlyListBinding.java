/*
 * Binds the item_weather_hourly_list layout: a RelativeLayout root, exposed as both rootView and
 * itemHourly, with one image child and three text children. inflate creates the tree and passes it
 * to bind. bind finds the four children by id in order and throws on the first missing one, naming
 * it.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ItemWeatherHourlyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout itemHourly;

  @NonNull
  public final ImageView ivWeatherState;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  private ItemWeatherHourlyListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemHourly, @NonNull ImageView ivWeatherState,
      @NonNull TextView tvTemperature, @NonNull TextView tvTime, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.itemHourly = itemHourly;
    this.ivWeatherState = ivWeatherState;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherHourlyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherHourlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the check below,
    // which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weather_hourly_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherHourlyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException, not with the missing-view error.
      RelativeLayout itemHourly = (RelativeLayout) rootView;

      id = R.id.iv_weather_state;
      ImageView ivWeatherState = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherState == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // If tv_time is absent, id is left as R.id.tv_time and the break skips tv_weather. The
      // message then names tv_time even if tv_weather is also missing.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new ItemWeatherHourlyListBinding((RelativeLayout) rootView, itemHourly, ivWeatherState,
          tvTemperature, tvTime, tvWeather);
    }
    // id is whichever lookup returned null. Its resource name is appended to the fixed text to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
