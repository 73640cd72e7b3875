/*
 * Fixed catalogue of digital clock skins, each pairing a layout resource with a background image,
 * a preview sample, a theme color and a VIP flag. Unlike the dial skins, every entry has a
 * background path. So the sample and background overrides narrow the interface's nullable String
 * to non-null String, and callers holding this enum type can use them without null checks. The
 * getters only forward the public constructor values.
 */
package cn.belvalin.daoban.clock.bean

import android.graphics.Color
import cn.belvalin.daoban.R

enum class NumberClockSkin(
    val title: String,
    val color: Int,
    val layoutID: Int,
    val bgAssetsPath: String,
    val sample: String,
    val isVip: Boolean
) : ClockSkin {
    /**
     * Entries are declared in the order of their layout and image numbers, so ordinal n maps to
     * number_clock_style_(n+1). For example, SKIN_03 has ordinal 2 and uses style 3.
     */
    SKIN_01(
        "默认",
        Color.parseColor("#00FFED"),
        R.layout.number_clock_style_1,
        "skin/bg/image_skin_bg1.png",
        "skin/clock/number/image_skin_suolue1.png",
        false
    ),
    SKIN_02(
        "元气橙",
        Color.parseColor("#FF9000"),
        R.layout.number_clock_style_2,
        "skin/bg/image_skin_bg2.png",
        "skin/clock/number/image_skin_suolue2.png",
        false
    ),
    /**
     * This and every later entry requires VIP; only SKIN_01 and SKIN_02 are free.
     */
    SKIN_03(
        "中国红",
        Color.parseColor("#FFFFFF"),
        R.layout.number_clock_style_3,
        "skin/bg/image_skin_bg3.png",
        "skin/clock/number/image_skin_suolue3.png",
        true
    ),
    SKIN_04(
        "干净蓝",
        Color.parseColor("#4AC4FF"),
        R.layout.number_clock_style_4,
        "skin/bg/image_skin_bg4.png",
        "skin/clock/number/image_skin_suolue4.png",
        true
    ),
    SKIN_05(
        "炫彩射线",
        Color.parseColor("#FFFFFF"),
        R.layout.number_clock_style_5,
        "skin/bg/image_skin_bg5.png",
        "skin/clock/number/image_skin_suolue5.png",
        true
    ),
    SKIN_06(
        "极简按键",
        Color.parseColor("#01FFED"),
        R.layout.number_clock_style_6,
        "skin/bg/image_skin_bg6.png",
        "skin/clock/number/image_skin_suolue6.png",
        true
    ),
    SKIN_07(
        "神秘星空",
        Color.parseColor("#FFFFFF"),
        R.layout.number_clock_style_7,
        "skin/bg/image_skin_bg7.png",
        "skin/clock/number/image_skin_suolue7.png",
        true
    ),
    SKIN_08(
        "日落金山",
        Color.parseColor("#7255D7"),
        R.layout.number_clock_style_8,
        "skin/bg/image_skin_bg8.png",
        "skin/clock/number/image_skin_suolue8.png",
        true
    ),
    SKIN_09(
        "未来星球",
        Color.parseColor("#1AEFFF"),
        R.layout.number_clock_style_9,
        "skin/bg/image_skin_bg9.png",
        "skin/clock/number/image_skin_suolue9.png",
        true
    ),
    SKIN_10(
        "魔幻空间",
        Color.parseColor("#FFC603"),
        R.layout.number_clock_style_10,
        "skin/bg/image_skin_bg10.png",
        "skin/clock/number/image_skin_suolue10.png",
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

    /**
     * Returning String where the interface declares String? is a legal covariant override.
     */
    override val skinSample: String
        get() {
            return this.sample
        }

    override val skinBgAssetsPath: String
        get() {
            return this.bgAssetsPath
        }

    override fun isNeedVip(): Boolean {
        return this.isVip
    }
}
