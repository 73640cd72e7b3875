/*
 * Shared SDK defaults: a worldwide city search range, simplified Chinese responses and metric
 * units.
 */
package cn.belvalin.daoban.weather.utils;

import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.base.Unit;

public class Constant {

    /**
     * 默认的国家和语言范围
     */
    public static final Range DEFAULT_RANGE = Range.WORLD;
    public static final Lang DEFAULT_LANG = Lang.ZH_HANS;
    public static final Unit DEFAULT_UNIT = Unit.METRIC;

}
