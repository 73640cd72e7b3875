/*
 * Wraps the view tree of the fragment_city_weather layout in one object with a final field per
 * required child, so callers read views as fields instead of searching by id. Instances come only
 * from bind, which both inflate overloads call after inflating the layout. bind looks up every id
 * in a fixed order and stops at the first one that is absent, so a constructed object never holds
 * a null view. getRoot returns the NestedScrollView that bind cast from its argument.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class FragmentCityWeatherBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to NestedScrollView, so binding a tree
   * whose root is another class throws ClassCastException before any field is set.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView itAirQuality;

  @NonNull
  public final TextView itAirQuality3;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final ImageView tvImg1;

  @NonNull
  public final ImageView tvImg2;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperature2;

  @NonNull
  public final TextView tvTemperatureRange;

  @NonNull
  public final TextView tvTemperatureRange2;

  /**
   * Bound from tv_temperature_range2, while tvTemperatureRange2 comes from tv_temperature_range_2.
   * The two ids differ only by an underscore, and the trailing 1 keeps the field names apart;
   * swapping them in the layout swaps the views these fields show.
   */
  @NonNull
  public final TextView tvTemperatureRange21;

  @NonNull
  public final TextView tvTemperatureRange3;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeather2;

  @NonNull
  public final TextView tvWeather3;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final TextView weatherH5;

  /**
   * Private, so bind is the single way to build one. It receives views already checked for null
   * and stores them as given.
   */
  private FragmentCityWeatherBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView itAirQuality, @NonNull TextView itAirQuality3, @NonNull TextView tvHumidity,
      @NonNull ImageView tvImg1, @NonNull ImageView tvImg2, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperature2, @NonNull TextView tvTemperatureRange,
      @NonNull TextView tvTemperatureRange2, @NonNull TextView tvTemperatureRange21,
      @NonNull TextView tvTemperatureRange3, @NonNull TextView tvToday, @NonNull TextView tvWeather,
      @NonNull TextView tvWeather2, @NonNull TextView tvWeather3, @NonNull TextView tvWeek,
      @NonNull TextView tvWindDirection, @NonNull TextView tvWindLevel,
      @NonNull TextView weatherH5) {
    this.rootView = rootView;
    this.itAirQuality = itAirQuality;
    this.itAirQuality3 = itAirQuality3;
    this.tvHumidity = tvHumidity;
    this.tvImg1 = tvImg1;
    this.tvImg2 = tvImg2;
    this.tvTemperature = tvTemperature;
    this.tvTemperature2 = tvTemperature2;
    this.tvTemperatureRange = tvTemperatureRange;
    this.tvTemperatureRange2 = tvTemperatureRange2;
    this.tvTemperatureRange21 = tvTemperatureRange21;
    this.tvTemperatureRange3 = tvTemperatureRange3;
    this.tvToday = tvToday;
    this.tvWeather = tvWeather;
    this.tvWeather2 = tvWeather2;
    this.tvWeather3 = tvWeather3;
    this.tvWeek = tvWeek;
    this.tvWindDirection = tvWindDirection;
    this.tvWindLevel = tvWindLevel;
    this.weatherH5 = weatherH5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true. With true, LayoutInflater
    // would return parent instead of the new root, and bind would then cast and search the wrong
    // view. Passing parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_city_weather, parent, false);
    // Attaches by hand after inflation. When attachToParent is true, parent must be non-null,
    // otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Each id is looked up under it in field order, and
   * the first one not found aborts the binding.
   */
  @NonNull
  public static FragmentCityWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block knows which view to report.
    missingId: {
      id = R.id.it_air_quality;
      // The lookup returns a generic view type. If a view with this id exists but is not a
      // TextView, this assignment throws ClassCastException rather than yielding null.
      TextView itAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (itAirQuality == null) {
        break missingId;
      }

      id = R.id.it_air_quality3;
      TextView itAirQuality3 = ViewBindings.findChildViewById(rootView, id);
      if (itAirQuality3 == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_img1;
      ImageView tvImg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImg1 == null) {
        break missingId;
      }

      id = R.id.tv_img2;
      ImageView tvImg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImg2 == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature2;
      TextView tvTemperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature2 == null) {
        break missingId;
      }

      id = R.id.tv_temperature_range;
      TextView tvTemperatureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange == null) {
        break missingId;
      }

      id = R.id.tv_temperature_range_2;
      TextView tvTemperatureRange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange2 == null) {
        break missingId;
      }

      // This id has no underscore before the 2, unlike the lookup just above; both must exist for
      // bind to succeed.
      id = R.id.tv_temperature_range2;
      TextView tvTemperatureRange21 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange21 == null) {
        break missingId;
      }

      id = R.id.tv_temperature_range3;
      TextView tvTemperatureRange3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange3 == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather2;
      TextView tvWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather2 == null) {
        break missingId;
      }

      id = R.id.tv_weather3;
      TextView tvWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather3 == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_wind_direction;
      TextView tvWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirection == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView tvWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevel == null) {
        break missingId;
      }

      id = R.id.weather_h5;
      TextView weatherH5 = ViewBindings.findChildViewById(rootView, id);
      if (weatherH5 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new FragmentCityWeatherBinding((NestedScrollView) rootView, itAirQuality,
          itAirQuality3, tvHumidity, tvImg1, tvImg2, tvTemperature, tvTemperature2,
          tvTemperatureRange, tvTemperatureRange2, tvTemperatureRange21, tvTemperatureRange3,
          tvToday, tvWeather, tvWeather2, tvWeather3, tvWeek, tvWindDirection, tvWindLevel,
          weatherH5);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // layout lacking tv_week gives a message ending in id/tv_week. Only the first missing id is
    // named, even when several are absent, and an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause, and a layout missing a
    // required id fails here at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
