/*
 * Holds paging state that Gson sends as "px" (page) and "ps" (size), with a default size of 20.
 * firstPageNum remembers the starting page, so resetPageNum and isFirstPage work whether counting
 * starts at 0 or at a custom base.
 */
package com.minotia.client.sqm.bean.request;

import com.google.gson.annotations.SerializedName;

//分页参数 (content 特有所需要的)
public class ThirdPageParam {

    //当前页 默认第一页从0开始
    @SerializedName("px")
    private int pageNum;
    //每页条数
    @SerializedName("ps")
    private int pageSize;

    public static String KEY_PAGE_NUM = "px";
    public static String KEY_PAGE_SIZE = "ps";

    private int firstPageNum;
    public ThirdPageParam() {
        firstPageNum = 0;
        pageSize = 20;
        pageNum = firstPageNum;
    }

    /**
     * For example, ThirdPageParam(1) starts on page 1; nextPage moves to 2, isFirstPage then
     * returns false, and resetPageNum returns to 1.
     */
    public ThirdPageParam(int firstPageNum) {
        this.firstPageNum = firstPageNum;
        pageSize = 20;
        pageNum = firstPageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * The increment has already changed pageNum, so the following setPageNum stores the same value
     * again.
     */
    public void nextPage(){
        ++pageNum;
        setPageNum(pageNum);
    }

    public void resetPageNum() {
        pageNum = firstPageNum;
    }

    public boolean isFirstPage(){
        return pageNum == firstPageNum;
    }


}
