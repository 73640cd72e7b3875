// Stub: small working replacement for EasyNavigationBar (not served): a content area over a bottom
// tab bar; each tab (icon and title) shows its fragment and hides the others.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {

    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;

    private int lineHeight = 1;
    private int lineColor = 0xFFDDDDDD;
    private int navigationHeight = 60;
    private int iconSize = 23;
    private int tabTextSize = 12;
    private int tabTextTop = 2;
    private int normalTextColor = 0xFF666666;
    private int selectTextColor = 0xFF333333;
    private int mode;
    private boolean addAsFragment = true;

    private final FrameLayout contentLayout;
    private final View lineView;
    private final LinearLayout tabLayout;
    private final List<ImageView> tabIcons = new ArrayList<>();
    private final List<TextView> tabTexts = new ArrayList<>();
    private int currentIndex = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentLayout = new FrameLayout(context);
        contentLayout.setId(View.generateViewId());
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        lineView = new View(context);
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        tabLayout.setBackgroundColor(0xFFFFFFFF);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(navigationHeight)));
    }

    /** The bar fills the height it is offered (content above, tabs at the bottom), even as wrap_content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** Line above the tabs, in px. */
    public EasyNavigationBar lineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    public EasyNavigationBar lineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    /** Tab bar height, in dp. */
    public EasyNavigationBar navigationHeight(int navigationHeight) {
        this.navigationHeight = navigationHeight;
        return this;
    }

    /** Icon size, in dp. */
    public EasyNavigationBar iconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    /** Title size, in sp. */
    public EasyNavigationBar tabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
        return this;
    }

    /** Gap between icon and title, in dp. */
    public EasyNavigationBar tabTextTop(int tabTextTop) {
        this.tabTextTop = tabTextTop;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        updateTabs();
        return this;
    }

    /** Title colour of the selected tab; applies at once when the bar is built. */
    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        updateTabs();
        return this;
    }

    /** The centre "add" button layout options; this bar has no add button. */
    public EasyNavigationBar addLayoutBottom(int addLayoutBottom) {
        return this;
    }

    /**
     * Ignored in this stub, like addLayoutBottom; the library uses it to place its centre add
     * button.
     */
    public EasyNavigationBar addAlignBottom(boolean addAlignBottom) {
        return this;
    }

    public EasyNavigationBar addAsFragment(boolean addAsFragment) {
        this.addAsFragment = addAsFragment;
        return this;
    }

    public EasyNavigationBar mode(int mode) {
        this.mode = mode;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener onTabClickListener) {
        return onTabClickListener(onTabClickListener);
    }

    /** Makes the tabs and adds the fragments (the first one shown). */
    public EasyNavigationBar build() {
        lineView.setBackgroundColor(lineColor);
        lineView.getLayoutParams().height = lineHeight;
        tabLayout.getLayoutParams().height = dp(navigationHeight);
        tabLayout.removeAllViews();
        tabIcons.clear();
        tabTexts.clear();
        for (int i = 0; i < titleItems.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);

            ImageView icon = new ImageView(getContext());
            if (i < normalIconItems.length && normalIconItems[i] != 0) {
                icon.setImageResource(normalIconItems[i]);
            }
            tab.addView(icon, new LayoutParams(dp(iconSize), dp(iconSize)));

            TextView text = new TextView(getContext());
            text.setText(titleItems[i]);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.topMargin = dp(tabTextTop);
            tab.addView(text, textParams);

            OnClickListener click = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabClickListener != null && onTabClickListener.onTabClickEvent(v, position)) {
                        return;
                    }
                    selectTab(position);
                }
            };
            tab.setOnClickListener(click);
            icon.setOnClickListener(click);
            text.setOnClickListener(click);

            tabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabIcons.add(icon);
            tabTexts.add(text);
        }

        if (addAsFragment && fragmentManager != null && !fragmentList.isEmpty()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment fragment = fragmentList.get(i);
                if (i != 0) {
                    // As a pager does: only the shown page is visible to the user.
                    fragment.setUserVisibleHint(false);
                }
                if (!fragment.isAdded()) {
                    transaction.add(contentLayout.getId(), fragment, "easy_tab_" + i);
                }
                if (i != 0) {
                    transaction.hide(fragment);
                }
            }
            transaction.commitNowAllowingStateLoss();
        }
        currentIndex = 0;
        updateTabs();
        return this;
    }

    /** Shows the tab's fragment and hides the others. */
    public void selectTab(int position) {
        if (position < 0 || position >= titleItems.length) {
            return;
        }
        int previous = currentIndex;
        currentIndex = position;
        if (addAsFragment && fragmentManager != null && position < fragmentList.size() && previous != position) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment fragment = fragmentList.get(i);
                if (i == position) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
            transaction.commitNowAllowingStateLoss();
            if (previous >= 0 && previous < fragmentList.size()) {
                fragmentList.get(previous).setUserVisibleHint(false);
            }
            fragmentList.get(position).setUserVisibleHint(true);
        }
        updateTabs();
    }

    public int getCurrentPosition() {
        return currentIndex;
    }

    private void updateTabs() {
        for (int i = 0; i < tabTexts.size(); i++) {
            boolean selected = i == currentIndex;
            tabTexts.get(i).setTextColor(selected ? selectTextColor : normalTextColor);
            tabTexts.get(i).setSelected(selected);
            int[] icons = selected ? selectIconItems : normalIconItems;
            if (i < icons.length && icons[i] != 0) {
                tabIcons.get(i).setImageResource(icons[i]);
            }
        }
    }

    public interface OnTabClickListener {

        /** Returns true to keep the current tab. */
        boolean onTabClickEvent(View view, int position);
    }
}
