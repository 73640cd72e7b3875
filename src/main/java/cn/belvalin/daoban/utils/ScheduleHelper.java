/*
 * Fetches the schedule template list from the server, counts the entries inside all templates, and
 * emits the list once after CycleShiftUtil has assigned colors using that count. One instance is
 * shared through a holder class, and the running count lives in its field.
 */
package cn.belvalin.daoban.utils;

import cn.belvalin.daoban.bean.response.ScheduleTemplateBean;
import com.minotia.model.ThirdPageModel;
import cn.belvalin.daoban.net.ScheduleMethodRequest;

import com.tang.project.bean.BaseEntity;
import com.tang.project.net.retrofit.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ScheduleHelper {

    private int sum = 0;

    private ScheduleHelper() {

    }

    private static class Holder {
        /**
         * The holder class is initialized only on the first getInstance call, so the instance is
         * created lazily and once, by the JVM's class initialization.
         */
        private static ScheduleHelper INSTANCE = new ScheduleHelper();
    }

    public static ScheduleHelper getInstance() {
        return ScheduleHelper.Holder.INSTANCE;
    }

    public Observable<List<ScheduleTemplateBean>> getScheduleTempleBean() {
        // Nothing is requested until subscription, and each subscriber triggers its own request.
        return Observable.create(emitter -> {
            BaseObserver<BaseEntity<ThirdPageModel<ScheduleTemplateBean>>> observer = new BaseObserver<BaseEntity<ThirdPageModel<ScheduleTemplateBean>>>() {
                @Override
                public void onNext(BaseEntity<ThirdPageModel<ScheduleTemplateBean>> scheduleTemplateBeanList) {

                    // An unsuccessful response emits nothing and does not complete the stream
                    // here.
                    if (scheduleTemplateBeanList.isSuccess()) {
                        // Reset per response so counts from earlier calls do not accumulate; for
                        // example, templates whose lists hold 3 and 2 entries give 5.
                        sum = 0;
                        List<ScheduleTemplateBean> scheduleTempleBeanList = scheduleTemplateBeanList.getData().getData();
                        for (ScheduleTemplateBean scheduleTemplateBean : scheduleTempleBeanList) {
                            sum += scheduleTemplateBean.getList().size();
                        }
                        //获取排班模板列表颜色
                        CycleShiftUtil.setScheduleTemplateColor(scheduleTempleBeanList, sum)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<List<ScheduleTemplateBean>>() {
                                    @Override
                                    public void accept(List<ScheduleTemplateBean> scheduleTemplateBeanList) throws Exception {
                                        emitter.onNext(scheduleTemplateBeanList);
                                        emitter.onComplete();
                                    }
                                });
                    }
                }
            };
            ScheduleMethodRequest.getTemplateList(observer);
        });
    }

}
