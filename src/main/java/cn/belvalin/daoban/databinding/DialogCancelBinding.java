/*
 * Binds a layout whose root is itself a single Button. No child lookups are needed, so both fields
 * hold that same view.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import cn.belvalin.daoban.R;

public final class DialogCancelBinding implements ViewBinding {
    public final Button btnMyCancel;
    private final Button rootView;

    /**
     * bind passes the same Button as both arguments, so btnMyCancel and getRoot() are the same
     * object.
     */
    private DialogCancelBinding(Button button, Button button2) {
        this.rootView = button;
        this.btnMyCancel = button2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public Button getRoot() {
        return this.rootView;
    }

    public static DialogCancelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static DialogCancelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_cancel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogCancelBinding bind(View view) {
        // Only a null view fails here, with the message rootView. A view that is not a Button
        // fails the cast instead, with a ClassCastException.
        if (view != null) {
            Button button = (Button) view;
            return new DialogCancelBinding(button, button);
        }
        throw new NullPointerException("rootView");
    }
}
