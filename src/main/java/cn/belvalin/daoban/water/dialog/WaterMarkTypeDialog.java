/*
 * Bottom-sheet dialog that lists watermark categories as tabs over a ViewPager of pages. initView
 * finds the tab layout and the pager and fills them from WatermarkRouter's category titles.
 * initEvent reports each page selection to the base class's onPageChange. The listener set through
 * setWaterChooseInterface is handed to the page adapter when the pages are built, so it has to be
 * set before the view is created.
 */
package cn.belvalin.daoban.water.dialog;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.config.WatermarkRouter;
import cn.belvalin.daoban.water.data.WaterMarkConfigModel;

import com.google.android.material.tabs.TabLayout;
import com.tino.viewpagedialog.WatermarkTypeDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 水印分类底部弹窗
 */
public class WaterMarkTypeDialog extends WatermarkTypeDialogFragment {
    private TabLayout tabLayout;
    private ViewPager viewpager;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Passed to the page adapter in getSyTypeList; setting it after the view is built does not
     * reach that adapter.
     */
    private WaterChooseInterface waterChooseInterface;
    private boolean isPhoto = false;

    @Override
    protected void initView() {
        tabLayout = mRootView.findViewById(R.id.tablayout);
        viewpager = mRootView.findViewById(R.id.viewpager);
        // 取消下标
        tabLayout.setSelectedTabIndicatorHeight(0);
        getSyTypeList();
    }

    public void setIsPhoto() {
        isPhoto = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the collapsed height of the bottom sheet from the x600 dimension each time the
        // dialog starts.
        behavior.setPeekHeight(getContext().getResources().getDimensionPixelOffset(R.dimen.x600));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is handled; scrolling events are ignored.
                onPageChange(viewpager);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 获取水印类型列表
     */
    private void getSyTypeList() {
        List<String> mTitles = WatermarkRouter.getWaterClassTypes();
        DialogPageAdapter pageAdapter = new DialogPageAdapter(getChildFragmentManager(), mTitles,waterChooseInterface);
        // The limit equals the page count, so every category page stays alive while the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(mTitles.size());
        viewpager.setAdapter(pageAdapter);
        // setupWithViewPager builds one tab for each adapter page and keeps the tab selection in
        // step with the pager.
        tabLayout.setupWithViewPager(viewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_sheet;
    }

    public void setWaterChooseInterface(WaterChooseInterface waterChooseInterface) {
        this.waterChooseInterface = waterChooseInterface;
    }

    public interface WaterChooseInterface {
        void onSelect(WaterMarkConfigModel mData);
    }
}
