// Stub: small working replacement for the maker's com.tang.project library (not available): dialog button callback.
package com.tang.project.listener;

import android.view.View;

public interface OnDialogClickListener {
    void onClick(View v);
}
