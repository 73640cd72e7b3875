/*
 * Binds the four TextViews of the dialog_ae_drafts layout under a LinearLayout root. inflate
 * passes the inflated root to bind. Bind finds tv_cancle, tv_exit, tv_save and tv_title in that
 * order and builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first one that is missing.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class DialogAeDraftsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind with all four views already checked for null.
     */
    private DialogAeDraftsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
            @NonNull TextView tvExit, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancle = tvCancle;
        this.tvExit = tvExit;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAeDraftsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAeDraftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_ae_drafts, parent, false);
        // Needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAeDraftsBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so the exception can name the view that failed.
        int id;
        missingId: {
            id = R.id.tv_cancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogAeDraftsBinding((LinearLayout) rootView, tvCancle, tvExit, tvSave,
                    tvTitle);
        }
        // For example, if tv_save is the only absent view, tv_cancle and tv_exit are found, the
        // block breaks at tv_save, and the message names it; tv_title is not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
