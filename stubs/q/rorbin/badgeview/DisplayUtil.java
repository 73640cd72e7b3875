// Stub: small working replacement for badgeview's DisplayUtil (q.rorbin.badgeview, not served): dp to px.
package q.rorbin.badgeview;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
