/*
 * A plain data holder for a team watermark: an id, team id, name, type and a free-form markData
 * payload.
 */
package cn.belvalin.daoban.water.net;

public class CDTeamWaterMark {

    private long id;
    private int teamId;
    private String markName;
    private String markType;
    private Object markData;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The field is an int, but it is returned widened to long. The setter still only accepts an
     * int.
     */
    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public String getMarkType() {
        return markType;
    }

    public void setMarkType(String markType) {
        this.markType = markType;
    }

    public Object getMarkData() {
        return markData;
    }

    public void setMarkData(Object markData) {
        this.markData = markData;
    }
}
