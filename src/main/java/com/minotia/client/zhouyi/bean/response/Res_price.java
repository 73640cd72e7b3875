/*
 * Carries three lists of GoodsInfo under DETAIL, LIST and VIP, each with a matching getter and
 * setter and each null until set.
 */
package com.minotia.client.zhouyi.bean.response;

import java.util.List;

public class Res_price {

    private List<GoodsInfo> DETAIL;
    private List<GoodsInfo> LIST;
    private List<GoodsInfo> VIP;

    public List<GoodsInfo> getDETAIL() {
        return DETAIL;
    }

    public void setDETAIL(List<GoodsInfo> DETAIL) {
        this.DETAIL = DETAIL;
    }

    public List<GoodsInfo> getLIST() {
        return LIST;
    }

    public void setLIST(List<GoodsInfo> LIST) {
        this.LIST = LIST;
    }

    public List<GoodsInfo> getVIP() {
        return VIP;
    }

    public void setVIP(List<GoodsInfo> VIP) {
        this.VIP = VIP;
    }
}
