// Stub: small working replacement for the maker's com.tang.project library (not available): VIP goods click callback.
package com.tang.project.listener;

import com.tang.project.bean.response.GoodsInfoCliVo;

public interface IPayClickedListener {
    void onClicked(GoodsInfoCliVo goodsInfoCliVo);
}
