/*
 * Holds one purchasable product as it comes from the server, implementing Serializable so it can
 * be passed as a serialized object. The getters expose the raw fields, isRecommend reads recommend
 * as a flag, and convert2VipEntity copies a subset into a VipInfoEntity for display.
 */
package com.minotia.client.sqm.bean.response;

import com.minotia.client.bean.VipInfoEntity;

import java.io.Serializable;

public class Goods implements Serializable {
    /**
     * A fixed serialVersionUID keeps older serialized instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -6567223360273679780L;

    private long id;

    //0:默认值 1:说明
    private int goodsType;

    //标题
    private String title;
    //副标题
    private String subTitle;
    //原价
    private double orgPrice;
    //实价
    private double disPrice;
    //推荐 1 推荐
    private int recommend;
    //显示排序
    private int sort;
    //有效期天数
    private String expDateStr;
    //有效期次数
    private String expTimes;
    //角标
    private String signalMark;
    //广告位类型
    private int adType;

    private String createTime;

    public long getId() {
        return id;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public double getOrgPrice() {
        return orgPrice;
    }

    public double getDisPrice() {
        return disPrice;
    }

    public int getRecommend() {
        return recommend;
    }

    public int getSort() {
        return sort;
    }

    public String getExpDateStr() {
        return expDateStr;
    }

    public String getExpTimes() {
        return expTimes;
    }

    public String getSignalMark() {
        return signalMark;
    }

    public int getAdType() {
        return adType;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Only the value 1 counts as recommended; 0 and any other number return false.
     */
    public boolean isRecommend() {
        return recommend == 1;
    }

    /**
     * Only id, prices, titles, recommend and sort are carried over; goodsType, expiry fields,
     * signalMark, adType and createTime are dropped.
     */
    public VipInfoEntity convert2VipEntity(){

        VipInfoEntity vipInfoEntity = new VipInfoEntity();
        vipInfoEntity.setId(String.valueOf(id));
        // String.valueOf on a double keeps the decimal form, so 9.9 becomes "9.9" and 10 becomes
        // "10.0".
        vipInfoEntity.setDisPrice(String.valueOf(disPrice));
        vipInfoEntity.setOrgPrice(String.valueOf(orgPrice));
        vipInfoEntity.setTitle(title);
        vipInfoEntity.setSubTitle(subTitle);
        vipInfoEntity.setRecommend(recommend == 1);
        vipInfoEntity.setSort(sort);
        return vipInfoEntity;
    }

}
