package cn.belvalin.daoban.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flowlayout TagFlowLayout under the name layout activity_search_city uses.
 */
public class TagFlowLayout extends com.zhy.view.flowlayout.TagFlowLayout {

    /**
     * Only the attribute constructor is given, which is the one layout inflation calls.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
