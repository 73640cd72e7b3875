/*
 * Keeps rewarded-ad unlock settings in step with the server. init fetches the reward configs once
 * when none are stored, and RewardConfig holds them for later reads. checkCanUnLock reads the
 * "REGISTER" config and tells a listener whether an unlock is allowed. updateRewardConfigUsed
 * spends one use of a config locally and then reports the unlock to the server. Network results
 * arrive through RxObserver callbacks, which log and, on a successful fetch, save the configs.
 */
package com.minotia.client.vip.utils;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.minotia.client.vip.bean.response.RewardConfig;
import com.minotia.client.vip.service.ComplexVipApiServiceHelper;
import com.minotia.model.Optional;
import com.minotia.utils.RxObserver;

import java.util.List;

/**
 * 激励式广告辅助类
 */
public class RewardUnLockHelper {

    private static RewardUnLockHelper instance;
    private static final String TAG = "RewardUnLockHelper";

    private RewardUnLockHelper() {

    }

    /**
     * Creates the single instance lazily on the first call, and later calls return the same
     * object; the helper keeps no config state itself, since all configs are read from and written
     * to RewardConfig storage.
     */
    public static RewardUnLockHelper getInstance() {
        if (instance == null) {
            instance = new RewardUnLockHelper();
        }
        return instance;
    }

    /**
     * Fetches only when RewardConfig has no stored list, so configs already saved are not
     * refreshed by later calls to init.
     */
    public void init(Context context) {
        if (ObjectUtils.isEmpty(RewardConfig.getRewardConfigs())) {
            getRewardConfig();
        }
    }

    /**
     * 获取激励广告配置信息
     */
    private void getRewardConfig() {
        ComplexVipApiServiceHelper.getInstance().getRewardConfig()
                .subscribe(new RxObserver<List<RewardConfig>>(null) {
                    @Override
                    public void onSuccess(List<RewardConfig> result) {
                        LogUtils.dTag(TAG, "激励策略配置,result:" + result);
                        // The fetched list replaces what is stored, and it is what checkCanUnLock
                        // and updateRewardConfigUsed read later.
                        RewardConfig.saveRewardConfigs(result);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        LogUtils.dTag(TAG, "获取广告策略失败，errorCode:" + errorCode + "  errorMessage:" + errorMessage);
                    }
                });
    }

    /**
     * 激励广告播放完毕，触发上报行为
     *
     * @param configID 对应{@link RewardConfig#getConfig_id()}
     */
    public void reportUnLockSucceed(int configID) {
        ComplexVipApiServiceHelper.getInstance().unLockSucceedReport(configID)
                .subscribe(new RxObserver<Optional<Void>>(null) {
                    @Override
                    public void onSuccess(Optional<Void> result) {
                        LogUtils.dTag(TAG, "激励完成上报,上报configID：" + configID);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        LogUtils.dTag(TAG, "解锁上报失败,上报configID：" + configID);
                    }
                });

    }

    /**
     * 检测是否可以播放激励广告
     */
    public void checkCanUnLock(Activity activity, OnRewardCheckListener rewardCheckListener) {
        RewardConfig rewardConfig = RewardConfig.getRewardConfig("REGISTER");
        // A missing config or a limit of 0 or less disables unlocking; e.g. limit 1 enables it,
        // and once updateRewardConfigUsed has spent that config the limit becomes 0 and disables
        // it.
        boolean unLockEnable = rewardConfig != null && rewardConfig.getLimit() > 0;
        // If the activity is destroyed or finishing, or no listener is given, neither callback
        // fires, so callers must not wait on one.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && rewardCheckListener != null) {
            if (unLockEnable) {
                rewardCheckListener.unLuckEnable(rewardConfig);
            }else{
                rewardCheckListener.unLuckDisable();
            }
        }
    }

    public interface OnRewardCheckListener {
        void unLuckEnable(RewardConfig rewardConfig);

        void unLuckDisable();
    }

    public void updateRewardConfigUsed(RewardConfig config){
        List<RewardConfig> rewardConfigs = RewardConfig.getRewardConfigs();
        if(rewardConfigs != null){
            for (RewardConfig rewardConfig : rewardConfigs) {
                // Configs are matched by config_id; only the first match is decremented, and the
                // loop stops there.
                if(rewardConfig.getConfig_id() == config.getConfig_id()){
                    rewardConfig.setLimit(rewardConfig.getLimit()-1);
                    break;
                }
            }
            // The list is saved even when no id matched, and the report below is sent in either
            // case.
            RewardConfig.saveRewardConfigs(rewardConfigs);
        }
        reportUnLockSucceed(config.getConfig_id());
    }

}
