// Stub: small working replacement for the maker's com.tino.viewpagedialog bottom-sheet dialog (not
// served): a BottomSheetDialogFragment that inflates getLayoutId into mRootView, runs initView and
// initEvent, exposes the sheet's behavior once shown, and on a page change of a ViewPager inside the
// sheet hands the sheet's drag-scrolling to the visible page.
package com.tino.viewpagedialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class WatermarkTypeDialogFragment extends BottomSheetDialogFragment {

    protected View mRootView;
    protected BottomSheetBehavior<?> behavior;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initEvent() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            behavior = ((BottomSheetDialog) dialog).getBehavior();
        }
    }

    /**
     * The sheet drags with the first nested-scrolling view it finds, so only the visible page's
     * views may scroll nested; the sheet then lays out again to pick that page up.
     */
    protected void onPageChange(ViewPager viewPager) {
        int width = viewPager.getWidth() + viewPager.getPageMargin();
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            int position = width > 0 ? Math.round((float) (page.getLeft() - viewPager.getPaddingLeft()) / width) : i;
            setNestedScrolling(page, position == current);
        }
        if (mRootView != null && mRootView.getParent() instanceof View) {
            ((View) mRootView.getParent()).requestLayout();
        }
    }

    private static void setNestedScrolling(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setNestedScrolling(group.getChildAt(i), enabled);
            }
        }
    }
}
