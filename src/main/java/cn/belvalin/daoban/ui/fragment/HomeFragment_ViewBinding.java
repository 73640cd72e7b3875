/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view by
 * id, assigns it to the fragment's fields, and routes clicks on seven views to the fragment's
 * onClick through debouncing listeners. unbind reverses this: it nulls the fragment's view fields,
 * then detaches and drops the seven listener views. It may run only once, because a second call
 * finds the target cleared and throws.
 */
package cn.belvalin.daoban.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

import com.haibin.calendarview.CalendarView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  private HomeFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View tvCityView;

  private View weatherTextView;

  private View nextMonthView;

  private View beforeMonthView;

  private View imgAddView;

  private View line1View;

  private View cycleShiftListView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the field when the id is absent or of the wrong
    // type. The layout must therefore contain every bound id.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mTextYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'mTextYearMonth'", TextView.class);
    target.classTable = Utils.findRequiredViewAsType(source, R.id.tv_class_table, "field 'classTable'", TextView.class);
    target.memoContent = Utils.findRequiredViewAsType(source, R.id.tv_memo_content, "field 'memoContent'", TextView.class);
    // tv_city is both a field and a click target: it is found once, cast to TextView for the
    // field, and given the listener.
    View view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvcity' and method 'onClick'");
    target.tvcity = Utils.castView(view, R.id.tv_city, "field 'tvcity'", TextView.class);
    tvCityView = view;
    // DebouncingOnClickListener drops a click that follows too soon after one already handled, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weather_text, "field 'weather_text' and method 'onClick'");
    target.weather_text = Utils.castView(view, R.id.weather_text, "field 'weather_text'", TextView.class);
    weatherTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_weather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'iv_weather'", ImageView.class);
    target.img_header = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'img_header'", ImageView.class);
    target.weather_view = Utils.findRequiredViewAsType(source, R.id.weather_view, "field 'weather_view'", LinearLayout.class);
    // These ids are click targets only; they set no fragment field, so their view type is not
    // checked.
    view = Utils.findRequiredView(source, R.id.next_month, "method 'onClick'");
    nextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.before_month, "method 'onClick'");
    beforeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1, "method 'onClick'");
    line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cycleshiftlistactivity, "method 'onClick'");
    cycleShiftListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fragment's fields can
    // still be nulled afterwards.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mTextYearMonth = null;
    target.classTable = null;
    target.memoContent = null;
    target.tvcity = null;
    target.tvWeather = null;
    target.weather_text = null;
    target.iv_weather = null;
    target.img_header = null;
    target.weather_view = null;

    // Removing the listeners stops these views from reaching the fragment through onClick.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    weatherTextView.setOnClickListener(null);
    weatherTextView = null;
    nextMonthView.setOnClickListener(null);
    nextMonthView = null;
    beforeMonthView.setOnClickListener(null);
    beforeMonthView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    line1View.setOnClickListener(null);
    line1View = null;
    cycleShiftListView.setOnClickListener(null);
    cycleShiftListView = null;
  }
}
