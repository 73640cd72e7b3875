// Stub: historical-weather answer of the QWeather SDK replacement (com.qweather.sdk not served);
// only the code is read by the app.
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

/**
 * Unlike the SDK's bean, there is no daily or hourly data.
 */
public class WeatherHistoricalBean {
    private String code;

    public Code getCode() {
        return Code.valueOfCode(code);
    }
}
