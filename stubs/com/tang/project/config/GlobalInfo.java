// Stub: small working replacement for the maker's com.tang.project library (not available): process-wide state.
package com.tang.project.config;

import com.tang.project.bean.response.ConfigShareVo;
import com.tang.project.bean.response.GoodsInfoCliVo;
import com.tang.project.bean.response.UserVo;

import java.util.ArrayList;
import java.util.List;

public class GlobalInfo {
    /** The current user (restored from local storage and refreshed from the API); null when none. */
    public static UserVo userInfo;
    /** The VIP goods from the API; empty until they come. */
    public static List<GoodsInfoCliVo> goodsInfoCliVos = new ArrayList<>();
    /** The share settings from the API. */
    public static ConfigShareVo configShareVo;
}
