// Stub: small working replacement for the maker's com.tang.project library (not available): generic result callback.
package com.tang.project.listener;

public interface ICommonListener {
    void update(Object object);
}
