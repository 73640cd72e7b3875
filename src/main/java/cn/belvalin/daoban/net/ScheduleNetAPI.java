package cn.belvalin.daoban.net;

import cn.belvalin.daoban.bean.ScheduleBean;
import cn.belvalin.daoban.bean.response.ScheduleTemplateBean;

import com.minotia.model.ThirdPageModel;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.request.ContentRequestBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The shift calls of the app's API (same server and body format as NetAPI: an encrypted
 * ContentRequestBean).
 */
public interface ScheduleNetAPI {

    /**
     * 排班模板列表
     */
    @POST("schedule/getTemplateList")
    Observable<BaseEntity<ThirdPageModel<ScheduleTemplateBean>>> getTemplateList(@Body ContentRequestBean contentRequestBean);

    /**
     * 班次列表
     */
    @POST("schedule/getScheduleList")
    Observable<BaseEntity<ThirdPageModel<ScheduleBean>>> getScheduleList(@Body ContentRequestBean contentRequestBean);
}
