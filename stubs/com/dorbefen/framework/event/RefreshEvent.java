// Stub: small working replacement for the maker's com.dorbefen.framework library (not available):
// EventBus event asking a screen to refresh.
package com.dorbefen.framework.event;

public class RefreshEvent {
}
