/*
 * Shows a search dialog with a title bar, an optional back icon, a text field, an optional search
 * button and a result list. The Builder takes the activity and adapter plus optional settings, and
 * build() copies them into a new manager. show() creates the AnyLayer dialog and registers a
 * binder that looks up the views, applies the settings and wires the search triggers. A search,
 * from the keyboard's search action or the button, makes the list visible, hides the keyboard and
 * passes the field's text to the callback. editText and recyclerView stay null until that binder
 * has run.
 */
package com.selnovel.common.view.search;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selnovel.common.R;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class SearchViewManager<T> {
    private String title;
    private boolean showBackIcon;
    private int backIconRes;
    private boolean showSearchButton;
    private String searchButtonText;
    private Listener.SearchCallBack callBack;
    private Layer.OnVisibleChangeListener mOnVisibleChangeListener;
    private Activity activity;
    private EditText editText;
    /**
     * Null until show() is called; each call to show() replaces it with a new layer.
     */
    private Layer anyLayer;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;


    /**
     * Unset values keep Java defaults: null strings, false flags, no callbacks and a back icon
     * resource of 0.
     */
    public static class Builder {
        private String title;
        private boolean showBackIcon;
        private int backIconRes;
        private boolean showSearchButton;
        private String searchButtonText;
        private Listener.SearchCallBack searchCallBack;
        private Layer.OnVisibleChangeListener mOnVisibleChangeListener;
        private Activity activity;
        private final RecyclerView.Adapter adapter;

        /**
         * The activity is used to create the dialog, build the layout manager and hide the
         * keyboard; the adapter is attached to the dialog's list.
         */
        public Builder(Activity activity, RecyclerView.Adapter adapter) {
            this.activity = activity;
            this.adapter = adapter;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setShowBackIcon(boolean showBackIcon) {
            this.showBackIcon = showBackIcon;
            return this;
        }

        /**
         * Only values above 0 replace the image; 0 leaves the icon defined by the layout.
         */
        public Builder setBackIconRes(int backIconRes) {
            this.backIconRes = backIconRes;
            return this;
        }

        public Builder setShowSearchButton(boolean showSearchButton) {
            this.showSearchButton = showSearchButton;
            return this;
        }

        /**
         * A null or empty value keeps the button text from the layout.
         */
        public Builder setSearchButtonText(String searchButtonText) {
            this.searchButtonText = searchButtonText;
            return this;
        }

        public Builder setOnSearchCallBack(Listener.SearchCallBack searchCallBack) {
            this.searchCallBack = searchCallBack;
            return this;
        }

        public Builder setOnVisibleChangeListener(Layer.OnVisibleChangeListener mOnVisibleChangeListener) {
            this.mOnVisibleChangeListener = mOnVisibleChangeListener;
            return this;
        }

        /**
         * Each call makes a separate manager, but all of them share the same activity, adapter and
         * callback objects.
         */
        public SearchViewManager build() {
            SearchViewManager manager = new SearchViewManager();
            manager.activity = activity;
            manager.title = title;
            manager.backIconRes = backIconRes;
            manager.showBackIcon = showBackIcon;
            manager.showSearchButton = showSearchButton;
            manager.searchButtonText = searchButtonText;
            manager.callBack = searchCallBack;
            manager.mOnVisibleChangeListener = mOnVisibleChangeListener;
            manager.adapter = adapter;
            return manager;
        }
    }


    /**
     * Checks for null and visibility, so calling this before show() or on a hidden layer does
     * nothing.
     */
    public void dimiss(){
        if(anyLayer != null && anyLayer.isShow()){
            anyLayer.dismiss();
        }
    }

    /**
     * Returns null until the layer's binder has assigned the field.
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns this so calls can be chained; dimiss() acts only on the layer created by the latest
     * call.
     */
    public SearchViewManager show(){
        anyLayer = AnyLayer.dialog(activity)
                .contentView(getContentView())
                .onClickToDismiss(R.id.iv_back)
                .onVisibleChangeListener(mOnVisibleChangeListener)
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {
                        // Hides the keyboard as the dialog closes so it does not stay open over
                        // the activity.
                        KeyboardUtils.hideSoftInput(activity);
                    }
                    @Override
                    public void onDismissed(Layer layer) {}
                })
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        // Hides any keyboard left open; bindData later requests it again for the
                        // search field.
                        KeyboardUtils.hideSoftInput(activity);
                    }
                    @Override
                    public void onShown(Layer layer) {}
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer anyLayer) {
                        TextView textView = anyLayer.getView(R.id.tv_title);
                        ImageView ivBack = anyLayer.getView(R.id.iv_back);
                        editText = anyLayer.getView(R.id.search_edit);
                        Button searchButton = anyLayer.getView(R.id.btn_search);
                        recyclerView = anyLayer.getView(R.id.recyclerView);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(getLayoutManager());

                        // getItemDecoration() returns null here, so no decoration is added.
                        if(getItemDecoration()!=null){
                            recyclerView.addItemDecoration(getItemDecoration());
                        }

                        textView.setText(title);
                        // 0 or negative means no resource was given, so the layout's own image is
                        // kept.
                        if(backIconRes > 0){
                            ivBack.setImageResource(backIconRes);
                        }
                        ivBack.setVisibility(showBackIcon ? View.VISIBLE : View.GONE);
                        searchButton.setVisibility(showSearchButton ? View.VISIBLE : View.GONE);
                        if(!TextUtils.isEmpty(searchButtonText)){
                            searchButton.setText(searchButtonText);
                        }
                        // Only IME_ACTION_SEARCH runs a search; returning false for any other
                        // action leaves it to the editor's default handling.
                        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                                    return handleSearch();
                                }
                                return false;
                            }
                        });
                        // The click listener is set only when the button is shown.
                        if(showSearchButton) {
                            searchButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    handleSearch();
                                }
                            });
                        }
                        // Opens the keyboard for the field once all views are set up.
                        KeyboardUtils.showSoftInput(editText);
                    }

                    // Makes the list visible, hides the keyboard and then passes the key to the
                    // callback, if there is one. Empty text is passed on as well, because the
                    // isEmpty branch has no body. Returns true so the editor action counts as
                    // consumed.
                    private boolean handleSearch() {
                        String key = editText.getText().toString();
                        if(TextUtils.isEmpty(key)){
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                        KeyboardUtils.hideSoftInput(editText);
                        if(callBack != null){
                            callBack.onSearch(key);
                        }
                        return true;
                    }
                });
        return this;
    }

    /**
     * A LinearLayoutManager built from a context lays items out vertically.
     */
    private RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    /**
     * The layout must contain tv_title, iv_back, search_edit, btn_search and recyclerView, because
     * bindData looks up each of these ids.
     */
    private int getContentView() {
        return R.layout.anylayer_common_search_layout;
    }
    @Nullable
    private RecyclerView.ItemDecoration getItemDecoration(){
        return null;
    }
}
