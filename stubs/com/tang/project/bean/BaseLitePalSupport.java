// Stub: small working replacement for the maker's com.tang.project library (not available): the
// Serializable LitePal base of the app's stored beans.
package com.tang.project.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

public class BaseLitePalSupport extends LitePalSupport implements Serializable {
}
