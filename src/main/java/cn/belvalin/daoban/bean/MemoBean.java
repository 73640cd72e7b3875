/*
 * Stores memos keyed by a createDate string and looks them up by exact string equality. isMemoDate
 * and getMemoByDate take that string directly. getMemosByDate builds it from epoch milliseconds as
 * "yyyy-MM-dd", so it finds a memo only if createDate was saved in that format.
 */
package cn.belvalin.daoban.bean;

import com.tang.project.bean.BaseLitePalSupport;

import java.text.SimpleDateFormat;
import java.util.List;

import org.litepal.LitePal;

public class MemoBean extends BaseLitePalSupport {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    private String createDate;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns true when at least one memo has exactly this createDate. A failed query gives false.
     */
    public static boolean isMemoDate(String dateTime) {

        boolean isMemo = false;
        try {
            List<MemoBean> memoBeans = LitePal.where("createDate = ?", dateTime).find(MemoBean.class, false);

            if (memoBeans.size() > 0) {
                isMemo = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isMemo;
    }

    /**
     * Returns all memos, newest createDate first by text order. If the query throws, it returns
     * null rather than an empty list.
     */
    public static List<MemoBean> getMemos() {

        List<MemoBean> memoBeans = null;

        try {
            memoBeans = LitePal.order("createDate desc").find(MemoBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return memoBeans;
    }

    public static MemoBean getMemoByDate(String date) {

        MemoBean memoBean = null;

        try {
            memoBean = LitePal.where("createDate = ?", date)
                    .order("createDate desc")
                    .findFirst(MemoBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return memoBean;
    }

    /**
     * Formats the milliseconds in the default time zone and returns the first memo for that day,
     * or null.
     */
    public static MemoBean getMemosByDate(long time) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(time);

        MemoBean memoBean = null;

        try {
            memoBean = LitePal.where("createDate == ?", sdf.format(time))
                    .findFirst(MemoBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return memoBean;
    }

}
