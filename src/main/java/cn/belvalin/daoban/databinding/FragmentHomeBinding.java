/*
 * Binds the fragment_home layout, whose RelativeLayout root holds thirteen required children,
 * among them a CalendarLayout and a CalendarView from the com.haibin.calendarview library. Both
 * inflate overloads inflate without attaching, add the root to the parent if asked, and hand it to
 * bind. bind looks up each id in field order, builds the object only if all are found, and
 * otherwise throws naming the first missing id.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from calendar_layout as a LinearLayout. calendarLayout1 below is a separate view with
   * the id calendarLayout; the two ids differ only in naming style, and the suffix 1 keeps the
   * field names distinct.
   */
  @NonNull
  public final LinearLayout calendarLayout;

  /**
   * Must be a CalendarLayout from the calendar library; a plain layout under this id fails the
   * binding.
   */
  @NonNull
  public final CalendarLayout calendarLayout1;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView cycleshiftlistactivity;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final LinearLayout weatherView;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calendarLayout, @NonNull CalendarLayout calendarLayout1,
      @NonNull CalendarView calendarView, @NonNull ImageView cycleshiftlistactivity,
      @NonNull ImageView imgAdd, @NonNull ImageView imgHeader, @NonNull ImageView ivWeather,
      @NonNull LinearLayout line1, @NonNull LinearLayout test, @NonNull TextView tvCity,
      @NonNull TextView tvWeather, @NonNull TextView weatherText,
      @NonNull LinearLayout weatherView) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarLayout1 = calendarLayout1;
    this.calendarView = calendarView;
    this.cycleshiftlistactivity = cycleshiftlistactivity;
    this.imgAdd = imgAdd;
    this.imgHeader = imgHeader;
    this.ivWeather = ivWeather;
    this.line1 = line1;
    this.test = test;
    this.tvCity = tvCity;
    this.tvWeather = tvWeather;
    this.weatherText = weatherText;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so bind receives the layout root and not parent; parent only shapes
    // the layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.calendar_layout;
      LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      // Not the same id as calendar_layout above. Binding expects both to exist, the first as a
      // LinearLayout and this one as a CalendarLayout, and a view of another class here throws
      // ClassCastException.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout1 == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cycleshiftlistactivity;
      ImageView cycleshiftlistactivity = ViewBindings.findChildViewById(rootView, id);
      if (cycleshiftlistactivity == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The id test is as required as any other; taking that view out of the layout makes bind
      // throw.
      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.weather_view;
      LinearLayout weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // Reached after all thirteen lookups succeed. The root cast requires a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, calendarLayout, calendarLayout1,
          calendarView, cycleshiftlistactivity, imgAdd, imgHeader, ivWeather, line1, test, tvCity,
          tvWeather, weatherText, weatherView);
    }
    // For example, a layout without weather_view yields a message ending in id/weather_view. Only
    // the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
