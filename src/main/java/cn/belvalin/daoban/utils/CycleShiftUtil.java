package cn.belvalin.daoban.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.ColorBean;
import cn.belvalin.daoban.bean.ScheduleBean;
import cn.belvalin.daoban.bean.response.ScheduleTemplateBean;
import cn.belvalin.daoban.net.ScheduleMethodRequest;

import com.common.tang.custom.CustomTextView;
import com.minotia.model.ThirdPageModel;
import com.tang.project.bean.BaseEntity;
import com.tang.project.net.retrofit.BaseObserver;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagUnClickFlowLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Shift helpers: the start-up preload of templates and shift types (server first, then the local
 * LitePal store), colouring of shifts by their saved ColorBean, and the tag row of a cycle.
 */
public class CycleShiftUtil {

    /**
     * Colours given, in turn, to shift names that have no ColorBean yet (colour resource ids, like
     * the ones ColorBean.defaultColor seeds).
     */
    private static final int[] PALETTE = {R.color.color_6DD400, R.color.color_FA6659, R.color.color_5766F4,
            R.color.color_F9A743, R.color.color_2CC9C4};

    private CycleShiftUtil() {
    }

    /**
     * Loads the templates from the server and makes sure every shift name they use has a colour in
     * the local store.
     */
    public static void getTemplateList() {
        ScheduleMethodRequest.getTemplateList(new BaseObserver<BaseEntity<ThirdPageModel<ScheduleTemplateBean>>>() {
            @Override
            public void onNext(BaseEntity<ThirdPageModel<ScheduleTemplateBean>> result) {
                // Colours are saved as a side effect of colorOf; the templates themselves are not
                // kept here.
                if (result == null || !result.isSuccess() || result.getData() == null || result.getData().getData() == null) {
                    return;
                }
                // One cache per batch, so a name used by several templates hits the store once.
                Map<String, Integer> colors = new HashMap<>();
                for (ScheduleTemplateBean template : result.getData().getData()) {
                    for (ScheduleBean bean : template.getList()) {
                        colorOf(bean.getScheduleName(), colors);
                    }
                }
            }
        });
    }

    /**
     * Loads the shift types from the server; they are stored (with their colours) only when the
     * local store has none yet, so the user's own shift types are kept.
     */
    public static void getScheduleList() {
        ScheduleMethodRequest.getScheduleList(new BaseObserver<BaseEntity<ThirdPageModel<ScheduleBean>>>() {
            @Override
            public void onNext(BaseEntity<ThirdPageModel<ScheduleBean>> result) {
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    return;
                }
                List<ScheduleBean> local = ScheduleBean.getScheduleBeans();
                // A null data list is passed on; setScheduleBeanColor returns without saving.
                if (local == null || local.isEmpty()) {
                    setScheduleBeanColor(result.getData().getData());
                }
            }
        });
    }

    /**
     * Gives every shift of the templates its saved colour. sum is the number of shifts over all
     * templates; the list is emitted once all of them have a colour.
     */
    public static Observable<List<ScheduleTemplateBean>> setScheduleTemplateColor(List<ScheduleTemplateBean> list, int sum) {
        // The body runs when the Observable is subscribed to, on the subscribing thread, and reads
        // and writes LitePal there.
        return Observable.create(emitter -> {
            List<ScheduleTemplateBean> templates = list == null ? new ArrayList<>() : list;
            Map<String, Integer> colors = new HashMap<>();
            int done = 0;
            for (ScheduleTemplateBean template : templates) {
                for (ScheduleBean bean : template.getList()) {
                    bean.setColor(colorOf(bean.getScheduleName(), colors));
                    done++;
                }
            }
            // When fewer than sum shifts were coloured, the stream completes without emitting. A
            // sum of 0 always emits, even for a null list, which becomes an empty one.
            if (done >= sum) {
                emitter.onNext(templates);
            }
            emitter.onComplete();
        });
    }

    /**
     * Gives each shift its saved colour (a new name gets the next palette colour, which is saved),
     * then stores the shifts as new rows.
     */
    public static void setScheduleBeanColor(List<ScheduleBean> scheduleBeans) {
        if (scheduleBeans == null || scheduleBeans.isEmpty()) {
            return;
        }
        Map<String, Integer> colors = new HashMap<>();
        for (ScheduleBean bean : scheduleBeans) {
            bean.setColor(colorOf(bean.getScheduleName(), colors));
        }
        // Saved as new rows; the caller must make sure these shifts are not already stored.
        ScheduleBean.saveAll(scheduleBeans);
    }

    /**
     * Shows the shifts of a cycle as coloured tags, one per shift, with "×n" for a shift that
     * lasts n days.
     */
    public static void initFlowLayout(List<ScheduleBean> scheduleBeans, TagUnClickFlowLayout flowLayout, Context context) {
        List<ScheduleBean> list = scheduleBeans == null ? new ArrayList<>() : scheduleBeans;
        flowLayout.setAdapter(new TagAdapter<ScheduleBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ScheduleBean bean) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_child_schedule, parent, false);
                CustomTextView textView = view.findViewById(R.id.customTextView);
                String name = bean.getScheduleName() == null ? "" : bean.getScheduleName();
                // A days value of 1 or less shows the name alone.
                textView.setText(bean.getDays() > 1 ? name + "×" + bean.getDays() : name);
                int color = bean.getColor() == 0 ? R.color.colorPrimary : bean.getColor();
                // getColor holds a colour resource id, so it is resolved through resources, not
                // used as an ARGB value.
                textView.setSolidColor(context.getResources().getColor(color));
                ImageView today = view.findViewById(R.id.img_today);
                // The tag layout is shared; its today marker is never shown in a cycle row.
                if (today != null) {
                    today.setVisibility(View.GONE);
                }
                return view;
            }
        });
    }

    /**
     * The saved colour of a shift name; a name without one gets the next palette colour, saved as
     * a ColorBean so it stays the same everywhere.
     */
    private static int colorOf(String scheduleName, Map<String, Integer> cache) {
        // A nameless shift gets colorPrimary, which is neither saved nor cached.
        if (scheduleName == null) {
            return R.color.colorPrimary;
        }
        Integer cached = cache.get(scheduleName);
        if (cached != null) {
            return cached;
        }
        int color = 0;
        try {
            ColorBean colorBean = LitePal.where("scheduleName = ?", scheduleName).findFirst(ColorBean.class);
            if (colorBean != null) {
                color = colorBean.getColor();
            }
            // A colour of 0 means none is saved. A row that exists with 0 is updated, other names
            // get a new row.
            if (color == 0) {
                int count = LitePal.count(ColorBean.class);
                // The palette is indexed by the number of ColorBean rows. With 7 rows, 7 % 5 = 2
                // picks color_5766F4, so colours repeat after five names.
                color = PALETTE[count % PALETTE.length];
                if (colorBean != null) {
                    ColorBean.setScheduleColor(scheduleName, color);
                } else {
                    ColorBean.saveColor(scheduleName, color);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A store failure gives colorPrimary for this batch; nothing is saved, so a later call
            // tries again.
            color = R.color.colorPrimary;
        }
        cache.put(scheduleName, color);
        return color;
    }
}
