// Stub: small working replacement for the maker's com.tang.project library (not available): API response bean.
package com.tang.project.bean.response;

import com.google.gson.Gson;

public class GoodsInfoCliVo {
    private long id;
    private String subTitle;
    private String orgPrice;
    private String disPrice;
    private int recommend;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getOrgPrice() {
        return orgPrice;
    }

    public void setOrgPrice(String orgPrice) {
        this.orgPrice = orgPrice;
    }

    public String getDisPrice() {
        return disPrice;
    }

    public void setDisPrice(String disPrice) {
        this.disPrice = disPrice;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    /** JSON of the bean: the form that is encrypted and sent, or stored. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
