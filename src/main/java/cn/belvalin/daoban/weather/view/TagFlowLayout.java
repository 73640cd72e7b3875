package cn.belvalin.daoban.weather.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The city-search tag rows (search history and common cities): the flowlayout TagFlowLayout under
 * the name the weather layouts use.
 */
public class TagFlowLayout extends com.zhy.view.flowlayout.TagFlowLayout {

    /**
     * Only the two-argument constructor, the one layout inflation calls.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
