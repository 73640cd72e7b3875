/*
 * Holds string payment-type keys and a second, non-final host address that is separate from
 * AppConfig.ADV_HOST, so changing one leaves the other unchanged.
 */
package cn.belvalin.daoban.water.config;

public class ThirdAndUrlConfig {
    //支付方式
    public static final String PAY_TYPE_WXPAY = "wx";
    public static final String PAY_TYPE_ALIPAY = "ali";
    public static String ADV_HOST = "http://api.example:8080";
}
