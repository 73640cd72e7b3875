// Stub: plain stand-in for the maker's update service client (apache.rio.kluas_update, not served).
// The check asks the app's own API (MethodsRequest.getPackageUpdateStatus, at
// MyServiceConfig.BASE_URL) and compares the newest version code it answers with the installed one.
// The answer's data is read by name: "code" (newest version code), "content" (release notes),
// "url" (download page). A manual update opens that page; nothing is downloaded or installed here.
package apache.rio.kluas_update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import apache.rio.kluas_update.listener.UpdateShowListener;

import com.common.tang.net.MethodsRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.response.ConfigPackageUpdateVo;
import com.tang.project.net.retrofit.BaseObserver;
import com.tang.project.utils.MyUtils;

public class UpdateManager {

    private final Activity activity;
    private final boolean showResult;
    private final UpdateShowListener listener;
    private String downloadUrl;

    /** showResult: report every check's outcome to the listener (true), or only found updates. */
    public UpdateManager(Activity activity, boolean showResult, UpdateShowListener listener) {
        this.activity = activity;
        this.showResult = showResult;
        this.listener = listener;
    }

    /** channel is the install channel; the API is asked with the app's version code. */
    public void checkUpdate(Activity activity, String channel) {
        MethodsRequest.getPackageUpdateStatus(new BaseObserver<BaseEntity<ConfigPackageUpdateVo>>() {
            @Override
            public void onNext(BaseEntity<ConfigPackageUpdateVo> entity) {
                boolean newer = false;
                String content = "";
                if (MyUtils.isResponseSuccess(entity) && entity.getData() != null) {
                    JsonObject data = new Gson().toJsonTree(entity.getData()).getAsJsonObject();
                    int newest = intOf(data.get("code"));
                    newer = newest > MyUtils.getVersionCode(activity);
                    content = stringOf(data.get("content"));
                    downloadUrl = stringOf(data.get("url"));
                }
                report(newer, content);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                report(false, "");
            }
        });
    }

    private void report(boolean newer, String content) {
        if (listener != null && (newer || showResult)) {
            listener.showUpdateDialog(newer, content);
        }
    }

    /** Opens the new version's download page. */
    public void startManualUpdate() {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
    }

    private static int intOf(JsonElement element) {
        try {
            return element == null || element.isJsonNull() ? 0 : element.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String stringOf(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
