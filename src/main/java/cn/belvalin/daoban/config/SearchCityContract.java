/*
 * Defines a view callback interface and a presenter that runs QWeather geo lookups limited to
 * China, with simplified Chinese results. Each request's listener switches to the UI thread
 * through ThreadUtils. It then passes an OK result to the matching view method and sends errors,
 * or any non-OK code, to getDataFailed. The view must be attached before the request; if it has
 * been detached or collected by the time the callback runs, the result is dropped.
 */
package cn.belvalin.daoban.config;

import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.view.QWeather;

public class SearchCityContract {

    /**
     * 更新数据，异常，热门城市查询
     */
    public interface ISearchCityView extends BaseView {
        /**
         * Called for both request errors and non-OK codes, so the view cannot tell the two apart.
         */
        void getDataFailed();

        void getSearchTopCityResult(GeoBean result);

        void getNewSearchCityResult(GeoBean result);
    }

    public static class SearchCityPresenter extends BasePresenter<ISearchCityView> {
        public void searchTopCity(Context context) {
            // Passes 20 to the SDK as the number of top cities to return.
            QWeather.getGeoTopCity(context, 20,
                    Range.CN, Lang.ZH_HANS, new QWeather.OnResultGeoListener() {
                        @Override
                        public void onError(Throwable e) {
                            ThreadUtils.runOnUiThread(() -> {
                                // getView() is read again on the UI thread because the view may
                                // have been detached between the request and the callback.
                                if (getView() != null) {
                                    getView().getDataFailed();
                                }
                            });
                        }

                        @Override
                        public void onSuccess(GeoBean geoBean) {
                            ThreadUtils.runOnUiThread(() -> {
                                // A successful callback can still carry a non-OK code, which is
                                // handled the same way as an error.
                                if (geoBean.getCode() == Code.OK) {
                                    if (getView() != null) {
                                        getView().getSearchTopCityResult(geoBean);
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().getDataFailed();
                                    }
                                }
                            });
                        }
                    });
        }
        public void newSearchCity(Context context, String editLocation ) {
            // Passes the typed text as given, with no trimming or empty check, and 10 as the
            // result count.
            QWeather.getGeoCityLookup(context, editLocation, Range.CN,
                    10, Lang.ZH_HANS, new QWeather.OnResultGeoListener() {
                        @Override
                        public void onError(Throwable e) {
                            ThreadUtils.runOnUiThread(() -> {
                                if (getView() != null) {
                                    getView().getDataFailed();
                                }
                            });
                        }

                        @Override
                        public void onSuccess(GeoBean geoBean) {
                            ThreadUtils.runOnUiThread(() -> {
                                if (geoBean.getCode() == Code.OK) {
                                    if (getView() != null) {
                                        getView().getNewSearchCityResult(geoBean);
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().getDataFailed();
                                    }
                                }
                            });
                        }
                    });
        }
    }

}
