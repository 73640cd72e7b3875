/*
 * Pairs a search-screen view interface with a presenter that runs two QWeather geo queries and
 * routes each outcome to the view. Both queries share one shape: an SDK error or a non-OK response
 * code goes to getDataFailed, and an OK result goes to the matching result callback. The view is
 * looked up again inside each callback and skipped when detached, so a result that arrives after
 * detach is dropped. Unlike WeatherApiServiceHelper, these calls pass the caller's context
 * unchanged and fix their own range and language.
 */
package cn.belvalin.daoban.weather.base;

import android.content.Context;

import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.view.QWeather;

public class SearchCityContract {

    public interface ISearchCityView extends BaseView {
        void getSearchTopCityResult(GeoBean geoBean);
        void getNewSearchCityResult(GeoBean geoBean);
        void getDataFailed();
    }

    public static class SearchCityPresenter extends BasePresenter<ISearchCityView>{
        public void searchTopCity(Context context){
            // Asks for up to 20 popular cities within China, named in simplified Chinese.
            QWeather.getGeoTopCity(context, 20, Range.CN, Lang.ZH_HANS, new QWeather.OnResultGeoListener() {
                @Override
                public void onError(Throwable throwable) {
                    if (getView() != null) {
                        getView().getDataFailed();
                    }
                }

                @Override
                public void onSuccess(GeoBean search) {
                    // A response that is delivered but carries any code other than OK is treated
                    // the same as a network error.
                    if (Code.OK == search.getCode()) {
                        if (getView() != null) {
                            getView().getSearchTopCityResult(search);
                        }
                    } else {
                        if (getView() != null) {
                            getView().getDataFailed();
                        }
                    }
                }
            });
        }

        public void newSearchCity(Context context, String location){
            // A free-text lookup across the whole world, capped at 10 matches, unlike the
            // China-only top-city list.
            QWeather.getGeoCityLookup(context, location, Range.WORLD, 10, Lang.ZH_HANS, new QWeather.OnResultGeoListener() {
                @Override
                public void onError(Throwable throwable) {
                    if (getView() != null) {
                        getView().getDataFailed();
                    }
                }

                @Override
                public void onSuccess(GeoBean search) {
                    if (Code.OK == search.getCode()) {
                        if (getView() != null) {
                            getView().getNewSearchCityResult(search);
                        }
                    } else {
                        if (getView() != null) {
                            getView().getDataFailed();
                        }
                    }
                }
            });
        }

    }
}
