/*
 * Draws a bar chart with six horizontal grid lines, then one rounded bar per data value, with its
 * name and value labelled below it. onSizeChanged sets the axis size. BarChartSet or the list
 * constructor supplies the data and calls invalidate so onDraw repaints. Data, names, colors and
 * the constructor's context and attributes are static, so every instance shares them.
 */
package cn.belvalin.daoban.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class BarChart1 extends View {
    private float mScale;   // 屏幕密度
    private float height;  //  坐标轴高度
    private float weight;  //  坐标轴宽度

    private Context mContext;
    private static AttributeSet attributeSet;
    private static Context context;
    private static List<Long>    mData;      // 数据
    private static List<String> mNames;     // 每个Bar的名称
    private static List<Integer> mColors;   // 每个Bar的颜色资源
    private Paint mLinePaint;       // 画坐标轴画笔
    private Paint mGreenPaint;      // 画矩形画笔（彩色Bar）
    private Paint mTextPaint;       // 写文本的画笔

    // 此构造方法必须重写，否则xml文件中无法预览到
    public BarChart1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept statically so the list-only constructor can reuse the context and attributes of the
        // last instance built from XML.
        BarChart1.context = context;
        BarChart1.attributeSet = attrs;
        mContext = context;
        mLinePaint =new Paint();
        mGreenPaint =new Paint();
        mTextPaint =new Paint();

        mLinePaint.setARGB(255,223,233,231);
        mGreenPaint.setARGB(255,0,200,149);
        mTextPaint.setARGB(255,153,153,153);

        mGreenPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mGreenPaint.setAntiAlias(true);
        mLinePaint.setAntiAlias(true);
        mScale = context.getResources().getDisplayMetrics().density;
    }

    // 根据View尺寸计算坐标轴大小
    @Override
    protected void onSizeChanged(int width1, int height1, int width2, int height2) {

        super.onSizeChanged(width1, height1, width2, height2);

        // The first two arguments are the new width and height; a 400x300 px view gives a 360 px
        // wide, 180 px high axis.
        this.weight = (float) width1 * 0.9f;    // 坐标轴宽度取View宽度的90%
        this.height = (float) height1 * 0.6f;    // 坐标轴高度取View高度的60%
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Six lines leave five gaps, so a 180 px axis spaces them 36 px apart.
        float distance = (float) height / 5f;     // 6条水平线之间的间距

        // Lines start 35 dp from the left and 30 dp from the top; i == 5 is the bottom baseline,
        // drawn darker.
        for(int i = 5;i>=0;i--){
            if (i == 5){
                mLinePaint.setARGB(255,131,148,144);
            }else {
                mLinePaint.setARGB(255,223,233,231);
            }
            canvas.drawLine(mScale*35,mScale*30+i*distance,weight,mScale*30+i*distance,mLinePaint);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setTextSize(mScale*10);
        }

        // Without data only the grid is drawn.
        if(mData==null) return;

        int count = mData.size();

        // The width is split into count+1 slots; 360 px with 3 values gives 90 px each.
        float x0 = weight/(count+1);       // 每个Bar所占的横向间隔

        mTextPaint.setTextSize(mScale * 12);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for( int i = 0; i < mData.size(); i++){
            // A bar starts half a slot in and is half a slot wide, so its labels center at x1 +
            // x0/4.
            int x1 = (int) (mScale *35+i*x0+x0/2);     // 每个Bar矩形的X坐标
            int y1 = (int) (mScale*30+distance* 5) ;   // 每个Bar矩形底部的Y坐标
            // A value of 31 reaches the top grid line; with a 180 px axis a value of 10 gives 58
            // px.
            int height = (int) (this.height / 31 * mData.get(i)) ;   // 每个Bar的高度（值越大，Bar的高度越高）
            float corner = x0 / 16;
            // mColors holds color resource ids and, like mNames, is read at index i, so both need
            // at least as many entries as mData.
            Shader mShader = new LinearGradient(x1,y1-height,x1,y1,getResources().getColor(mColors.get(i)),getResources().getColor(mColors.get(i)), Shader.TileMode.CLAMP);
            mGreenPaint.setShader(mShader);
            RectF rect = new RectF(x1, y1 - height, (int) (x0/2) + x1, y1);
            canvas.drawRoundRect(rect,corner,corner,mGreenPaint);
            mTextPaint.setARGB(255,153,153,153);
            canvas.drawText(mNames.get(i),x1+x0/4,y1+mScale*20,mTextPaint);
            canvas.drawText(String.valueOf(mData.get(i))+"天",x1+x0/4,y1+mScale*40,mTextPaint);
            mTextPaint.setARGB(255,51,51,51);
        }
    }
    /**
     * Depends on a view already built from XML having set the static context; mColors stays
     * whatever was set before.
     */
    public BarChart1(List<Long> data, List<String> names) {
        this(context, attributeSet);
        destroyDrawingCache();
        mData = data;
        mNames = names;
        this.invalidate();
    }

    public void BarChartSet(List<Long> data, List<String> names,List<Integer> colors) {
        destroyDrawingCache();
        mData = data;
        mNames = names;
        mColors = colors;
        this.invalidate();
    }
}
