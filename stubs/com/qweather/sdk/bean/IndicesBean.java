// Stub: life-indices answer of the QWeather SDK replacement (com.qweather.sdk not served); filled by
// Gson from the weather-service replacement. type is the index number ("1" sport ... "15" traffic).
package com.qweather.sdk.bean;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class IndicesBean {
    private String code;
    private List<DailyBean> daily;

    public Code getCode() {
        return Code.valueOfCode(code);
    }

    public List<DailyBean> getDailyList() {
        return daily;
    }

    /**
     * The SDK's DailyBean also has getLevel and getDate; this one has neither.
     */
    public static class DailyBean {
        private String date;
        private String type;
        private String name;
        private String level;
        private String category;
        private String text;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getCategory() {
            return category;
        }

        public String getText() {
            return text;
        }
    }
}
