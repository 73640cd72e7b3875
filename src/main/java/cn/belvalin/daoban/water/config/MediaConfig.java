/*
 * Holds media constants: an image/video switch, request codes for adding, removing and replacing
 * watermarks, matching type codes, combinable show-type bit flags, intent extra keys and cache
 * file names. Request codes sit in the 0x9000 and 0x3000 ranges and type codes in the 0x1000
 * range, so the two sets never collide.
 */
package cn.belvalin.daoban.water.config;

public class MediaConfig {
    /**
     * VIDEO is 0, so an int that was never set reads as video rather than image.
     */
    public static final int IMAGE = 0x01;
    public static final int VIDEO = 0x00;

    /**
     * There are six request codes from 0x9001 to 0x9006, plus the replace code 0x3001 outside that
     * run.
     */
    public static final int REQUEST_CODE_IMAGE_ADD = 0x9001;
    public static final int REQUEST_CODE_IMAGE_REMOVE = 0x9002;
    public static final int REQUEST_IMAGE_SY_REPACLE = 0x3001;
    public static final int REQUEST_CODE_VIDEO_ADD = 0x9003;
    public static final int REQUEST_CODE_VIDEO_REMOVE = 0x9004;
    public static final int REQUEST_CODE_VIDEO_ADD_WM = 0x9005;
    public static final int REQUEST_CODE_CAMERA_SHOW = 0x9006;

    //图片添加
    public static final int TYPE_IMAGE_SY_DEFAULT = 0x1001;
    public static final int TYPE_IMAGE_IMAGE_ADD = 0x1002;
    public static final int TYPE_IMAGE_IMAGE_REMOVE = 0x1003;
    public static final int TYPE_IMAGE_VIDEO_ADD = 0x1004;
    public static final int TYPE_IMAGE_VIDEO_REMOVE = 0x1005;
    public static final int TYPE_IMAGE_SY_REPACLE = 0x1006;
    public static final int TYPE_IMAGE_VIDEO_ADD_WM = 0x1007;


    public static final String KeyShowType = "show_type";
    /**
     * These are bit flags meant to be OR-ed and tested with (type & flag) != 0; NONE is 0 and
     * matches no flag.
     */
    public static final int SHOW_TYPE_NONE = 0;
    public static final int SHOW_TYPE_SHARE = 0x1;
    public static final int SHOW_TYPE_REDO = 0x2;
    /**
     * Worked values: SHARE_REDO = 1|2 = 3, SHARE_DOWNLOAD = 1|4 = 5 and REDO_DOWNLOAD = 2|4 = 6.
     */
    public static final int SHOW_TYPE_SHARE_REDO = SHOW_TYPE_SHARE | SHOW_TYPE_REDO;
    public static final int SHOW_TYPE_DOWNLOAD = 0x4;
    public static final int SHOW_TYPE_SHARE_DOWNLOAD = SHOW_TYPE_SHARE | SHOW_TYPE_DOWNLOAD;
    public static final int SHOW_TYPE_REDO_DOWNLOAD = SHOW_TYPE_REDO | SHOW_TYPE_DOWNLOAD;
    /**
     * OR-ing in 0x07 adds no new bits: 1|2|4 is already 7, so ALL equals 7.
     */
    public static final int SHOW_TYPE_ALL = SHOW_TYPE_SHARE | SHOW_TYPE_REDO | SHOW_TYPE_DOWNLOAD | 0x07;
    public static final String KeyPickedMediaFile = "picked_media_file";
    public static final String TYPE_PICK = "select_type";
    public static final String TYPE_PICK_TYPE = "select_type_type";
    public static final String TYPE_CAMERA_PLD = "pld";
    public static final String TYPE_FILTER = "filter";
    public static final String TYPE_PUZZLE = "puzzle";
    public static final String TYPE_PAPER = "paper";

    /**
     * 预览页面
     */
    public static final String REQUEST_PREVIEW_RESULT_PATH_STR = "preview_result_path";
    public static final String REQUEST_PREVIEW_RESULT_STR = "preview_result";
    public static final String KPreviewSourceType = "source_type";
    public static final String KPreviewSourcePath = "source_path";
    public static final String KPreviewShouldBack = "source_back";

    //临时文件夹
    public static final String KTempCacheFolder = "/erase_cache_video";
    //添加水印
    public static String VIDEO_ADD_NAME = "video_add.jpeg";
    //移除水印
    public static String VIDEO_REMOVE_NAME = "video_remove.jpg";
    public static String IMAGE_ADD_NAME = "img_add.jpeg";
    public static String IMAGE_REMOVE_NAME = "img_remove.jpeg";

}
