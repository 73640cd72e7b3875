/*
 * Holds the fields for an order-creation request. Gson serializes goodsId and payType, and
 * BaseContent merges them into the common content. The PayClient constructor and setter turn the
 * client enum into the numeric pay type.
 */
package com.minotia.client.sqm.bean.request;

import com.minotia.model.third.PayClient;

import java.security.InvalidParameterException;

//(content 特有所需要的)
public class CreateOrderReq {

    //商品ID
    private long goodsId;
    //支付类型 1 微信 2 支付宝
    private long payType;

    public CreateOrderReq(){}

    public CreateOrderReq(long goodsId, long payType) {
        this.goodsId = goodsId;
        this.payType = payType;
    }

    public CreateOrderReq(long goodsId, PayClient payClient) {
        this.goodsId = goodsId;
        setPayType(payClient);
    }

    public long getGoodsId() {
        return goodsId;
    }

    public long getPayType() {
        return payType;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setPayType(long payType) {
        this.payType = payType;
    }

    /**
     * WeChat maps to 1 and AliPay to 2. Any other value, including null, throws
     * InvalidParameterException, so the PayClient constructor throws as well.
     */
    public void setPayType(PayClient payClient){
        if (PayClient.WeChat == payClient){
            this.payType = 1;
        } else if (PayClient.AliPay == payClient){
            this.payType = 2;
        } else {
            throw new InvalidParameterException("不支持的支付类型");
        }
    }
}
