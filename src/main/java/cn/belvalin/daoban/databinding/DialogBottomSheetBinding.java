/*
 * Binds the bottom-sheet layout, a LinearLayout holding a material TabLayout and a ViewPager, and
 * exposes both as final fields. Either inflate overload feeds bind, which requires both children
 * and otherwise throws naming the first one missing.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.belvalin.daoban.R;

import com.google.android.material.tabs.TabLayout;

public final class DialogBottomSheetBinding implements ViewBinding {
    public final TabLayout tablayout;
    public final ViewPager viewpager;
    private final LinearLayout rootView;

    private DialogBottomSheetBinding(LinearLayout linearLayout, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = linearLayout;
        this.tablayout = tabLayout;
        this.viewpager = viewPager;
    }

    public static DialogBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The view is inflated detached, with viewGroup only supplying layout parameters, and attached
     * manually afterwards. A true attachToParent needs a non-null viewGroup.
     */
    public static DialogBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogBottomSheetBinding bind(View view) {
        // tablayout is checked before viewpager, so if both are missing the message names only
        // tablayout.
        int i = R.id.tablayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tablayout);
        if (tabLayout != null) {
            i = R.id.viewpager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewpager);
            if (viewPager != null) {
                // Reached only when both children are found. The root cast requires the layout's
                // top element to be a LinearLayout.
                return new DialogBottomSheetBinding((LinearLayout) view, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
