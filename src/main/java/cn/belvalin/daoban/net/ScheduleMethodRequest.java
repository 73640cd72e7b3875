/*
 * Starts the schedule network requests. Each static method wraps a newly constructed request bean
 * with the inherited getContentUserRequestBean. It then calls the matching endpoint on a
 * ScheduleNetAPI proxy built by the shared RetrofitFactory_Buss instance and subscribes the
 * caller's BaseObserver, which receives the paged result. The call runs on the RxJava io scheduler
 * and the result is observed on the Android main thread, so observers may update views directly.
 */
package cn.belvalin.daoban.net;

import cn.belvalin.daoban.bean.ScheduleBean;
import cn.belvalin.daoban.bean.request.ScheduleModelBean;
import cn.belvalin.daoban.bean.response.ScheduleTemplateBean;
import com.minotia.model.ThirdPageModel;

import com.common.tang.net.MethodsRequest;
import com.common.tang.net.RetrofitFactory_Buss;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.request.ContentRequestBean;
import com.tang.project.bean.request.UserRequestBean;
import com.tang.project.net.retrofit.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScheduleMethodRequest extends MethodsRequest {


	/**
	 * 功能：获取排班模板列表
	 */
	public static void getTemplateList(BaseObserver<BaseEntity<ThirdPageModel<ScheduleTemplateBean>>> baseObserver) {
		ContentRequestBean contentUserRequestBean = getContentUserRequestBean(new UserRequestBean());
		RetrofitFactory_Buss.getInstance().create(ScheduleNetAPI.class).getTemplateList(contentUserRequestBean)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(baseObserver);
	}

	/**
	 * 功能：获取排班列表(日历)
	 */
	public static void getScheduleList(BaseObserver<BaseEntity<ThirdPageModel<ScheduleBean>>> baseObserver) {
		// Same chain as the template list, but the request body starts from a ScheduleModelBean.
		ContentRequestBean contentUserRequestBean = getContentUserRequestBean(new ScheduleModelBean());
		RetrofitFactory_Buss.getInstance().create(ScheduleNetAPI.class).getScheduleList(contentUserRequestBean)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(baseObserver);
	}
}
