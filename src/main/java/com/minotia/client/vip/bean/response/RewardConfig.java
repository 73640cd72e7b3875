/*
 * One reward rule, with its gift type, limits, days, times and coupon. The static methods store
 * the whole list as one JSON string in SPStaticUtils' default preferences under the key
 * "RewardConfig" and look entries up by gift type or by id. Each lookup reads and parses the
 * stored list again. Before saveRewardConfigs has been called, every lookup returns null.
 */
package com.minotia.client.vip.bean.response;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.util.List;

public class RewardConfig {
    private int config_id;
    private String gift_type;
    private int daily_limit;
    private int limit;
    private int days;
    private int times;
    private int coupon;

    private static final String REWARD_CONFIGS = "RewardConfig";


    public static void saveRewardConfigs(List<RewardConfig> configs) {
        // Replaces the whole stored list. Passing null stores Gson's "null" JSON text.
        SPStaticUtils.put(REWARD_CONFIGS, GsonUtils.toJson(configs));
    }

    public static List<RewardConfig> getRewardConfigs() {
        String config = SPStaticUtils.getString(REWARD_CONFIGS, "");
        // Returns null rather than an empty list when nothing is stored, so callers must
        // null-check.
        if (TextUtils.isEmpty(config))
            return null;
        // getListType gives Gson the element type, so the entries come back as RewardConfig
        // objects rather than maps.
        return GsonUtils.fromJson(config, GsonUtils.getListType(RewardConfig.class));

    }

    public static RewardConfig getRewardConfig(String giftType) {
        List<RewardConfig> configs = RewardConfig.getRewardConfigs();
        if (configs != null) {
            for (RewardConfig r : configs) {
                // ObjectUtils.equals tolerates null on either side. The first match wins, so later
                // entries with the same gift type are never returned.
                if (ObjectUtils.equals(giftType, r.getGift_type())) {
                    return r;
                }
            }
        }
        return null;
    }

    public static RewardConfig getRewardConfig(int configID) {
        List<RewardConfig> configs = RewardConfig.getRewardConfigs();
        if (configs != null) {
            for (RewardConfig r : configs) {
                // Linear search. The first entry with this id is returned.
                if (configID == r.getConfig_id()) {
                    return r;
                }
            }
        }
        return null;
    }

    public int getConfig_id() {
        return config_id;
    }

    public void setConfig_id(int config_id) {
        this.config_id = config_id;
    }

    public String getGift_type() {
        return gift_type;
    }

    public void setGift_type(String gift_type) {
        this.gift_type = gift_type;
    }

    public int getDaily_limit() {
        return daily_limit;
    }

    public void setDaily_limit(int daily_limit) {
        this.daily_limit = daily_limit;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}
