/*
 * Binds the views of SearchCityActivity's layout into the activity's fields and wires click
 * handling, using ButterKnife's helpers. The constructor looks up each view by id under a root
 * view, assigns it to the matching field on the target, and attaches debounced click listeners to
 * the clear-search, clear-all-records and arrow views. The three clickable views are kept in this
 * object so unbind can detach their listeners later. unbind must be called at most once, after
 * which the target's view fields are null.
 */
package cn.belvalin.daoban.weather;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.weather.view.TagFlowLayout;

public class SearchCityActivity_ViewBinding implements Unbinder {
  private SearchCityActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor; the same applies to
   * the two fields below.
   */
  private View ivClearSearchView;

  private View clearAllRecordsView;

  private View ivArrowView;

  public SearchCityActivity_ViewBinding(SearchCityActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be present in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCityActivity_ViewBinding(final SearchCityActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view is not of the given type, and
    // the message names the field.
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", AutoCompleteTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'ivClearSearch' and method 'onViewClicked'");
    target.ivClearSearch = Utils.castView(view, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    ivClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked, which must tell them apart by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear_all_records, "field 'clearAllRecords' and method 'onViewClicked'");
    target.clearAllRecords = Utils.castView(view, R.id.clear_all_records, "field 'clearAllRecords'", ImageView.class);
    clearAllRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flSearchRecords = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'flSearchRecords'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'llHistoryContent'", LinearLayout.class);
    target.flCommonRecords = Utils.findRequiredViewAsType(source, R.id.fl_common_records, "field 'flCommonRecords'", TagFlowLayout.class);
    target.tvDingweiCity = Utils.findRequiredViewAsType(source, R.id.tv_dingwei_city, "field 'tvDingweiCity'", TextView.class);
    target.tvDingwei = Utils.findRequiredViewAsType(source, R.id.tv_dingwei, "field 'tvDingwei'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCityActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editQuery = null;
    target.ivClearSearch = null;
    target.mRecyclerView = null;
    target.clearAllRecords = null;
    target.flSearchRecords = null;
    target.ivArrow = null;
    target.llHistoryContent = null;
    target.flCommonRecords = null;
    target.tvDingweiCity = null;
    target.tvDingwei = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    ivClearSearchView.setOnClickListener(null);
    ivClearSearchView = null;
    clearAllRecordsView.setOnClickListener(null);
    clearAllRecordsView = null;
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
  }
}
