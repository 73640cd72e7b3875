/*
 * Fills a watermark layout with theme, title, remark, location, time and date, with no week or
 * weather. initSyData copies the text fields from the bean and formats time and date from the
 * clock. tryUpdateSyData copies every field, including time and date, from an edited
 * WaterMarkData. The location callbacks refresh only the location view, through inherited helpers
 * and the inherited bean. Location text is shown without a label prefix.
 */
package cn.belvalin.daoban.water.work;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.base.BaseLocationWatermarkView;
import cn.belvalin.daoban.water.data.AddressData;
import cn.belvalin.daoban.water.data.DataFormat;
import cn.belvalin.daoban.water.data.WaterMarkConfigModel;
import cn.belvalin.daoban.water.data.WaterMarkData;
import cn.belvalin.daoban.water.util.FormatUtils;

import com.amap.api.location.AMapLocation;

public class Work_04 extends BaseLocationWatermarkView {

    private TextView tvTime;
    private TextView tvTheme;
    private TextView tvTitle;
    private TextView tvRemark;
    private TextView tvLoc;
    private TextView tvDate;


    private String logoPath = null;


    public Work_04(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    public Work_04(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public Work_04(Context context, WaterMarkData bean) {
        super(context, bean);
    }


    @Override
    protected void initView(View view) {
        tvTime = view.findViewById(R.id.tv_time);
        tvDate = view.findViewById(R.id.tv_date);

        tvTheme = view.findViewById(R.id.tv_theme);
        tvTitle = view.findViewById(R.id.tv_title);
        tvRemark = view.findViewById(R.id.tv_remark);
        tvLoc =  view.findViewById(R.id.tv_location);
    }

    @Override
    public void tryUpdateSyData(WaterMarkData bean) {
        // The base update runs before the views are overwritten with the edited bean's content.
        super.tryUpdateSyData(bean);
        tvTheme.setText(bean.getPro_theme().getContent());
        // The title view shows the bean's pro_name field.
        tvTitle.setText(bean.getPro_name().getContent());
        tvRemark.setText(bean.getPro_remark().getContent());
        tvLoc.setText(bean.getLocation().getContent());
        tvTime.setText(bean.getTime().getContent());
        tvDate.setText(bean.getDate().getContent());
    }

    protected void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        // The helper overload without a label keeps the location text unprefixed, as in
        // tryUpdateSyData.
        setLocByFakeddressData(tvLoc, bean.getLocation());

    }

    public void setLocationStr(AMapLocation locationStr) {
        super.setLocationStr(locationStr);
        // Uses the inherited mapLocation, which is read after the base call has run.
        setLoc(tvLoc, bean.getLocation(), mapLocation);

    }


    @Override
    protected void initSyData() {
        // These four lines repeat the first four assignments of tryUpdateSyData. A new text field
        // must be added to both paths, or it would only show on one of them.
        tvTheme.setText(bean.getPro_theme().getContent());
        tvTitle.setText(bean.getPro_name().getContent());
        tvRemark.setText(bean.getPro_remark().getContent());
        tvLoc.setText(bean.getLocation().getContent());

        //时间日期
        WaterMarkConfigModel markConfigModel = bean.getMarkConfigModel();
        initDateAndTimeFormat(System.currentTimeMillis(), markConfigModel);
    }


    /**
     * 日期、时间 格式化规则
     */
    private void initDateAndTimeFormat(long currentTimeMillis, WaterMarkConfigModel markConfigModel) {

        // This layout has no week view, so only time and date are formatted, both from the same
        // millisecond value.
        DataFormat format = markConfigModel.getFormat();
        String time = FormatUtils.getTimeFromMills(currentTimeMillis, format.getTimeFormat());
        String date = FormatUtils.getTimeFromMills(currentTimeMillis, format.getDateFormat());

        tvTime.setText(time);
        tvDate.setText(date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watermark_work_04;
    }
}
