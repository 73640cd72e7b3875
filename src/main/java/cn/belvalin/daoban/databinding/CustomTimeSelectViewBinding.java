/*
 * Exposes the views of the custom_time_select_view layout as typed fields. These are a CheckBox,
 * six WheelViews, an ImageView, a nested LinearLayout and two TextViews beneath a LinearLayout
 * root. inflate creates the tree and passes its root to bind, which searches for all eleven
 * children in a fixed order. Bind stops at the first missing child with a NullPointerException
 * naming it; otherwise it builds the binding through the private constructor. The binding only
 * holds references and sets no values, listeners or visibility on any view.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

import com.contrarywind.view.WheelView;

/*
 * This class is used to access layout resources without the need for findViewById calls.
 */
public final class CustomTimeSelectViewBinding implements ViewBinding {
    /**
     * Outer root of the layout, private and reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as CheckBox; a view of another class under cb_lunar fails the assignment in bind
     * with ClassCastException rather than counting as missing.
     */
    @NonNull
    public final CheckBox cbLunar;

    /**
     * The six WheelView fields (year, month, day, hour, min, second) are stored as found; nothing
     * in this class configures them.
     */
    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    /**
     * Found by id among the root's descendants, so it is a different LinearLayout from the one
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final WheelView year;

    /**
     * Private and reached only from bind after all eleven views were found.
     */
    private CustomTimeSelectViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbLunar,
            @NonNull WheelView day, @NonNull WheelView hour, @NonNull ImageView ivCancel,
            @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
            @NonNull LinearLayout timepicker, @NonNull TextView tvCancel,
            @NonNull TextView tvFinish, @NonNull WheelView year) {
        this.rootView = rootView;
        this.cbLunar = cbLunar;
        this.day = day;
        this.hour = hour;
        this.ivCancel = ivCancel;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTimeSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTimeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.custom_time_select_view, parent, false);
        // A true flag with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTimeSelectViewBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the id that failed.
        int id;
        missingId: {
            // cb_lunar is searched first and year last; this order decides which id the exception
            // names when several views are missing.
            id = R.id.cb_lunar;
            CheckBox cbLunar = ViewBindings.findChildViewById(rootView, id);
            if (cbLunar == null) {
                break missingId;
            }

            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // Every lookup succeeded; the root cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new CustomTimeSelectViewBinding((LinearLayout) rootView, cbLunar, day, hour,
                    ivCancel, min, month, second, timepicker, tvCancel, tvFinish, year);
        }
        // For example, with cb_lunar, day and hour present but iv_cancel absent, the message names
        // iv_cancel and the seven later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
