/*
 * Common contract for clock skins: title, theme color, optional sample and background asset paths,
 * and whether VIP is required.
 */
package cn.belvalin.daoban.clock.bean

interface ClockSkin {
    /**
     * 获取皮肤标题
     */
    val skinTitle: String

    /**
     * 获取皮肤主题色
     */
    val skinColor: Int

    /**
     * 获取皮肤示例图
     */
    val skinSample: String?

    /**
     * 获取皮肤背景图
     */
    val skinBgAssetsPath: String?

    /**
     * 是否需要VIP
     */
    fun isNeedVip(): Boolean
}
