/*
 * Holds typed references to the eleven views of the activity_search_city layout, which sit under a
 * LinearLayout root. inflate builds the layout, optionally adds it to a parent, and then passes
 * the root to bind. bind can also be called on a view tree that already exists. bind looks up each
 * required view in a fixed order and stops at the first one that is missing, so any instance it
 * returns has every field set.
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
import cn.belvalin.daoban.flowlayout.TagFlowLayout;

public final class ActivitySearchCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearAllRecords;

  @NonNull
  public final AutoCompleteTextView editQuery;

  @NonNull
  public final TagFlowLayout flCommonRecords;

  @NonNull
  public final TagFlowLayout flSearchRecords;

  @NonNull
  public final ImageView ivArrow;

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

  @NonNull
  public final TextView tvLocationResult;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected any
   * missing view.
   */
  private ActivitySearchCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearAllRecords, @NonNull AutoCompleteTextView editQuery,
      @NonNull TagFlowLayout flCommonRecords, @NonNull TagFlowLayout flSearchRecords,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClearSearch,
      @NonNull LinearLayout llHistoryContent, @NonNull RecyclerView rv,
      @NonNull TextView tvDingwei, @NonNull TextView tvDingweiCity,
      @NonNull TextView tvLocationResult) {
    this.rootView = rootView;
    this.clearAllRecords = clearAllRecords;
    this.editQuery = editQuery;
    this.flCommonRecords = flCommonRecords;
    this.flSearchRecords = flSearchRecords;
    this.ivArrow = ivArrow;
    this.ivClearSearch = ivClearSearch;
    this.llHistoryContent = llHistoryContent;
    this.rv = rv;
    this.tvDingwei = tvDingwei;
    this.tvDingweiCity = tvDingweiCity;
    this.tvLocationResult = tvLocationResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout's own root, and bind needs that root. A parent that is
    // given still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_search_city, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a layout that lacks a required view is already inside the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that failed,
    // and only a full set of views reaches the return inside it.
    missingId: {
      // If both edit_query and rv are absent, the block exits at edit_query, so only that name
      // appears in the exception.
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

      id = R.id.tv_location_result;
      TextView tvLocationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationResult == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, and any other root type throws ClassCastException
      // here even though every child was found.
      return new ActivitySearchCityBinding((LinearLayout) rootView, clearAllRecords, editQuery,
          flCommonRecords, flSearchRecords, ivArrow, ivClearSearch, llHistoryContent, rv,
          tvDingwei, tvDingweiCity, tvLocationResult);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message ends in,
    // for example, id/edit_query rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
