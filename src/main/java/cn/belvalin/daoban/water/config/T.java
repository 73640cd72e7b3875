/*
 * Wraps Toast and Log calls. s, l and error show a short or long toast and swallow any Throwable
 * from building or showing it, so a toast failure never reaches the caller. The showLog overloads
 * write debug logs under the fixed tag or under a tag the caller gives.
 */
package cn.belvalin.daoban.water.config;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class T {

    private static final String TAG = "ToastUtil";

    public static void s(Context context, String msg){
        try{
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        }catch(Throwable t){
        }
    }

    public static void l(Context context, String msg){
        try{
            Toast.makeText(context,msg,Toast.LENGTH_LONG).show();
        }catch(Throwable t){
        }
    }


    public static void error(Context context, int code, String msg){
        try{
            // For example, code 404 with msg "x" shows "onError(), code:404, msg :x".
            Toast.makeText(context, "onError(), code:" + code + ", msg :" + msg, Toast.LENGTH_SHORT).show();
        }catch(Throwable t){
        }
    }

    /**
     * The context is ignored here; only the message is logged.
     */
    public static void showLog(Context context, String msg){
        Log.d(TAG, msg);
    }

    public static void showLog(String msg){
        Log.d(TAG, msg);
    }
    public static void showLog(String tag, String msg){
        Log.d(tag, msg);
    }


}
