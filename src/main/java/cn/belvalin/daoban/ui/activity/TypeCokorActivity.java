/*
 * Shows eight header images in a two-column grid and stores the tapped index as the chosen theme.
 * Keys 0 and 1 are free; any higher key needs VIP, and a non-VIP tap opens the upgrade screen
 * without saving. A saved choice goes to the my_preferences_back_color preferences under backKey,
 * then the screen closes and a MessageEvent is posted.
 */
package cn.belvalin.daoban.ui.activity;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.adapter.ColorTypeAdapter;
import cn.belvalin.daoban.event.MessageEvent;

import com.common.tang.activity.MyBaseAppActivity;
import com.common.tang.activity.VipUpdateActivity2;
import com.tang.project.utils.MyUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class TypeCokorActivity extends MyBaseAppActivity implements ColorTypeAdapter.OnItemClickListener{
    @BindView(R.id.type_color)
    RecyclerView recyclerView;
    private ColorTypeAdapter adapter;
    /**
     * The stored key is a position in this array; WhoWorkActivity indexes an identical array with
     * the saved key, so the two orders have to match.
     */
    private Integer[] colors = {R.mipmap.image_home_banner1,  R.mipmap.image_home_banner2, R.mipmap.image_home_banner3, R.mipmap.image_home_banner4,
                                R.mipmap.image_home_banner5, R.mipmap.image_home_banner6, R.mipmap.image_home_banner7, R.mipmap.image_home_banner8,
                                };

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_color_type;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar("主题皮肤", true);
        initialRecyclerView();
    }

    private void initialRecyclerView() {
        adapter = new ColorTypeAdapter(this);
        initRecyclerView(2, recyclerView, adapter);
        adapter.replaceData(Arrays.asList(colors));
    }

    @Override
    public void onItemClick(int key) {
        // Example: key 3 from a non-VIP user opens VipUpdateActivity2 and returns, leaving the
        // stored key and the screen unchanged.
        if(key >1){
            if(!MyUtils.isVip(mContext)){
                MyUtils.startActivity(this, VipUpdateActivity2.class);
                return;
            }
        }
        SharedPreferences sharedPreferences = getSharedPreferences("my_preferences_back_color", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("backKey", key);
        // apply writes to disk asynchronously, but the in-memory value is updated at once for any
        // reader that opens these preferences afterwards.
        editor.apply();

        Toast.makeText(mContext, "设置成功！", Toast.LENGTH_SHORT).show();
        // The event is posted after finish is called, so subscribers can react as this screen
        // closes.
        finish();
        EventBus.getDefault().post(new MessageEvent("Hello, EventBus!"));
        Log.d("devlog",""+key);
    }
}
