package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

/**
 * Binds watermark_work (the watermark block included in activity_camera_opengl): its place,
 * weather, coordinate and time texts.
 */
public final class WatermarkWorkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView wawTvLatlong;

  @NonNull
  public final TextView wawTvLocation;

  @NonNull
  public final TextView wawTvTime;

  @NonNull
  public final TextView wawTvWeather;

  private WatermarkWorkBinding(@NonNull View rootView, @NonNull TextView wawTvLatlong,
      @NonNull TextView wawTvLocation, @NonNull TextView wawTvTime, @NonNull TextView wawTvWeather) {
    this.rootView = rootView;
    this.wawTvLatlong = wawTvLatlong;
    this.wawTvLocation = wawTvLocation;
    this.wawTvTime = wawTvTime;
    this.wawTvWeather = wawTvWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but not attached here. parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup sets id before it searches, so after a break id is the view that was not found.
    missingId: {
      id = R.id.waw_tv_latlong;
      TextView wawTvLatlong = ViewBindings.findChildViewById(rootView, id);
      if (wawTvLatlong == null) {
        break missingId;
      }

      id = R.id.waw_tv_location;
      TextView wawTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (wawTvLocation == null) {
        break missingId;
      }

      id = R.id.waw_tv_time;
      TextView wawTvTime = ViewBindings.findChildViewById(rootView, id);
      if (wawTvTime == null) {
        break missingId;
      }

      id = R.id.waw_tv_weather;
      TextView wawTvWeather = ViewBindings.findChildViewById(rootView, id);
      if (wawTvWeather == null) {
        break missingId;
      }

      // This is reached only when all four views were found.
      return new WatermarkWorkBinding(rootView, wawTvLatlong, wawTvLocation, wawTvTime, wawTvWeather);
    }
    // getResourceName gives the id's full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
