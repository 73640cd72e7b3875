/*
 * Holds a single non-final string tag for watermark editing, which any code can reassign.
 */
package cn.belvalin.daoban.water.config;

public class EventTags {

    //编辑水印
    public static String WATER_EDIT = "0x00";

}
