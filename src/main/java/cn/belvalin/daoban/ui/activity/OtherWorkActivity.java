/*
 * Theme-skin picker that shows six skin preview images in a list. Tapping one stores its position
 * in the "my_preferences_back_color" preferences under "backKey", shows a toast and closes the
 * screen.
 */
package cn.belvalin.daoban.ui.activity;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.adapter.ColorTypeAdapter;

import com.common.tang.activity.MyBaseAppActivity;

import java.util.Arrays;

//肤色选择
public class OtherWorkActivity extends MyBaseAppActivity implements ColorTypeAdapter.OnItemClickListener {
    @BindView(R.id.type_color)
    RecyclerView recyclerView;
    private ColorTypeAdapter adapter;
    /**
     * The order matters: the stored value is an index into this array, not a drawable ID.
     */
    private Integer[] colors = {R.mipmap.image_pifu_suo1,R.mipmap.image_pifu_suo2,R.mipmap.image_pifu_suo3,R.mipmap.image_pifu_suo4,R.mipmap.image_pifu_suo5,R.mipmap.image_pifu_suo6};//颜色池子

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_other_work;
    }
    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar("主题皮肤", true);
        // Filled in initializeView because the preview list does not depend on any loaded data.
        initialRecyclerView();
    }


    private void initialRecyclerView() {
        adapter = new ColorTypeAdapter(this);
        initRecyclerView(2, recyclerView, adapter);
        adapter.replaceData(Arrays.asList(colors));
    }

    @Override
    public void onItemClick(int position) {
        //获取一个SharedPreferences对象
        SharedPreferences settings = getSharedPreferences("my_preferences_back_color",MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        //向其中存入要保存的数据
        editor.putInt("backKey", position);
        //提交数据让数据生效
        editor.apply();
        Toast.makeText(mContext,"设置成功！",Toast.LENGTH_SHORT).show();
        finish();
        Log.d("yxd",position+"");
    }
}
