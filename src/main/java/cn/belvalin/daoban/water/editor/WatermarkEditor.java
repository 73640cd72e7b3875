package cn.belvalin.daoban.water.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import cn.belvalin.daoban.R;

/**
 * The field editor of every watermark template: a title bar with the save button (iv_save) over a
 * scrolling column (editor_rooter) that WatermarkRouter fills with the template's rows.
 */
public class WatermarkEditor extends BaseEditorView {

    public WatermarkEditor(Context context) {
        super(context);
    }

    public WatermarkEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        // Vertical, so the title bar from the inflated layout sits above the editor column.
        setOrientation(VERTICAL);
        // Inflated straight into this view (attach true), so the layout's views become children of
        // this LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_watermark_editor, this, true);
    }
}
