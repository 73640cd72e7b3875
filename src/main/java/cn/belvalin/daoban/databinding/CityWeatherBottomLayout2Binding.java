/*
 * Holds typed references to the views of the city_weather_bottom_layout_2 layout: three
 * RecyclerViews and five TextViews under a LinearLayout root. Both inflate overloads end in bind.
 * Bind looks up every child by id in a fixed order and calls the private constructor only once all
 * eight are found, so a built instance never carries a null view. The first missing id stops
 * binding with a NullPointerException that names it, and a root that is not a LinearLayout fails
 * the cast in bind.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

/*
 * This class is used to access layout resources without the need for findViewById calls.
 */
public final class CityWeatherBottomLayout2Binding implements ViewBinding {
    /**
     * Root of the inflated tree, private so it is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public view field below, this is set once by the constructor and is never null,
     * because bind throws instead of passing a missing view.
     */
    @NonNull
    public final RecyclerView recyclerViewDaily;

    @NonNull
    public final RecyclerView rv15Day;

    @NonNull
    public final RecyclerView rv24Hour;

    @NonNull
    public final TextView tv15Day;

    @NonNull
    public final TextView tv24Hour;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRichu;

    @NonNull
    public final TextView tvRiluo;

    /**
     * Private, so the only way to build an instance is through bind, which has already checked
     * each argument for null.
     */
    private CityWeatherBottomLayout2Binding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewDaily, @NonNull RecyclerView rv15Day,
            @NonNull RecyclerView rv24Hour, @NonNull TextView tv15Day,
            @NonNull TextView tv24Hour, @NonNull TextView tvMore, @NonNull TextView tvRichu,
            @NonNull TextView tvRiluo) {
        this.rootView = rootView;
        this.recyclerViewDaily = recyclerViewDaily;
        this.rv15Day = rv15Day;
        this.rv24Hour = rv24Hour;
        this.tv15Day = tv15Day;
        this.tv24Hour = tv24Hour;
        this.tvMore = tvMore;
        this.tvRichu = tvRichu;
        this.tvRiluo = tvRiluo;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers can use it as a
     * layout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CityWeatherBottomLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays
        // unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CityWeatherBottomLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; a non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.city_weather_bottom_layout_2, parent, false);
        // Attaching needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CityWeatherBottomLayout2Binding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it holds the id of the first view that was
        // not found.
        int id;
        missingId: {
            id = R.id.recyclerView_daily;
            RecyclerView recyclerViewDaily = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDaily == null) {
                break missingId;
            }

            id = R.id.rv_15_day;
            RecyclerView rv15Day = ViewBindings.findChildViewById(rootView, id);
            if (rv15Day == null) {
                break missingId;
            }

            id = R.id.rv_24_hour;
            RecyclerView rv24Hour = ViewBindings.findChildViewById(rootView, id);
            if (rv24Hour == null) {
                break missingId;
            }

            id = R.id.tv_15_day;
            TextView tv15Day = ViewBindings.findChildViewById(rootView, id);
            if (tv15Day == null) {
                break missingId;
            }

            id = R.id.tv_24_hour;
            TextView tv24Hour = ViewBindings.findChildViewById(rootView, id);
            if (tv24Hour == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_richu;
            TextView tvRichu = ViewBindings.findChildViewById(rootView, id);
            if (tvRichu == null) {
                break missingId;
            }

            id = R.id.tv_riluo;
            TextView tvRiluo = ViewBindings.findChildViewById(rootView, id);
            if (tvRiluo == null) {
                break missingId;
            }

            return new CityWeatherBottomLayout2Binding((LinearLayout) rootView, recyclerViewDaily,
                    rv15Day, rv24Hour, tv15Day, tv24Hour, tvMore, tvRichu, tvRiluo);
        }
        // For example, if recyclerView_daily and rv_15_day are found but rv_24_hour is not, id is
        // R.id.rv_24_hour and the message ends with its full name in package:id/rv_24_hour form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
