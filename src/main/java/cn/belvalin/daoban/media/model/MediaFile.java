package cn.belvalin.daoban.media.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * One picture or video of the device's media store. type is 0 for a video and 1 for a picture;
 * duration (ms) is set for videos only. Two items are the same file when their paths are equal.
 */
public class MediaFile implements Serializable {

    private int id;
    private int type;
    private String path;
    private String thumbPath;
    private long duration;
    private String name;
    private long addTime;
    /**
     * size is not a constructor argument; it stays 0 until setSize is called.
     */
    private long size;

    public MediaFile(int id, int type, String path, String thumbPath, long duration, String name, long addTime) {
        this.id = id;
        this.type = type;
        this.path = path;
        this.thumbPath = thumbPath;
        this.duration = duration;
        this.name = name;
        this.addTime = addTime;
    }

    /**
     * This is the picture form, with a duration of 0.
     */
    public MediaFile(int id, int type, String path, String thumbPath, String name, long addTime) {
        this(id, type, path, thumbPath, 0, name, addTime);
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public long getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public long getAddTime() {
        return addTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaFile)) {
            return false;
        }
        // Only the path counts, so two items with different ids and one path are equal. A null
        // path equals only another null path.
        return Objects.equals(path, ((MediaFile) o).path);
    }

    @Override
    public int hashCode() {
        // The hash uses the path alone, matching equals, so items work in sets and as map keys.
        return Objects.hashCode(path);
    }
}
