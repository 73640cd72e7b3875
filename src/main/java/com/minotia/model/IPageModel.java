package com.minotia.model;

import java.util.List;

/**
 * Paging contract; hasNoMore is expected to be the inverse of hasMore.
 */
public interface IPageModel<T> {
    List<T> getData();

    boolean hasMore();

    boolean hasNoMore();

    /**
     * 是否最后一页
     *
     * @return true为最后一页， false不是最后一页
     */
    boolean isLastPage();

    /**
     * 是否第一页
     *
     * @return true为第一页， false不是第一页
     */
    boolean isFirstPage();
}
