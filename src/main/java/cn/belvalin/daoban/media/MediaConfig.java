/*
 * Gathers shared media constants: string keys, default file names, type tags, integer type and
 * request codes, and a bitmask selecting which preview buttons to show. Nothing here has
 * behaviour; values only need to stay distinct within each group.
 */
package cn.belvalin.daoban.media;

public class MediaConfig {

    //VIDEO 视频 image 图片
    public static final int VIDEO = 0;
    public static final int IMAGE = 1;


    public static final String KPreviewSourceType = "source_type";
    public static final String KPreviewShouldBack = "source_back";
    public static final String KeyShowType        = "show_type";
    public static final String KPreviewSourcePath = "source_path";
    public static final String KeyPickedMediaFile  = "picked_media_file";
    public static final String TYPE_PICK           = "select_type";
    public static final String TYPE_PICK_TYPE      = "select_type_type";

    /**
     * Unlike the keys above, these four names are not final, so an assignment anywhere changes the
     * value seen by every reader.
     */
    public static String IMAGE_ADD_NAME    = "img_add.jpeg";
    public static String IMAGE_REMOVE_NAME = "img_remove.jpeg";
    public static String VIDEO_ADD_NAME    = "video_add.jpeg";
    public static String VIDEO_REMOVE_NAME = "video_remove.jpg";

    public static final String KTempCacheFolder    = "/erase_cache_video";

    public static final String TYPE_FILTER         = "filter";
    public static final String TYPE_PAPER          = "paper";
    public static final String TYPE_PUZZLE         = "puzzle";

    public static final String TYPE_CAMERA_PLD     = "pld";

    public static final String REQUEST_PREVIEW_RESULT_STR      = "preview_result";
    public static final String REQUEST_PREVIEW_RESULT_PATH_STR = "preview_result_path";


    /**
     * Type codes sit in the 0x1000 range, the background request at 0x3001 and the request codes
     * at 0x9001 to 0x9006, so codes from different groups never collide.
     */
    public static final int TYPE_IMAGE_SY_DEFAULT              = 0x1001;

    /**
     * Each button owns one bit: bit 0 share, bit 1 redo, bit 2 download. Combined values are ORs,
     * e.g. SHARE | DOWNLOAD = 0b001 | 0b100 = 0b101 = SHOW_TYPE_SHARE_DOWNLOAD, and a single
     * button is tested with (type & SHOW_TYPE_REDO) != 0.
     */
    public static final int SHOW_TYPE_NONE                     = 0B00000;
    public static final int SHOW_TYPE_SHARE                    = 0B00001;//分享按钮
    public static final int SHOW_TYPE_REDO                     = 0B00010;//重做按钮
    public static final int SHOW_TYPE_SHARE_REDO               = 0B00011;//分享+重做按钮
    public static final int SHOW_TYPE_DOWNLOAD                 = 0B00100;//直接下载按钮
    public static final int SHOW_TYPE_SHARE_DOWNLOAD           = 0B00101;//分享+直接下载按钮
    public static final int SHOW_TYPE_REDO_DOWNLOAD            = 0B00110;//重做+直接下载按钮
    public static final int SHOW_TYPE_ALL                      = 0B00111;//全部按钮

    public static final int REQUEST_IMAGE_SY_REPACLE           = 0x3001;//素颜 更换背景


    public static final int TYPE_IMAGE_IMAGE_ADD               = 0x1002;//添加或其他 无意义 仅为结构统一
    public static final int TYPE_IMAGE_IMAGE_REMOVE            = 0x1003;//移除或其他 无意义 仅为结构统一

    public static final int TYPE_IMAGE_VIDEO_ADD               = 0x1004;//添加或其他 无意义 仅为结构统一
    /**
     * Declared out of numeric order; 0x1007 is still distinct from 0x1001 through 0x1006.
     */
    public static final int TYPE_IMAGE_VIDEO_ADD_WM            = 0x1007;//添加或其他 添加水印 无意义 仅为结构统一
    public static final int TYPE_IMAGE_VIDEO_REMOVE            = 0x1005;//移除或其他 无意义 仅为结构统一
  
    public static final int TYPE_IMAGE_SY_REPACLE              = 0x1006;


    /**
     * Each of these codes fits in 16 bits (0x9001 = 36865), the range androidx activities accept
     * for request codes.
     */
    public static final int REQUEST_CODE_IMAGE_ADD             = 0x9001;//选择图新 生成图片页面
    public static final int REQUEST_CODE_IMAGE_REMOVE          = 0x9002;//选择图片 移除背景图片页面

    public static final int REQUEST_CODE_VIDEO_ADD             = 0x9003;//选择视频 一键成片生成页面
    public static final int REQUEST_CODE_VIDEO_REMOVE          = 0x9004;//选择视频 一键成片生成页面

    public static final int REQUEST_CODE_VIDEO_ADD_WM          = 0x9005;//选择视频 一键成片添加水印页面

    public static final int REQUEST_CODE_CAMERA_SHOW           = 0x9006;//选择视频 预览页面

}
