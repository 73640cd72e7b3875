// Stub: small working replacement for the maker's com.dorbefen.framework library (not available):
// constants. The analytics key is empty: analytics is a plain stand-in here.
package com.dorbefen.framework;

public class ConstantConfig {
    public static String UMengAppKey = "";
}
