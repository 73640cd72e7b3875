// Stub: small working replacement for LitePal 3.x (not served): callback of an async list find.
package org.litepal.crud.callback;

import java.util.List;

public interface FindMultiCallback<T> {

    void onFinish(List<T> list);
}
