/*
 * Builds the shared "content" JSON that goes with every API request. getInstance takes a fresh
 * snapshot of the current user (from SQMUserInfoManagerHelper) and the app settings (from
 * APIConfig). getJSONObject writes those values plus a fixed userType of 1, then serializes the
 * request's own object with Gson and copies its top-level keys over them. BaseReq calls
 * getJSONObject, either to embed the result directly or to encrypt it first.
 */
package com.minotia.client.sqm.bean.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.minotia.client.sqm.bean.response.SQMUserInfo;
import com.minotia.client.sqm.bean.user.SQMUserInfoManagerHelper;
import com.minotia.config.APIConfig;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseContent {

    private static BaseContent instance;

    private String token;

    //用户ID
    private int userId;

    //渠道号
    private String channel;
    //设备Id
    private String deviceId;
    //设备类型
    private int deviceType;
    //应用包名
    private String packageName;
    //版本号
    private long versionCode;
    //版本名称
    private String version;
    //是否加密 0 加密 1 不加密
    private int withoutToken;
    //是否登录
    private boolean isLogin;

    public BaseContent() {

    }

    //底层 组装要传的字段
    public static JSONObject getJSONObject(Object content) throws JSONException {

        // getInstance rebuilds its values on every call, so the token and userId sent always match
        // the user state at the moment this request is assembled.
        BaseContent baseContent = getInstance();
        JSONObject jsonObject = new JSONObject();

        // The token key is only written when the token is non-empty, so a logged-out request
        // carries no "token" key at all rather than an empty one.
        if (!TextUtils.isEmpty(baseContent.getToken()))
        jsonObject.put( "token", baseContent.getToken());
        jsonObject.put( "userId", baseContent.getUserId());
        jsonObject.put( "channel", baseContent.getChannel());
        jsonObject.put( "deviceId", baseContent.getDeviceId());
        jsonObject.put( "deviceType", baseContent.getDeviceType());
        jsonObject.put( "packageName", baseContent.getPackageName());
        // The version code is sent under the key "code", not "versionCode".
        jsonObject.put( "code", baseContent.getVersionCode());
        jsonObject.put( "version", baseContent.getVersion());
        jsonObject.put( "withoutToken", baseContent.getWithoutToken());
        jsonObject.put( "userType", 1);

        // When content is null, the result holds only the common fields.
        if (content != null) {
            // Gson turns the request object into JSON text, which is then parsed back so its
            // top-level keys can be walked one by one.
            String contentString = GsonUtils.toJson(content);
            JSONObject contentJsonObj = new JSONObject(contentString);
            Iterator<String> iterator = contentJsonObj.keys();

            while (iterator.hasNext()) {
                String key = iterator.next();
                Object object = contentJsonObj.get(key);
                // put replaces an existing key, so a request field with the same name as a common
                // field overrides it; a CreateOrderReq, for example, adds goodsId and payType next
                // to userId and channel.
                jsonObject.put( key, object);
            }
        }

        return jsonObject;
    }
    public static BaseContent getInstance(){

        SQMUserInfoManagerHelper sqmUserInfoManagerHelper = SQMUserInfoManagerHelper.getInstance();
        SQMUserInfo sqmUserinfoObj = sqmUserInfoManagerHelper.getUserInfo();

        // Each call creates a new object and replaces the static field, so earlier returned
        // instances are not updated later.
        instance = new BaseContent();

        // getUserInfo must return a non-null object here, or the field reads throw
        // NullPointerException.
        instance.token = sqmUserinfoObj.getToken();
        instance.userId = sqmUserinfoObj.getId();
        instance.channel = APIConfig.getInstance().getChannel();
        instance.deviceId = APIConfig.getInstance().getCustomDeviceID(Utils.getApp());
        instance.deviceType = 2;
        instance.versionCode = APIConfig.getInstance().getVersionCode();
        instance.version = APIConfig.getInstance().getVersionName();
        instance.packageName = APIConfig.getInstance().getPackageName();
        // 0 when API encryption is on and 1 when it is off, matching the field comment above.
        instance.withoutToken = APIConfig.API_ENCRYPTION ? 0 : 1;
        instance.isLogin = sqmUserinfoObj.isLogin();

        return instance;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public int getWithoutToken() {
        return withoutToken;
    }

    public boolean isLogin() {
        return isLogin;
    }

}
