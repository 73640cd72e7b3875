/*
 * Clock skin built from user-chosen colors rather than bundled assets, so its sample and
 * background paths are null and its theme color is the text color.
 */
package cn.belvalin.daoban.clock.bean

/**
 * 自定义数字时钟样式
 */
class CustomNumberClockSkin(
    val title: String,
    val textColor: Int,
    val bgColor: Int,
    val isVip: Boolean = true,
    val textFont: String? = null,
) : ClockSkin {

    override val skinTitle: String
        get() = title

    override val skinColor: Int
        get() = textColor

    override val skinSample: String?
        get() = null

    override val skinBgAssetsPath: String?
        get() = null

    // 自定义样式始终需要VIP
    override fun isNeedVip(): Boolean = true
}
