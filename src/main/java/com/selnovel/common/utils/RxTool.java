package com.selnovel.common.utils;

import android.widget.EditText;

/**
 * Small view helpers.
 */
public class RxTool {

    /**
     * The EditText's text with surrounding blanks trimmed; "" when there is none.
     */
    public static String getEditTextContent(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        // String.trim removes only characters up to U+0020, not other Unicode spaces.
        return editText.getText().toString().trim();
    }
}
