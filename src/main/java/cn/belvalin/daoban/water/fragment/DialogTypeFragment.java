/*
 * Lists watermark templates for one type id in a two-column grid inside a dialog, and reports the
 * tapped template back through a callback instead of starting anything itself. The id travels
 * through the argument Bundle into waterTypeId, while the WaterChooseInterface is set directly on
 * the instance by the factory. initView builds the WaterMarkListAdapter from
 * WatermarkRouter.doAddWater, and initListener then registers the click handler on it, so the
 * adapter must exist before initListener runs.
 */
package cn.belvalin.daoban.water.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belvalin.daoban.databinding.FragmentDialogWatermarkTypeBinding;
import cn.belvalin.daoban.water.adapter.WaterMarkListAdapter;
import cn.belvalin.daoban.water.config.WatermarkRouter;
import cn.belvalin.daoban.water.data.WaterMarkConfigModel;
import cn.belvalin.daoban.water.decotarion.BaseDecoration;
import cn.belvalin.daoban.water.dialog.WaterMarkTypeDialog;
import cn.belvalin.daoban.water.vb.VbBaseFragment;

import java.util.List;

public class DialogTypeFragment extends VbBaseFragment<FragmentDialogWatermarkTypeBinding> {
    private static final String TAG = "DialogTypeFragment";
    private String                       waterTypeId;
    private WaterMarkListAdapter         waterMarkListAdapter;
    private WaterMarkTypeDialog.WaterChooseInterface waterChooseInterface;
    /**
     * The callback is held in a plain field, not in the Bundle, so a fragment rebuilt by the
     * system from its arguments alone has waterChooseInterface null, and the null check in
     * initListener then ignores taps.
     */
    public static DialogTypeFragment instance(String waterTypeId, WaterMarkTypeDialog.WaterChooseInterface waterChooseInterface) {
        Bundle bundle = new Bundle();
        bundle.putString("waterTypeId", waterTypeId);
        DialogTypeFragment fragment = new DialogTypeFragment();
        fragment.setWaterChooseInterface(waterChooseInterface);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setWaterChooseInterface(WaterMarkTypeDialog.WaterChooseInterface waterChooseInterface) {
        this.waterChooseInterface = waterChooseInterface;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        waterTypeId = extras.getString("waterTypeId");
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        bind.rvWatermark.setLayoutManager(new GridLayoutManager(getContext(), 2));
        bind.rvWatermark.addItemDecoration(new BaseDecoration(5f, 6f, 5f, 6f));
        List<WaterMarkConfigModel> datas = WatermarkRouter.doAddWater(waterTypeId);
        waterMarkListAdapter = new WaterMarkListAdapter(datas);
        bind.rvWatermark.setAdapter(waterMarkListAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener(View v) {
        waterMarkListAdapter.setOnItemClickListener(model -> {
            // A null model or a missing callback drops the tap without any message.
            if (model != null && waterChooseInterface != null) waterChooseInterface.onSelect(model);
        });
    }
}
