package cn.belvalin.daoban.bean.request;

import com.tang.project.bean.request.UserRequestBean;

/**
 * Request body of the shift-list call: the user request (device info and user id) with nothing
 * added, so the server answers with the shift types of the whole account.
 */
public class ScheduleModelBean extends UserRequestBean {

    public ScheduleModelBean() {
    }
}
