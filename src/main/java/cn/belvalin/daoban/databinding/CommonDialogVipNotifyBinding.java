/*
 * Gives typed access to the views of the common_dialog_vip_notify layout: four TextViews and one
 * ImageView under a LinearLayout root. Either inflate overload inflates the layout and hands the
 * root to bind. Bind resolves the five children by id and builds the object only if all are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

/*
 * This class is used to access layout resources without the need for findViewById calls.
 */
public final class CommonDialogVipNotifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final ImageView dialogIcon;

    @NonNull
    public final TextView freeAll;

    @NonNull
    public final TextView timesRemind;

    /**
     * Reached only from bind, after every lookup has returned a view.
     */
    private CommonDialogVipNotifyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
            @NonNull TextView btnRight, @NonNull ImageView dialogIcon, @NonNull TextView freeAll,
            @NonNull TextView timesRemind) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.dialogIcon = dialogIcon;
        this.freeAll = freeAll;
        this.timesRemind = timesRemind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogVipNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the returned root
        // has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogVipNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachToRoot false keeps the returned view as
        // the layout root, which is what bind must receive.
        View root = inflater.inflate(R.layout.common_dialog_vip_notify, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogVipNotifyBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return below and falls through to the
        // exception.
        missingId: {
            id = R.id.btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.dialog_icon;
            ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (dialogIcon == null) {
                break missingId;
            }

            id = R.id.free_all;
            TextView freeAll = ViewBindings.findChildViewById(rootView, id);
            if (freeAll == null) {
                break missingId;
            }

            id = R.id.times_remind;
            TextView timesRemind = ViewBindings.findChildViewById(rootView, id);
            if (timesRemind == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new CommonDialogVipNotifyBinding((LinearLayout) rootView, btnLeft, btnRight,
                    dialogIcon, freeAll, timesRemind);
        }
        // For example, with btn_left, btn_right and dialog_icon present but free_all absent, the
        // message names free_all, and times_remind is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
