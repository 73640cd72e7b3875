/*
 * Page wrapper whose paging state comes from the string field more; hasNoMore and isLastPage both
 * derive from hasMore, so the last-page status depends only on that field.
 */
package com.minotia.model;

import java.util.List;

public class ThirdPageModel<T> implements IPageModel<T> {

    private String more;
    private String px;
    private List<T> data;

    /**
     * 判断是否还有更多
     * @return true 有
     */
    @Override
    public boolean hasMore() {
        // Only the exact string "1" means more pages; null, "0" or any other value counts as the
        // last page.
        return "1".equals(more);
    }

    @Override
    public boolean hasNoMore() {
        return !hasMore();
    }

    @Override
    public boolean isLastPage() {
        return hasNoMore();
    }

    @Override
    public List<T> getData() {
        return data;
    }
    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getPx() {
        return px;
    }

    public void setPx(String px) {
        this.px = px;
    }


    public void setData(List<T> data) {
        this.data = data;
    }

    @Override
    public boolean isFirstPage() {
        // Returns false for every page, because this model carries no page index.
        return false;
    }

}
