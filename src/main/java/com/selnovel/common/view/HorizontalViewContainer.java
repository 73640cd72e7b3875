/*
 * Shows a row of square cells in a horizontal scroll area, with a close button on the right, for a
 * list of items supplied by the caller. A Builder creates the view and then copies the adapter,
 * binder, listener and limits into it. addChild asks the Adapter for a blank cell, lets the
 * IDataBinder fill it, and wires its clicks to the OnClickListener. Every item is stored in datas
 * even when no cell is made for it, and the last visible cell carries a "+N" overlay counting the
 * rest. show and hide run fade-in and slide-out animations that also set the container's
 * visibility and disable the close button while they start.
 */
package com.selnovel.common.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnovel.common.R;
import cn.belvalin.daoban.weather.utils.MLogUtil;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.DisplayUtil;

/**
 * 横向数据展示容器，右侧带删除按钮
 */
public class HorizontalViewContainer<T> extends LinearLayout {
    private static final String TAG = "HorizontalViewContainer";
    private boolean showCancel = true;
    /**
     * When false, items beyond maxCellCount get no cell and only update the "+N" overlay; the
     * Builder leaves it false unless setCanScroll(true) is called.
     */
    private boolean canScroll = true;
    /**
     * Number of visible cells before the overlay slot; it is also the divisor in onMeasure.
     */
    private int maxCellCount = 6;
    private android.widget.HorizontalScrollView scrollView;
    private LinearLayout cellContainer;
    private ImageView ivCancel;
    private int cellWidth;
    private int cellHeight;
    private Adapter adapter;
    /**
     * Holds every item passed to addChild, in order, including those that got no cell; its size
     * drives the overlay count and the more-click test.
     */
    private List<T> datas = new ArrayList<>();
    /**
     * Overlay on the last visible cell; it stays null until that cell exists, and getLastCountTips
     * assumes it is set.
     */
    private TextView textView;
    private IDataBinder dataBinder;
    private OnClickListener onClickListener;
    private Animation inAnim;
    private Animation outAnim;

    public HorizontalViewContainer(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        initAnimation();
        setOrientation(HORIZONTAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.parseColor("#F7F9FA"));
        // Padding is 16 dp left and right and 8 dp top and bottom.
        setPadding(getRootPaddingLR(), getRootPaddingTB(), getRootPaddingLR(), getRootPaddingTB());

        //HorizontalScrollView配置
        scrollView = new android.widget.HorizontalScrollView(context);
        //底部数据展示容器配置
        cellContainer = new LinearLayout(context);
        cellContainer.setOrientation(HORIZONTAL);
        //删除按钮配置
        ivCancel = new ImageView(context);

        // Zero width with weight 1 lets the scroll area take all the width the close button
        // leaves.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        scrollView.setLayoutParams(layoutParams);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setVerticalScrollBarEnabled(false);

        addView(scrollView);

        // FrameLayout params are used because HorizontalScrollView is a FrameLayout holding a
        // single child.
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cellContainer.setLayoutParams(lp2);
        scrollView.addView(cellContainer);

        LinearLayout.LayoutParams rp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rp3.gravity = Gravity.CENTER_VERTICAL;
        rp3.leftMargin = getCancelViewMarginLeft();
        ivCancel.setLayoutParams(rp3);
        addView(ivCancel);
        // Same timing as canScroll: this reads the default showCancel, and build() applies the
        // Builder's value to the button afterwards.
        ivCancel.setVisibility(showCancel ? VISIBLE : GONE);
        ivCancel.setImageResource(R.drawable.ic_close);
        // Tapping close only reports to the listener; hiding is left to the caller, for example
        // through hide().
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onCancelClick();
                }
            }
        });

        // Runs with the default canScroll; build() applies the Builder's value after the
        // constructor returns.
        scrollView.setEnabled(canScroll);
    }

    private void initAnimation() {
        inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        // Fade-in makes the container visible as soon as it starts and keeps the close button
        // disabled until it ends, so a tap cannot land mid-animation.
        inAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ivCancel.setEnabled(false);
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivCancel.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right);
        // Slide-out disables the close button and hides the container when it ends; the button
        // stays disabled until a later fade-in finishes.
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ivCancel.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * If outAnim is null, the container is set to GONE at once so hide() still takes effect.
     */
    private void startCancelAnimation() {
        if (outAnim != null) {
            startAnimation(outAnim);
        } else {
            MLogUtil.d(TAG, "startCancelAnimation, outAnim is null");
            setVisibility(GONE);
        }
    }

    private void startShowAnimation() {
        if (inAnim != null) {
            startAnimation(inAnim);
        } else {
            MLogUtil.d(TAG, "startShowAnimation, inAnim is null");
            setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MLogUtil.d(TAG, "onAttachedToWindow~~~~~");

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MLogUtil.d(TAG, "onDetachedFromWindow~~~~~");
        // Stops any running show or hide animation when the view leaves the window.
        if (inAnim != null) {
            inAnim.cancel();
        }
        if (outAnim != null) {
            outAnim.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int realWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        realWidth -= ivCancel.getMeasuredWidth();
        // Width left after padding and the cancel button is split into maxCellCount parts; for
        // example 1000 px with 64 px padding and a 48 px button over 6 cells gives 148. A
        // maxCellCount of 0 divides by zero here.
        realWidth /= maxCellCount;
        cellWidth = realWidth;
        cellHeight = realWidth;
    }

    /**
     * Clears cells and stored items together so the overlay count starts again from zero;
     * visibility is left as it is.
     */
    public void removeAllChilds(){
        cellContainer.removeAllViews();
        datas.clear();
    }

    /**
     * 根布局左右两边的间距，这里是图片左右两侧
     *
     * @return int 间距大小
     */
    private int getRootPaddingLR() {
        return DisplayUtil.dp2px(getContext(), 16);
    }

    /**
     * 根布局上下的间距
     *
     * @return int 间距大小
     */
    private int getRootPaddingTB() {
        return DisplayUtil.dp2px(getContext(), 8);
    }

    /**
     * Shows the container only for a non-empty list, and only if it isn't already visible, then
     * adds the items one by one; null returns after this check and an empty list changes nothing.
     */
    public void addChild(List<T> datas) {
        if (datas != null && datas.size() > 0) {
            if (getVisibility() != VISIBLE){
                show();
            }
        }
        if (datas == null) return;
        for (T t : datas) {
            addChild(t);
        }
    }

    private void addChild(final T data) {
        // The item is recorded before the limit check, so hidden items still count toward "+N" and
        // onMoreClick.
        datas.add(data);
        // With 6 cells already and scrolling off, a seventh item only refreshes the overlay text,
        // for example to "+1".
        if (cellContainer.getChildCount() >= maxCellCount && !canScroll) {
            if (textView != null) textView.setText(getLastCountTips());
            return;
        }
        // Each cell is a fixed 40 dp square with a 12 dp gap before it.
        final LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(getCellHeight(), getCellWidth());
        cellParams.leftMargin = getCellMarginLeft();
        final View cell = createCellView();
        View viewTmp = null;
        // A child count of maxCellCount minus one means this is the last visible slot, for example
        // the sixth cell when the limit is 6, so it is wrapped with the count overlay.
        if (cellContainer.getChildCount() == maxCellCount - 1) {
            // the last visible cell gets an overlay showing the count of hidden items
            FrameLayout frameLayout = new FrameLayout(getContext());
            viewTmp = frameLayout;
            frameLayout.addView(cell, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView = new TextView(getContext());
            frameLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setBackgroundResource(R.drawable.more_tip_bg);
            textView.setTextSize(14);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setText(getLastCountTips());
            frameLayout.setLayoutParams(cellParams);
            cellContainer.addView(viewTmp);
        } else {
            viewTmp = cell;
            cell.setLayoutParams(cellParams);
            cellContainer.addView(cell);
        }
        // The binder gets the inner cell, not the FrameLayout wrapper, so it sees the same view
        // type in every slot.
        if (dataBinder != null) dataBinder.binData(cell, data);
        final View finalViewTmp = viewTmp;
        // The listener sits on the direct child of cellContainer so that indexOfChild gives its
        // slot number.
        finalViewTmp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    int position = cellContainer.indexOfChild(v);
                    // With 9 items and a limit of 6, a tap on slot 5 reports the whole list as
                    // "more"; with 6 or fewer items the same slot reports its own item.
                    if (datas.size() > maxCellCount && position == maxCellCount - 1) {
                        onClickListener.onMoreClick(datas);
                    } else {
                        onClickListener.onChildClick(position, data);
                    }
                }
            }
        });
    }

    /**
     * Counts cells, not items, so it can be lower than the number of items added when scrolling is
     * off.
     */
    public int getCellCount() {
        return cellContainer.getChildCount();
    }

    /**
     * 获取省略号提示文字
     *
     * @return 此文字默认增加了“+” 即“+3”
     */
    private String getLastCountTips() {
        // Also shows the overlay only when items exceed the limit, so callers get both the text
        // and the visibility from one call.
        textView.setVisibility(datas.size() > maxCellCount ? VISIBLE : GONE);
        int res = datas.size() - maxCellCount;
        if (res <= 0) {
            return "";
        } else {
            // The count is capped, so 150 extra items read "+99"; 9 items with a limit of 6 read
            // "+3".
            int displayCount = res > 99 ? 99 : res;
            return "+" + displayCount;
        }
    }

    /**
     * 删除按钮的左侧间距
     *
     * @return int 间距大小
     */
    private int getCancelViewMarginLeft() {
        return DisplayUtil.dp2px(getContext(), 12);
    }

    /**
     * Cell之间的左侧间距
     *
     * @return int 间距大小
     */
    private int getCellMarginLeft() {
        return DisplayUtil.dp2px(getContext(), 12);
    }

    /**
     * cell的宽度
     *
     * @return 固定距离
     */
    private int getCellWidth() {
        return DisplayUtil.dp2px(getContext(), 40);
    }

    /**
     * cell的高度
     *
     * @return 固定距离
     */
    private int getCellHeight() {
        return DisplayUtil.dp2px(getContext(), 40);
    }


    /**
     * Throws NullPointerException when no Adapter was set or when it returns null, so setAdapter
     * must be called before the first addChild with items.
     */
    public View createCellView() {
        if (adapter == null) {
            throw new NullPointerException("adapter \u672a\u521d\u59cb\u5316,\u8bf7\u8c03\u7528 Builder#setAdapter");
        }
        View cellView = adapter.createCellView();
        if (cellView == null) {
            throw new NullPointerException("\u8bf7\u6307\u5b9acellView");
        }
        return cellView;
    }

    public void hide() {
        startCancelAnimation();
    }

    public void show() {
        startShowAnimation();
    }

    /**
     * Collects settings and applies them after construction; canScroll defaults to false here.
     */
    public static class Builder {
        private Context context;
        private boolean canScroll;
        private Adapter adapter;
        private IDataBinder dataBinder;
        private OnClickListener onClickListener;
        private int maxCellCount = 6;
        private boolean showCancel = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Fields are copied after the constructor, so showCancel and canScroll are applied to the
         * views here. The Builder's maxCellCount defaults to 6 unless set.
         */
        public HorizontalViewContainer build() {
            // init has already run with the field defaults by this point.
            HorizontalViewContainer horizontalViewContainer = new HorizontalViewContainer(context);
            horizontalViewContainer.adapter = adapter;
            horizontalViewContainer.dataBinder = dataBinder;
            horizontalViewContainer.onClickListener = onClickListener;
            horizontalViewContainer.canScroll = canScroll;
            horizontalViewContainer.maxCellCount = maxCellCount;
            horizontalViewContainer.showCancel = showCancel;
            // These two views are set again because init configured them from the defaults before
            // the fields were copied above.
            horizontalViewContainer.ivCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
            horizontalViewContainer.scrollView.setEnabled(canScroll);
            return horizontalViewContainer;
        }

        public Builder setAdapter(Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setDataBinder(IDataBinder dataBinder) {
            this.dataBinder = dataBinder;
            return this;
        }

        public Builder setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder setCanScroll(boolean canScroll) {
            this.canScroll = canScroll;
            return this;
        }

        public Builder setMaxCellCount(int maxCellCount) {
            this.maxCellCount = maxCellCount;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }
    }

    /**
     * Produces one empty cell view; it is called for each item that gets a cell.
     */
    public interface Adapter {
        View createCellView();
    }

    /**
     * Fills a created cell with its item.
     */
    public interface IDataBinder<T> {
        void binData(View v, T data);
    }

    /**
     * onMoreClick receives the full stored list, including items without cells.
     */
    public interface OnClickListener<T> {
        void onChildClick(int position, T data);

        void onCancelClick();

        void onMoreClick(List<T> data);
    }
}
