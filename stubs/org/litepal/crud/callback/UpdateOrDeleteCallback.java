// Stub: small working replacement for LitePal 3.x (not served): callback of an async update or delete.
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {

    void onFinish(int rowsAffected);
}
