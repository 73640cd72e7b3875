// Stub: plain stand-in for the maker's update-check listener (apache.rio.kluas_update, not served).
package apache.rio.kluas_update.listener;

public interface UpdateShowListener {

    /** isShowUpdate: a newer version exists; text: its release notes. */
    void showUpdateDialog(boolean isShowUpdate, String text);
}
