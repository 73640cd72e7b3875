/*
 * A headless fragment runs one runtime permission request for an activity and passes the result to
 * a callback. RequestPermissions puts the activity, the permission list and the callback into the
 * fragment's fields, then adds the fragment under the activity's class name. Once the activity is
 * created, the fragment asks for the permissions. When the result arrives, it removes itself,
 * calls the callback and drops its references.
 */
package cn.selnedor.get.permission.view;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import java.util.ArrayList;

public class Request extends Fragment {

    private Activity ThisActivity;
    private ArrayList<String> Permissions;
    private RequestPermissionsCallBack Callback;


    /**
     * The values go into plain fields, not an arguments bundle, so a fragment the system recreates
     * has a null list, which onActivityCreated handles. The commit is asynchronous, so the request
     * starts later, in onActivityCreated.
     */
    public static void RequestPermissions(final Activity activity, final ArrayList<String> permissions, final RequestPermissionsCallBack back){
        Request request= new Request();
        request.ThisActivity=activity;
        request.Permissions=permissions;
        request.Callback=back;
        activity.getFragmentManager().beginTransaction().add(request,activity.getClass().getName()).commit();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(Permissions==null){
            // Recreated by the system without its list and callback; nothing to ask for.
            getFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        // The request code 101 must match the check in onRequestPermissionsResult, or the callback
        // never fires.
        requestPermissions(Permissions.toArray(new String[0]),101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==101){
            // The fragment is removed before the callback runs, so a callback that starts a new
            // request adds a fresh fragment alongside this one.
            ThisActivity.getFragmentManager().beginTransaction().remove(this).commit();
            Callback.onResult(permissions,grantResults);
            ThisActivity=null;
            Callback=null;
        }

    }

    public interface RequestPermissionsCallBack{

        void onResult(String[] permissions,int[] grantResults);
    }
}
