/*
 * Wraps the activity_search_city_new layout by taking a LinearLayout-rooted view tree and
 * resolving eleven child views by ID into public final fields. Compared with
 * ActivitySearchCityBinding it adds ivBack and drops tvLocationResult. It also types both flow
 * layouts as the TagFlowLayout from weather.view, so the two bindings are not interchangeable.
 * Both inflate and bind end in the same lookup sequence, which either returns a complete binding
 * or throws on the first absent view.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.weather.view.TagFlowLayout;

public final class ActivitySearchCityNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearAllRecords;

  @NonNull
  public final AutoCompleteTextView editQuery;

  /**
   * Both flow-layout fields use the weather.view TagFlowLayout named in the imports, so a flow
   * layout of the type used by the other search binding cannot be assigned to them.
   */
  @NonNull
  public final TagFlowLayout flCommonRecords;

  @NonNull
  public final TagFlowLayout flSearchRecords;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout llHistoryContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDingwei;

  @NonNull
  public final TextView tvDingweiCity;

  private ActivitySearchCityNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearAllRecords, @NonNull AutoCompleteTextView editQuery,
      @NonNull TagFlowLayout flCommonRecords, @NonNull TagFlowLayout flSearchRecords,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull ImageView ivClearSearch,
      @NonNull LinearLayout llHistoryContent, @NonNull RecyclerView rv,
      @NonNull TextView tvDingwei, @NonNull TextView tvDingweiCity) {
    this.rootView = rootView;
    this.clearAllRecords = clearAllRecords;
    this.editQuery = editQuery;
    this.flCommonRecords = flCommonRecords;
    this.flSearchRecords = flSearchRecords;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.llHistoryContent = llHistoryContent;
    this.rv = rv;
    this.tvDingwei = tvDingwei;
    this.tvDingweiCity = tvDingweiCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false because with true, inflate would return the parent, not the
    // layout root that bind must search and cast.
    View root = inflater.inflate(R.layout.activity_search_city_new, parent, false);
    // If attachToParent is true and the parent is null, the call below throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labelled block acts as a single failure exit, since every null lookup jumps to the code
    // after it, where id tells which view was missing.
    missingId: {
      id = R.id.clear_all_records;
      ImageView clearAllRecords = ViewBindings.findChildViewById(rootView, id);
      if (clearAllRecords == null) {
        break missingId;
      }

      id = R.id.edit_query;
      AutoCompleteTextView editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.fl_common_records;
      TagFlowLayout flCommonRecords = ViewBindings.findChildViewById(rootView, id);
      if (flCommonRecords == null) {
        break missingId;
      }

      id = R.id.fl_search_records;
      TagFlowLayout flSearchRecords = ViewBindings.findChildViewById(rootView, id);
      if (flSearchRecords == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // iv_back is checked between iv_arrow and iv_clear_search, so a layout missing both iv_back
      // and rv reports iv_back because it is reached first.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ll_history_content;
      LinearLayout llHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_dingwei;
      TextView tvDingwei = ViewBindings.findChildViewById(rootView, id);
      if (tvDingwei == null) {
        break missingId;
      }

      id = R.id.tv_dingwei_city;
      TextView tvDingweiCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDingweiCity == null) {
        break missingId;
      }

      // Because of this cast, a layout whose root is another view group fails here with a
      // ClassCastException.
      return new ActivitySearchCityNewBinding((LinearLayout) rootView, clearAllRecords, editQuery,
          flCommonRecords, flSearchRecords, ivArrow, ivBack, ivClearSearch, llHistoryContent, rv,
          tvDingwei, tvDingweiCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name rather than the integer ID, so a missing
    // iv_back shows up as its id/iv_back entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
