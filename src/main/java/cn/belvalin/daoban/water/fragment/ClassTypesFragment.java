/*
 * Shows a two-column grid of watermark templates for the class type passed in its arguments, and
 * opens the camera with the tapped template once camera and storage permissions are granted. The
 * type string goes from the factory's Bundle into waterClassType, which initView hands to
 * WatermarkRouter.doAddWater to build the list. initView creates the adapter that initListener
 * attaches the click handler to, so initView must run before initListener or adapter is still
 * null. A tap casts the adapter item to WaterMarkConfigModel and passes it to
 * goCarmerWithWaterMark, which requests permissions before calling CameraPage.start.
 */
package cn.belvalin.daoban.water.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.talvilix.superpermission.PermissionMgr;
import cn.belvalin.daoban.databinding.FragmentTabWatermarkTypeBinding;
import cn.belvalin.daoban.water.CameraPage;
import cn.belvalin.daoban.water.adapter.WaterMarkAdapter;
import cn.belvalin.daoban.water.config.WatermarkRouter;
import cn.belvalin.daoban.water.data.WaterMarkConfigModel;
import cn.belvalin.daoban.water.decotarion.BaseDecoration;
import cn.belvalin.daoban.water.vb.VbBaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ClassTypesFragment extends VbBaseFragment<FragmentTabWatermarkTypeBinding> {
    private static final String TAG = "ClassTypesFragment";
    private String                waterClassType;
    private WaterMarkAdapter          adapter;

    /**
     * Stores the type under the "waterClassType" key, the same key getBundleExtras reads back;
     * renaming one without the other leaves waterClassType null.
     */
    public static ClassTypesFragment instance(String waterClassType) {
        Bundle bundle = new Bundle();
        bundle.putString("waterClassType", waterClassType);
        ClassTypesFragment fragment = new ClassTypesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        waterClassType = extras.getString("waterClassType");
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        bind.rvWatermark.setLayoutManager(new GridLayoutManager(getContext(), 2));
        bind.rvWatermark.addItemDecoration(new BaseDecoration(8f, 8f, 8f, 8f));
        List<WaterMarkConfigModel> datas = WatermarkRouter.doAddWater(waterClassType);
        adapter = new WaterMarkAdapter(mContext);
        bind.rvWatermark.setAdapter(adapter);
        adapter.addData(datas);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener(View v) {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The cast holds because initView fills the adapter only with the
                // WaterMarkConfigModel list from WatermarkRouter.doAddWater.
                WaterMarkConfigModel item = (WaterMarkConfigModel) adapter.getItem(position);
                goCarmerWithWaterMark(item);
            }
        });
    }

    private void goCarmerWithWaterMark(WaterMarkConfigModel bean) {
        PermissionMgr
                .permission("CAMERA", "STORAGE")
                .setDesc("相机权限：用于调用相机拍照。\n存储权限：获取手机图片及保存水印打卡图片。")
                .callback(new PermissionMgr.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // The camera opens only from onGranted; on denial nothing happens and the
                        // user stays on the grid.
                        CameraPage.start(mActivity, bean);
                    }
                    @Override
                    public void onDenied() {

                    }
                })
                .request();
    }
}
