/*
 * Collects the views of the common_header_lyt layout into typed fields: two ImageViews, a
 * StatusBarHeightView and three TextViews under a LinearLayout root. Either inflate overload leads
 * to bind. Bind resolves the six children in a fixed order, stops at the first one missing, and
 * throws a NullPointerException carrying that id's resource name. Only when every child is found
 * does bind call the private constructor, so each field refers to a view from the same inflated
 * tree.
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
import cn.belvalin.daoban.water.widget.StatusBarHeightView;

/*
 * This class is used to access layout resources without the need for findViewById calls.
 */
public final class CommonHeaderLytBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView commonIvLeft;

    @NonNull
    public final ImageView commonIvRight;

    /**
     * Declared as the app's StatusBarHeightView, so the view under common_status_bar must be an
     * instance of that class for bind to succeed.
     */
    @NonNull
    public final StatusBarHeightView commonStatusBar;

    @NonNull
    public final TextView commonTvHeader;

    @NonNull
    public final TextView commonTvLeft;

    @NonNull
    public final TextView commonTvRight;

    /**
     * Only bind calls this, and it does so after every lookup succeeded, so no argument is null.
     */
    private CommonHeaderLytBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView commonIvLeft, @NonNull ImageView commonIvRight,
            @NonNull StatusBarHeightView commonStatusBar, @NonNull TextView commonTvHeader,
            @NonNull TextView commonTvLeft, @NonNull TextView commonTvRight) {
        this.rootView = rootView;
        this.commonIvLeft = commonIvLeft;
        this.commonIvRight = commonIvRight;
        this.commonStatusBar = commonStatusBar;
        this.commonTvHeader = commonTvHeader;
        this.commonTvLeft = commonTvLeft;
        this.commonTvRight = commonTvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonHeaderLytBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attaching turned off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonHeaderLytBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the header's own root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.common_header_lyt, parent, false);
        // When attaching, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonHeaderLytBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so the exception below always reports the id whose lookup
        // failed.
        int id;
        missingId: {
            id = R.id.common_iv_left;
            ImageView commonIvLeft = ViewBindings.findChildViewById(rootView, id);
            if (commonIvLeft == null) {
                break missingId;
            }

            id = R.id.common_iv_right;
            ImageView commonIvRight = ViewBindings.findChildViewById(rootView, id);
            if (commonIvRight == null) {
                break missingId;
            }

            id = R.id.common_status_bar;
            // findChildViewById returns its generic type without a check, so a view under this id
            // that is not a StatusBarHeightView fails here with ClassCastException instead of
            // being reported as missing.
            StatusBarHeightView commonStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (commonStatusBar == null) {
                break missingId;
            }

            id = R.id.common_tv_header;
            TextView commonTvHeader = ViewBindings.findChildViewById(rootView, id);
            if (commonTvHeader == null) {
                break missingId;
            }

            id = R.id.common_tv_left;
            TextView commonTvLeft = ViewBindings.findChildViewById(rootView, id);
            if (commonTvLeft == null) {
                break missingId;
            }

            id = R.id.common_tv_right;
            TextView commonTvRight = ViewBindings.findChildViewById(rootView, id);
            if (commonTvRight == null) {
                break missingId;
            }

            // All six lookups succeeded; the root cast still throws ClassCastException if the root
            // is not a LinearLayout.
            return new CommonHeaderLytBinding((LinearLayout) rootView, commonIvLeft, commonIvRight,
                    commonStatusBar, commonTvHeader, commonTvLeft, commonTvRight);
        }
        // getResourceName turns the numeric id into its full name for the message, for example one
        // ending in id/common_tv_header when that view is the first absent one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
