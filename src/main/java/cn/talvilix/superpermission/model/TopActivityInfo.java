package cn.talvilix.superpermission.model;

/**
 * The foreground package and its top activity name.
 */
public class TopActivityInfo {
    /**
     * Empty rather than null when nothing is known.
     */
    public String packageName = "";
    public String topActivityName = "";
}
