/*
 * Marker with no methods, used as BasePresenter's type bound.
 */
package cn.belvalin.daoban.weather.base;

public interface BaseView {
}
