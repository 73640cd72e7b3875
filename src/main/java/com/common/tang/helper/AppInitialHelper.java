/*
 * Runs app startup work: it opens the LitePal database, restores the cached user from shared
 * preferences, then fires two requests whose observers refresh the user and the buyable goods in
 * GlobalInfo. The local restore runs first, so GlobalInfo.userInfo holds the cached user until a
 * successful start response replaces it. On success the new user is written back under the same
 * "login_info" key, so the next launch restores the latest copy. Both results are shared with the
 * rest of the app only through GlobalInfo static fields.
 */
package com.common.tang.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.common.tang.net.MethodsRequest;
import com.google.gson.GsonBuilder;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.response.GoodsInfoCliVo;
import com.tang.project.bean.response.UserVo;
import com.tang.project.config.GlobalInfo;
import com.tang.project.net.retrofit.BaseObserver;
import com.tang.project.utils.MyUtils;
import com.tang.project.utils.SPUtils;

import java.util.List;

import org.litepal.tablemanager.Connector;

public class AppInitialHelper {

    /**
     * 添加应用启动时要做的事
     */
    public static void initApp(Context context) {

        /**
         * 初始化litepal
         */
        Connector.getDatabase();

        /**
         * 先从本地中取出userBean
         */
        getUserInfoFromLocal(context);

        /**
         * 应用启动请求，获取用户信息
         */
        appStartRequest(context);

        getBuyPrice(context);
    }

    /**
     * 获取购买价格
     */
    public static void getBuyPrice(Context context) {
        MethodsRequest.getVipInfo(new BaseObserver<BaseEntity<List<GoodsInfoCliVo>>>() {
            @Override
            public void onNext(BaseEntity<List<GoodsInfoCliVo>> baseEntity) {
                if (MyUtils.isResponseSuccess(baseEntity)) {
                    List<GoodsInfoCliVo> retBeans = baseEntity.getData();
                    // A successful but empty list leaves the previous goods list in place, so
                    // goodsInfoCliVos is only overwritten with a non-empty list.
                    if (retBeans.size() > 0) {
                        GlobalInfo.goodsInfoCliVos = retBeans;
                    }
                }
            }
        });
    }

    /**
     * 应用启动请求，获取用户信息，存储到本地
     */
    public static void appStartRequest(Context context) {
        MethodsRequest.appStart(new BaseObserver<BaseEntity<UserVo>>() {
            @Override
            public void onNext(BaseEntity<UserVo> userVoBaseEntity) {
                if (MyUtils.isResponseSuccess(userVoBaseEntity)) {
                    // Assigned before the null check, so a successful response without data clears
                    // the in-memory user while the stored copy stays as it was.
                    GlobalInfo.userInfo = userVoBaseEntity.getData();
                    if (GlobalInfo.userInfo != null) {
                        Log.d("yxdyxd",GlobalInfo.userInfo.toString());
                        // The toString text is stored encrypted and later parsed back with Gson,
                        // so the round trip works only while UserVo.toString yields JSON matching
                        // UserVo's fields.
                        SPUtils.put(context, "login_info", MyUtils.encryptString(GlobalInfo.userInfo.toString()));
                    }
                } else {
                    LogUtils.d("thl aaa", "error : ");
                    Log.d("yxdyxd", "error : ");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Log.d("yxdyxd", "error : ");
                LogUtils.e("thl aaa", " error : " + t.getMessage());
            }
        });

    }

    /**
     * 从本地获取用户信息,如果本地有则更新
     */
    public static void getUserInfoFromLocal(Context context) {
        String userInfoStr = (String) SPUtils.get(context, "login_info", "");
        // An empty value means nothing has been cached yet; GlobalInfo.userInfo is then left
        // unchanged.
        if (!TextUtils.isEmpty(userInfoStr)) {
            userInfoStr = MyUtils.decryptString(userInfoStr);
            GlobalInfo.userInfo = new GsonBuilder().disableHtmlEscaping().create().fromJson(userInfoStr, UserVo.class);

            LogUtils.d("thl aaa", "userInfo : " + userInfoStr);

        }
    }

}
