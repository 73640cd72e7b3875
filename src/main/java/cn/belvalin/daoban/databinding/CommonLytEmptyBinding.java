/*
 * Wraps the common_lyt_empty layout, whose LinearLayout root also serves as the emptyRoot field,
 * together with one ImageView and one TextView found beneath it. Bind casts the root, then looks
 * up the two children. It throws a NullPointerException naming the first one that is missing.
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
public final class CommonLytEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object that getRoot returns; it is taken from the root, not looked up by
     * id.
     */
    @NonNull
    public final LinearLayout emptyRoot;

    @NonNull
    public final ImageView ivEmptyIcon;

    @NonNull
    public final TextView tvEmptyName;

    private CommonLytEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyRoot,
            @NonNull ImageView ivEmptyIcon, @NonNull TextView tvEmptyName) {
        this.rootView = rootView;
        this.emptyRoot = emptyRoot;
        this.ivEmptyIcon = ivEmptyIcon;
        this.tvEmptyName = tvEmptyName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLytEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLytEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.common_lyt_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLytEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup here, so emptyRoot can never raise the missing-view exception; a root that
            // is not a LinearLayout fails with ClassCastException instead.
            LinearLayout emptyRoot = (LinearLayout) rootView;

            // If iv_empty_icon is absent, tv_empty_name is never checked and the message names
            // iv_empty_icon.
            id = R.id.iv_empty_icon;
            ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyIcon == null) {
                break missingId;
            }

            id = R.id.tv_empty_name;
            TextView tvEmptyName = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyName == null) {
                break missingId;
            }

            return new CommonLytEmptyBinding((LinearLayout) rootView, emptyRoot, ivEmptyIcon,
                    tvEmptyName);
        }
        // id always holds the last id tried, so it is assigned on every path that reaches this
        // line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
