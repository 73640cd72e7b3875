package com.minotia.client.zhouyi.service;

import com.minotia.client.bean.BaseEntity;
import com.minotia.client.zhouyi.bean.response.GoodsInfo;
import com.minotia.client.zhouyi.bean.response.HistoryOrderInfo;
import com.minotia.client.zhouyi.bean.response.NameDetail;
import com.minotia.client.zhouyi.bean.response.OffState;
import com.minotia.client.zhouyi.bean.response.OrderInfo;
import com.minotia.client.zhouyi.bean.response.Res_login;
import com.minotia.client.zhouyi.bean.response.Res_name;
import com.minotia.client.zhouyi.bean.response.Res_price;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every call is a POST with query parameters; InterceptorUtil_zy.tokenInterceptor, added in
 * ZhouYiApiServiceHelper, turns them into one encrypted form field and adds the user and device
 * fields.
 */
public interface ZhouYiApiService {


    /**
     * 获取配置开关
     */
    @POST("/api/getSwitch")
    Observable<BaseEntity<OffState>> getConfig(
            @Query("package_name") String packageName,
            @Query("version") String version,
            @Query("channel") String channel
    );




    /**
     * Takes no arguments of its own; the user is identified by the user_id and token the
     * interceptor adds.
     */
    @POST("/api/baseInfo")
    Observable<BaseEntity<Res_login>> getZhouYiBaseUserInfo();



    /**
     * @param code        登录方式
     * @param account     openid
     * @param avatar      用户头像
     * @param nickname    用户昵称
     * @param mobile      手机号
     * @param deviceType1 设备类型
     * @param deviceid    设备id
     * @return 服务端返回的用户普通信息
     */

    @POST("/api/login")
    Observable<BaseEntity<Res_login>> login(
            @Query("code") String code,
            @Query("account") String account,
            @Query("avatar") String avatar,
            @Query("nickname") String nickname,
            @Query("mobile") String mobile,
            @Query("device_type") String deviceType1,
            @Query("device_id") String deviceid

    );

    /**
     * 绑定第三方登录
     *   code 登录方式
     *   account openid
     *   avatar 用户头像
     *   nickname 用户昵称
     *   mobile 手机号
     */
    @POST("/api/bindUser")
    Observable<BaseEntity<Res_login>> bindUser(
            @Query("code") String code,
            @Query("account") String account,
            @Query("avatar") String avatar,
            @Query("nickname") String nickname,
            @Query("mobile") String mobile
    );

    /**
     * Empty parameter list; only the fields added by the interceptor are sent.
     */
    @POST("/api/price")
    Observable<BaseEntity<Res_price>> price(
    );
    @POST("/api/nameDetail")
    Observable<BaseEntity<NameDetail>> getNameDetail(
            @Query("full_name") String full_name,//姓名
            @Query("amount") int amount,//生成几个
            @Query("surnames") int surnames,//是否带姓
            @Query("sex") int sex,//性别
            @Query("birth") String birth//出生时期
    );

    /**
     * 起名列表
     */
    @POST("api/nameList")
    Observable<BaseEntity<Res_name>> getNameList(
            @Query("first_name") String first_name,//姓名
            @Query("amount") int amount,//生成几个
            @Query("sex") int sex,//性别
            @Query("birth") String birth,//出生日期
            @Query("fix_name") String fix_name,//定字
            @Query("fix_pos") int fix_pos,//定字位置
            @Query("page")  int page
    );




    /**
     * @param type         类型（例如 DETAIL）
     * @return 商品信息
     */
    @POST("/api/typePrice")
    Observable<BaseEntity<List<GoodsInfo>>> getOrderPrice(
            @Query("type") String type


    );
    /**
     * @param upgrade      配置id
     * @param type         类型
     * @param pay_type     支付方式
     * @param param        附加参数
     * @return 订单信息
     */
    @POST("/api/setOrder")
    Observable<BaseEntity<OrderInfo>> getOrderInfo(
            @Query("config_id") int upgrade,
            @Query("type") String type,
            @Query("pay_type") String pay_type,
            @Query("param") String param

    );


    /**
     * 历史订单
     * @param status 订单状态
     * @return 历史订单 list
     */
    @POST("api/getOrderList")
    Observable<BaseEntity<List<HistoryOrderInfo>>> getOrderList(
            @Query("status") int status

    );
    /**
     * 注销账号
     *
     * @return 是否成功
     */
    @POST("/api/cancel")
    Observable<BaseEntity<Void>> logoutUser(
    );
}
