/*
 * Base for draggable watermark overlays built on RelativeLayout. Construction stores the
 * WaterMarkData bean, inflates the subclass layout into this view and takes one Calendar snapshot.
 * It then calls the location, data and click hooks in a fixed order. Subclasses give the layout
 * id, bind child views in initView, fill them in initSyData and redraw them in tryUpdateSyData.
 * Touch handling moves the view by translation inside the parent size cached in onMeasure, and a
 * near-still tap becomes performClick, which reaches the ClickCallback. onMeasure and onLayout
 * move the view back into place when the parent or the view changes size.
 */
package cn.belvalin.daoban.water.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.data.WaterMarkData;
import cn.belvalin.daoban.water.data.WaterMarkTypeModel;
import cn.belvalin.daoban.water.util.BitmapUtils;
import cn.belvalin.daoban.water.util.FormatUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 基类
 */
public abstract class BaseWatermarkView extends RelativeLayout {

    private static final String TAG = "BaseSyView";

    protected Context mContext;
    protected int layoutId;
    protected String remark;
    protected AMapLocationClient mLocationClient = null;
    //构建基类接口，用于处理点击事件
    public interface  ClickCallback{
        /**
         * Receives this view when a tap is detected; while no callback has been set, taps do
         * nothing.
         */
        void onClickedView(BaseWatermarkView view);

    };

    protected  ClickCallback callback;
    //构建基类接口 end ==============================================================================

    public void updateLocationData(boolean b) {
        // Sets the shared flag; tryUpdateSyData clears it again, so any true set here lasts only
        // until the next data update.
        isNeedFreshLocationData.set(b);
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    public BaseWatermarkView(Context context,  WaterMarkData bean, int layoutId) {
        this(context, null, bean, layoutId);
    }

    public BaseWatermarkView(Context context, AttributeSet attrs, WaterMarkData bean, int layoutId) {
        this(context, attrs, 0, bean, layoutId);
    }

    public BaseWatermarkView(Context context, WaterMarkData bean) {
        this(context, bean, 0);
    }

    public BaseWatermarkView(Context context, AttributeSet attrs, WaterMarkData bean) {
        this(context, attrs, bean, 0);
    }

    public BaseWatermarkView(Context context,AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        this(context, attrs, defStyleAttr, bean,0);
    }

    /**
     * Every other constructor ends here. bean must be non-null because the log line calls toString
     * on it. The subclass's initView and initSyData run inside this constructor, before the
     * subclass's own field initializers, so a subclass field with an initializer would overwrite
     * what those hooks stored.
     */
    public BaseWatermarkView(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean, int layoutId) {
        super(context, attrs, defStyleAttr);
        this.bean = bean;
        this.layoutId = layoutId;
        // Runs before init, so anything prepared here is ready when the layout is bound and
        // filled.
        initOtherDatas();
        init(context);
        Log.d(TAG, "BaseSyView(), bean = " + bean.toString());
    }

    protected WaterMarkData bean;
    protected AMapLocation mapLocation = null;
    private void init(Context context) {
        Log.d(TAG, "init()");
        mContext = context;
        // Inflating with this as root attaches the layout's children directly to this
        // RelativeLayout.
        View inflate = LayoutInflater.from(context).inflate(getLayoutId(), this);
        initView(inflate);
        //设置当前时间信息
        currentDate = Calendar.getInstance();
        // currentDate is taken once at construction, so getWeek keeps reporting that day even
        // after midnight passes.
        tryGetLocationDatas();
        // Must follow initView, which binds the child views this hook writes into; the click
        // listener is installed last.
        initSyData();
        initClickListener();
    }

    /**
     * Lets setLogo do its work only on its first call while the logo is controlled.
     */
    protected boolean isFirstRefresh = true;
    /**
     * Hook run before the layout is inflated, so subclass views are not bound yet at this point.
     */
    protected void initOtherDatas() {

    }

    /**
     * Hook called after views are bound and before initSyData; the base version only logs.
     */
    protected void tryGetLocationDatas() {
        Log.d(TAG, "tryGetLocationDatas()");
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected Calendar currentDate;

    protected void initSyData() {
        Log.d(TAG, "initSyData()");
    }

    protected void setLocation() {

    }
    private void initClickListener() {
        // Taps reach this listener only through performClick in onTouchEvent, because onTouchEvent
        // consumes every event itself.
        setOnClickListener(view->{
            if (callback!=null){
                callback.onClickedView(this);
            }
        });
    }

    /**
     * Replaces the bean and fills an empty week with today's weekday from FormatUtils. It marks
     * location data as not needing a refresh. Subclasses call this first and then redraw their
     * text from the new bean.
     */
    public void tryUpdateSyData(WaterMarkData bean) {
        this.bean = bean;
        if (TextUtils.isEmpty(bean.getWeek().getContent())) {
            String day = FormatUtils.getWeekData(new Date());
            this.bean.getWeek().setContent(day);
        }
        isNeedFreshLocationData.set(false);//定位数据是否更新完成
        Log.e(TAG, "tryUpdateSyData(), data :" + bean.toString());
    }

    /***
     * 上报实体类经纬度赋值
     */
    protected void updateLatAndLangByEditor(WaterMarkData waterMarkWorkBeanall) {
        //经纬度提交特别处理，用&&分隔
        String lat = waterMarkWorkBeanall.getLatitude().getContent();
        String lang = waterMarkWorkBeanall.getLangitude().getContent();
        // Joins the two values with && for submission, e.g. latitude 30.1 and longitude 120.2
        // become 30.1&&120.2.
        waterMarkWorkBeanall.getLatAndLong().setContent(lat+"&&"+lang);
    }

    /**
     * Maps currentDate's DAY_OF_WEEK (Calendar numbers Sunday as 1 through Saturday as 7) to the
     * matching Chinese weekday name.
     */
    public String getWeek() {
        String week = "";
        int dayOfWeek = currentDate.get(Calendar.DAY_OF_WEEK);

        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                week += "星期日";
                break;
            case Calendar.MONDAY:
                week += "星期一";
                break;
            case Calendar.TUESDAY:
                week += "星期二";
                break;
            case Calendar.WEDNESDAY:
                week += "星期三";
                break;
            case Calendar.THURSDAY:
                week += "星期四";
                break;
            case Calendar.FRIDAY:
                week += "星期五";
                break;
            case Calendar.SATURDAY:
                week += "星期六";
                break;
        }
        return week;
    }

    /**
     * Parses timStr with the fixed yyyy.MM.dd pattern and returns its weekday name; text that
     * fails to parse is logged and yields an empty string.
     */
    public String getWeekData(String timStr) {
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy.MM.dd").parse(timStr);
            calendar.setTime(date);
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    return "星期日";
                case Calendar.MONDAY:
                    return "星期一";
                case Calendar.TUESDAY:
                    return "星期二";
                case Calendar.WEDNESDAY:
                    return "星期三";
                case Calendar.THURSDAY:
                    return "星期四";
                case Calendar.FRIDAY:
                    return "星期五";
                case Calendar.SATURDAY:
                    return "星期六";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return "";
    }

    /**
     * Same mapping with a caller-chosen pattern; when text and pattern do not match, the empty
     * string comes back.
     */
    public String getWeekData(String timeMill, String dateFormat) {
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat(dateFormat).parse(timeMill);
            calendar.setTime(date);
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    return "星期日";
                case Calendar.MONDAY:
                    return "星期一";
                case Calendar.TUESDAY:
                    return "星期二";
                case Calendar.WEDNESDAY:
                    return "星期三";
                case Calendar.THURSDAY:
                    return "星期四";
                case Calendar.FRIDAY:
                    return "星期五";
                case Calendar.SATURDAY:
                    return "星期六";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return "";
    }

    /***
     * 获取上下午信息
     *
     * @return 上午/下午
     */
    public String getDayData(String timeMill) {
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy.MM.dd").parse(timeMill);
            calendar.setTime(date);
            if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
                return "上午";
            } else {
                return "下午";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // A parse failure lands here and reports 上午.
        return "上午";
    }

    public abstract void setLocationStr(AMapLocation amapLocation);

    /**
     * Shows or hides view from model.isShown(), then writes the bare content, or label：未填写 when it
     * is empty. Content must be non-null because isEmpty is called on it.
     */
    protected void setNormalText(TextView view, WaterMarkTypeModel model, String showText) {
        view.setVisibility(model.isShown() ? VISIBLE : GONE);
        if (model.getContent().isEmpty()) {
            view.setText(String.format("%s：未填写", showText));
        } else {
            view.setText(model.getContent());
        }
    }

    /**
     * Leaves visibility alone and always prefixes the label, e.g. label 备注 with content abc shows
     * 备注：abc.
     */
    protected void setNormalText2(TextView view, WaterMarkTypeModel model, String showText) {
        if (model.getContent().isEmpty()) {
            view.setText(String.format("%s：未填写", showText));
        } else {
            view.setText(String.format("%s：%s", showText, model.getContent()));

        }
    }

    /**
     * When the model is not controlled, the logo is hidden on every call. Otherwise only the first
     * call acts: empty content loads the add-brand placeholder, and other content goes through
     * BitmapUtils.stringToBitmap into Glide. Later calls leave the image unchanged.
     */
    protected void setLogo(ImageView ivLogo, WaterMarkTypeModel model) {
        if (model.isControlShown()) {
            if (isFirstRefresh) {
                ivLogo.setVisibility(model.isShown() ? VISIBLE : GONE);
                if (model.getContent().isEmpty()) {
                    Glide.with(mContext).load(R.mipmap.sy_add_brand_image).into(ivLogo);
                } else {
                    // A logo that cannot be edited is forced visible even when isShown() is false.
                    if (!model.isControlEdit())
                        ivLogo.setVisibility(VISIBLE);
                    Glide.with(mContext).load(BitmapUtils.stringToBitmap(model.getContent())).into(ivLogo);
                }
                isFirstRefresh = false;
            }
        } else {
            ivLogo.setVisibility(GONE);
        }
    }

    /**
     * TextUtils.isEmpty covers both null and empty, so callers always get text, 获取中 while no
     * location is stored.
     */
    protected String getLocData() {
        String locData = bean.getLocation().getContent();
        if (TextUtils.isEmpty(locData)) {
            locData = "获取中";
        }
        return locData;
    }

    /***
     * 记录坐标
     */
    float lastX = 0, lastY = 0;
    /**
     * lastX/lastY hold the previous move position, while lastX_old/lastY_old keep the down
     * position so a tap can be told from a drag.
     */
    float lastX_old = 0, lastY_old = 0;

    /**
     * 手指触摸：拖动移动视图，轻点触发点击
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Bounds come from the parent size cached in onMeasure; before the first measure both are
        // 0, so no move passes the bounds checks.
        int maxWidth = mParentWidth;
        int maxHeight = mParentHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                lastX_old = (int) event.getRawX();
                lastY_old = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取移动过程中的坐标信息
                int dx = (int) event.getRawX() - (int) lastX;
                int dy = (int) event.getRawY() - (int) lastY;
                //判断是否碰到了上下左右边界
                int resultX = 0, resultY = 0;
                float left = getX(); //相对于父控件的位置
                float top = getY(); //相对于父控件的位置
                float right = left + getRight() + dx; //加上dx的新位置
                float bottom = top + getHeight() + dy;//加上dy的新位置

                // Each axis is checked on its own: a move that would cross a side edge drops dx
                // but keeps dy, so the view slides along that edge.
                if (left + dx > 0 && right < maxWidth) {  //未碰到左右边界
                    resultX = dx;
                }
                if (top + dy > 0 && bottom < maxHeight) {   //未碰到上下边界
                    resultY = dy;
                }
                //使用resultX和resultY避免移动超过边界
                setTranslationX(getTranslationX() + resultX);
                setTranslationY(getTranslationY() + resultY);

                // 并保存当前坐标信息。
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                int touchX = (int) event.getRawX();
                int touchY = (int) event.getRawY();
                float difX = touchX - lastX_old;
                float difY = touchY - lastY_old;
                // Travel from the down point under 3 px on both axes counts as a tap, e.g. down at
                // (100,200) and up at (102,201) clicks, while up at (110,200) is treated as a
                // drag.
                if (Math.abs(difX) < 3 && Math.abs(difY) < 3) {
                    this.performClick();
                }
                lastX_old = touchX;
                lastY_old = touchY;
                break;
        }
        // Returning true for DOWN keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    /**
     * Starts true; updateLocationData sets it and tryUpdateSyData clears it.
     */
    protected AtomicBoolean isNeedFreshLocationData = new AtomicBoolean(true);

    //==============================================================================================
    //处理左右滑动后，父view发生改变重新绘制导致子view位置不正常的问题，在以下回调内
    private int mParentWidth; // 父控件宽
    private int mParentHeight; //父控件高

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's last laid-out size feeds both the drag bounds in onTouchEvent and the
        // repositioning below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            mParentWidth = parent.getWidth();
            mParentHeight = parent.getHeight();

            //父控件高度发生变化
            if (oldParentHeight != mParentHeight && oldParentHeight != 0) {
                // Example with the parent going from height 1000 to 800 and a view of height 100:
                // at Y 850 the center 900 is below the old middle 500, so the 50 px gap to the
                // bottom is kept and Y becomes 650; at Y 200 the view scales to Y 160.
                if (getY() + getHeight() / 2.0f > oldParentHeight / 2.0f) {
                    //大于一半，保持与底部的距离不变
                    float dis2Bottom = oldParentHeight - getHeight() - getY();
                    setY(mParentHeight - getHeight() - dis2Bottom);
                } else {
                    //小于一半，保持比例不变
                    setY(getY() * mParentHeight / oldParentHeight);
                }
            } else if (oldParentHeight == 0) {
                //首次测量，放到左下角
                setY(mParentHeight - getHeight());
                setX(0);
            }

            // Saving a height of 0 keeps the next measure on the first-placement branch, which
            // puts the view at the bottom-left again.
            oldParentHeight = mParentHeight;
        }
    }
    private int lastHeight = 0; //上一次高度
    private int lastWidth = 0; //上一次宽度
    private int oldParentHeight = 0; // 父控件之前的高度

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        /**
         * changed：如果可以计算此视图或由其子级的大小和位置
         * */
        if (changed) {
            //平移离开最底部（以视图刚添加上去时左上角为（0，0）进行计算）
            if (getTranslationY() + getHeight() > mParentHeight) {
                // Moves the view up by the height growth, keeping its bottom edge in place, e.g.
                // height 100 growing to 140 lowers translationY by 40.
                setTranslationY(getTranslationY() - getHeight() + lastHeight);
            }

            if (getTranslationX() + getWidth() > mParentWidth) {
                // Same shift for width, with 10 px added back, e.g. width 100 growing to 140 moves
                // the view 30 px left.
                setTranslationX(getTranslationX() - getWidth() + lastWidth + 10);
            }

        }
        // Recorded on every layout so the next changed layout can measure how much the view grew.
        lastHeight = getHeight();
        lastWidth = getWidth();
    }

    //处理左右滑动页面滚动后，父view发生改变重新绘制导致子view位置不正常的问题，在以上回调内
//==============================================================================================

    protected void stopLocation() {
    }
}
