/*
 * Renders a text-only project watermark with theme, a title from the project location entry,
 * content, company name, time and date, in the layout from getLayoutId. initView binds these rows.
 * initSyData fills them from the bean and the current clock, formatted by the bean's DataFormat.
 * tryUpdateSyData overwrites them with edited content. The location callbacks only pass through to
 * BaseLocationWatermarkView, so location data never reaches these views.
 */
package cn.belvalin.daoban.water.project;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.base.BaseLocationWatermarkView;
import cn.belvalin.daoban.water.data.AddressData;
import cn.belvalin.daoban.water.data.DataFormat;
import cn.belvalin.daoban.water.data.WaterMarkData;
import cn.belvalin.daoban.water.util.FormatUtils;

import com.amap.api.location.AMapLocation;

public class Project_04 extends BaseLocationWatermarkView {

    /**
     * Only six of these are bound in initView. Each stays null until then.
     */
    private TextView tvTime, tvContent, tvTheme, tvDate, tvTitle, tvWorker, tvWeek;

    public Project_04(Context context, WaterMarkData bean) {
        super(context, bean);
    }

    public Project_04(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public Project_04(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    @Override
    protected void initView(View view) {
        tvTime = view.findViewById(R.id.tv_time);
        tvTheme = view.findViewById(R.id.tv_theme);
        tvDate = view.findViewById(R.id.tv_date);
        tvTitle = view.findViewById(R.id.tv_type);
        tvContent = view.findViewById(R.id.tv_content);
        tvWorker = view.findViewById(R.id.tv_dw);
    }

    @Override
    public void tryUpdateSyData(WaterMarkData bean) {
        // The base update runs first. The parameter shadows the field, so the texts below come
        // from the argument.
        super.tryUpdateSyData(bean);
        tvTheme.setText(bean.getPro_theme().getContent());
        tvTitle.setText(bean.getPro_location().getContent());
        tvContent.setText(bean.getPro_content().getContent());
        tvWorker.setText(bean.getCompany_name().getContent());
        tvTime.setText(bean.getTime().getContent());
        tvDate.setText(bean.getDate().getContent());
    }

    @Override
    protected void setAddressDataByFake(AddressData faddressData) {
        super.setAddressDataByFake(faddressData);
    }

    @Override
    public void setLocationStr(AMapLocation location) {
        super.setLocationStr(location);
    }

    @Override
    protected void initSyData() {
        // Time and date are written before the text rows. Each setText is independent, so this
        // order has no effect on the result. Both strings come from one millis value to keep them
        // on the same instant.
        long millis = System.currentTimeMillis();
        DataFormat dataFormat = bean.getMarkConfigModel().getFormat();

        String formatTime = FormatUtils.getTimeFromMills(millis, dataFormat.getTimeFormat());
        String formatDate = FormatUtils.getTimeFromMills(millis, dataFormat.getDateFormat());

        tvTime.setText(formatTime);
        tvDate.setText(formatDate);

        tvTheme.setText(bean.getPro_theme().getContent());
        // tvTitle shows the pro_location entry, matching tryUpdateSyData, so edits and defaults
        // land in the same view.
        tvTitle.setText(bean.getPro_location().getContent());
        tvContent.setText(bean.getPro_content().getContent());
        tvWorker.setText(bean.getCompany_name().getContent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watermark_project_04;
    }
}
