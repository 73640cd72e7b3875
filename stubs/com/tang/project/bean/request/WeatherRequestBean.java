// Stub: small working replacement for the maker's com.tang.project library (not available): API request bean.
package com.tang.project.bean.request;

public class WeatherRequestBean extends UserRequestBean {

}
