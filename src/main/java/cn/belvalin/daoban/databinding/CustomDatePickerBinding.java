/*
 * Binds the custom_date_picker layout: five DatePickerViews (yearPv, monthPv, dayPv, hourPv,
 * minutePv) and five TextViews, all under a LinearLayout root. Calls flow from inflate into bind,
 * which resolves the ten children one by one and returns an instance only when each is present. A
 * missing child aborts with a NullPointerException whose message carries that child's resource
 * name. A root that is not a LinearLayout aborts with a ClassCastException. The class only stores
 * references and sets no values or listeners on any view.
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

import com.common.tang.custom.datepicker.DatePickerView;

/*
 * This class is used to access layout resources without the need for findViewById calls.
 */
public final class CustomDatePickerBinding implements ViewBinding {
    /**
     * Root of the picker tree, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The DatePickerView fields come from an external library; each must match the class of the
     * view under its id, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final DatePickerView dayPv;

    @NonNull
    public final DatePickerView hourPv;

    @NonNull
    public final TextView hourText;

    @NonNull
    public final DatePickerView minutePv;

    @NonNull
    public final TextView minuteText;

    @NonNull
    public final DatePickerView monthPv;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final DatePickerView yearPv;

    /**
     * Private and called only from bind, which has checked all ten views for null first.
     */
    private CustomDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePickerView dayPv,
            @NonNull DatePickerView hourPv, @NonNull TextView hourText,
            @NonNull DatePickerView minutePv, @NonNull TextView minuteText,
            @NonNull DatePickerView monthPv, @NonNull TextView tvCancle, @NonNull TextView tvSelect,
            @NonNull TextView tvTitle, @NonNull DatePickerView yearPv) {
        this.rootView = rootView;
        this.dayPv = dayPv;
        this.hourPv = hourPv;
        this.hourText = hourText;
        this.minutePv = minutePv;
        this.minuteText = minuteText;
        this.monthPv = monthPv;
        this.tvCancle = tvCancle;
        this.tvSelect = tvSelect;
        this.tvTitle = tvTitle;
        this.yearPv = yearPv;
    }

    /**
     * Returns the same LinearLayout that bind received, typed so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the picker root has no container layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned view is the picker root, not
        // the parent.
        View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDatePickerBinding bind(@NonNull View rootView) {
        // Holds the id being searched; the exception below reads it to name the failure.
        int id;
        missingId: {
            // Lookups run in the order day_pv, hour_pv, hour_text, minute_pv, minute_text,
            // month_pv, tv_cancle, tv_select, tv_title, year_pv; when several views are missing,
            // only the earliest one in this order is reported.
            id = R.id.day_pv;
            DatePickerView dayPv = ViewBindings.findChildViewById(rootView, id);
            if (dayPv == null) {
                break missingId;
            }

            id = R.id.hour_pv;
            DatePickerView hourPv = ViewBindings.findChildViewById(rootView, id);
            if (hourPv == null) {
                break missingId;
            }

            id = R.id.hour_text;
            TextView hourText = ViewBindings.findChildViewById(rootView, id);
            if (hourText == null) {
                break missingId;
            }

            id = R.id.minute_pv;
            DatePickerView minutePv = ViewBindings.findChildViewById(rootView, id);
            if (minutePv == null) {
                break missingId;
            }

            id = R.id.minute_text;
            TextView minuteText = ViewBindings.findChildViewById(rootView, id);
            if (minuteText == null) {
                break missingId;
            }

            id = R.id.month_pv;
            DatePickerView monthPv = ViewBindings.findChildViewById(rootView, id);
            if (monthPv == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.year_pv;
            DatePickerView yearPv = ViewBindings.findChildViewById(rootView, id);
            if (yearPv == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view.
            return new CustomDatePickerBinding((LinearLayout) rootView, dayPv, hourPv, hourText,
                    minutePv, minuteText, monthPv, tvCancle, tvSelect, tvTitle, yearPv);
        }
        // For example, if only year_pv is absent, the nine earlier lookups succeed, id is
        // R.id.year_pv, and the message names year_pv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
