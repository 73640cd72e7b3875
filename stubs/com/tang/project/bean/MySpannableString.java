// Stub: small working replacement for the maker's com.tang.project library (not available): a SpannableString that can go into a Bundle.
package com.tang.project.bean;

import android.text.SpannableString;

import java.io.Serializable;

public class MySpannableString extends SpannableString implements Serializable {

    public MySpannableString(CharSequence source) {
        super(source);
    }
}
