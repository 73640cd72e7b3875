package cn.belvalin.daoban.bean;

/**
 * One audio file of the device's media store, as MediaUtils.getLocalAudios lists it (size and year
 * as display texts).
 */
public class AudioFile {

    private String fileName;
    private String title;
    /**
     * Unlike size and year, this is a number and can be used in arithmetic directly.
     */
    private int duration;
    private String singer;
    private String album;
    private String year;
    private String type;
    /**
     * Display text, not a byte count, so it compares and sorts only as a string.
     */
    private String size;
    /**
     * The path of the file on the device.
     */
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
