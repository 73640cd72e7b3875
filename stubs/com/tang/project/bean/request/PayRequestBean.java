// Stub: small working replacement for the maker's com.tang.project library (not available): API request bean.
package com.tang.project.bean.request;

public class PayRequestBean extends UserRequestBean {
    private int payType;
    private long goodsId;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

}
