/*
 * Fixed catalogue of analog dial skins, each bundling a dial face image, separate hour, minute and
 * second hand images, a preview sample, a theme color and a VIP flag. The ClockSkin getters only
 * forward the constructor values, while the four image paths stay public for whatever code draws
 * the dial. No entry sets a background path, so skinBgAssetsPath is null for every dial skin.
 */
package cn.belvalin.daoban.clock.bean

import android.graphics.Color

enum class DialClockSkin(
    private val title: String,
    private val color: Int,
    val clockAssetPath: String,
    val hhAssetsPath: String,
    val mmAssetsPath: String,
    val ssAssetsPath: String,
    private val bgAssetsPath: String?,
    private val sample: String,
    val isVip: Boolean
) : ClockSkin {
    /**
     * Color.parseColor runs when the enum class initializes: "#FD6600" yields the opaque int
     * 0xFFFD6600, and a malformed string would throw IllegalArgumentException on first use of any
     * entry.
     */
    SKIN_01(
        "幻彩渐变",
        Color.parseColor("#FD6600"),
        "skin/clock/dial/clock_1_bg.png",
        "skin/clock/dial/clock_1_hour.png",
        "skin/clock/dial/clock_1_minute.png",
        "skin/clock/dial/clock_1_seconds.png",
        null,
        "skin/clock/dial/skin_clock_1.png",
        false
    ),
    SKIN_02(
        "科技感蓝",
        Color.parseColor("#19EBFF"),
        "skin/clock/dial/clock_2_bg.png",
        "skin/clock/dial/clock_2_hour.png",
        "skin/clock/dial/clock_2_minute.png",
        "skin/clock/dial/clock_2_seconds.png",
        null,
        "skin/clock/dial/skin_clock_2.png",
        false
    ),
    /**
     * From this entry on, isVip is true, so only the first two dial skins are free.
     */
    SKIN_03(
        "简约亮绿",
        Color.parseColor("#44FF63"),
        "skin/clock/dial/clock_3_bg.png",
        "skin/clock/dial/clock_3_hour.png",
        "skin/clock/dial/clock_3_minute.png",
        "skin/clock/dial/clock_3_seconds.png",
        null,
        "skin/clock/dial/skin_clock_3.png",
        true
    ),
    SKIN_04(
        "复古浅金",
        Color.parseColor("#44FF63"),
        "skin/clock/dial/clock_4_bg.png",
        "skin/clock/dial/clock_4_hour.png",
        "skin/clock/dial/clock_4_minute.png",
        "skin/clock/dial/clock_4_seconds.png",
        null,
        "skin/clock/dial/skin_clock_4.png",
        true
    ),
    SKIN_05(
        "现代感蓝",
        Color.parseColor("#19EBFF"),
        "skin/clock/dial/clock_5_bg.png",
        "skin/clock/dial/clock_5_hour.png",
        "skin/clock/dial/clock_5_minute.png",
        "skin/clock/dial/clock_5_seconds.png",
        null,
        "skin/clock/dial/skin_clock_5.png",
        true
    );

    override val skinTitle: String
        get() {
            return this.title
        }

    override val skinColor: Int
        get() {
            return this.color
        }

    override val skinSample: String?
        get() {
            return this.sample
        }

    override val skinBgAssetsPath: String?
        get() {
            return this.bgAssetsPath
        }

    override fun isNeedVip(): Boolean {
        return this.isVip
    }
}
