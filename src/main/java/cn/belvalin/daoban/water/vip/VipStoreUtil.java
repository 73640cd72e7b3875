/*
 * Reports whether the current user is VIP by passing the application-wide MyApplication.mContext
 * to MyUtils.isVip, and logs the answer before returning it.
 */
package cn.belvalin.daoban.water.vip;

import android.content.Context;
import android.util.Log;

import com.common.tang.MyApplication;
import com.tang.project.utils.MyUtils;

public class VipStoreUtil {
	private static final String TAG = "VipStoreUtil";

	public static boolean getVipStatus(Context context) {
		boolean vip = MyUtils.isVip(MyApplication.mContext);
		Log.d(TAG, "getVipStatus(), isvip = " + vip);
		return vip;
	}
}
