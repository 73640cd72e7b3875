// Stub: small working replacement for androidx.viewbinding (not served): the ViewBinding interface.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    @NonNull
    View getRoot();
}
