/*
 * Maps data values to drawable resource ids for the UI: getDailyIndices turns an index type string
 * into its icon, and getSkin lists the available backgrounds.
 */
package cn.belvalin.daoban.weather.utils;

import cn.belvalin.daoban.R;

import java.util.ArrayList;
import java.util.List;

public class ConstantUtil {
    /**
     * 生活指数类型（indices下的type字段）对应的图片资源
     */
    public static final int getDailyIndices(String type) {
        if (type.equals("1")) { // 运动指数
            return R.mipmap.shzs_ic_swyd;
        } else if (type.equals("2")) { // 洗车指数
            return R.mipmap.im_xczb_tb;
        } else if (type.equals("3")) { // 穿衣指数
            return R.mipmap.im_cyzs_tb;
        } else if (type.equals("4")) { // 钓鱼指数
            return R.mipmap.shzs_ic_dyzs;
        } else if (type.equals("5")) { // 紫外线强度
            return R.mipmap.im_zwxzs_tb;
        } else if (type.equals("6")) { // 旅游指数
            return R.mipmap.shzs_ic_lxzs;
        } else if (type.equals("7")) { // 花粉过敏
            return R.mipmap.shzs_ic_hfgmzs;
        } else if (type.equals("8")) { // 舒适度
            return R.mipmap.shzs_ic_ssdzs;
        } else if (type.equals("9")) { // 感冒情况
            return R.mipmap.im_gmzs_tb;
        } else if (type.equals("10")) { // 空气污染
            return R.mipmap.shzs_ic_kqwr;
        } else if (type.equals("11")) {
            return R.mipmap.shzs_ic_ktkqzs;
        } else if (type.equals("12")) {
            return R.mipmap.shzs_ic_tyjzs;
        } else if (type.equals("13")) {
            return R.mipmap.shzs_ic_hzzs;
        } else if (type.equals("14")) {
            return R.mipmap.shzs_ic_lszs;
        } else if (type.equals("15")) { // 交通指数
            return R.mipmap.shzs_ic_jtzs;
        } else if (type.equals("16")) { // 防晒指数
            return R.mipmap.shzs_ic_fszs;
        }
        // Fallback for any unmatched type; it is a different resource from the one for type "3".
        return R.mipmap.shzs_ic_cyzs;
    }

    /**
     * 把皮肤资源转为集合
     */
    public static List<Integer> getSkin() {
        // Builds a new mutable list on every call, currently holding one background, so a caller
        // can change its copy without affecting others.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.bjpf_img_one);
        return list;
    }

}
