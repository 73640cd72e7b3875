/*
 * Single-method listener that hands the clicked item of type T to its caller.
 */
package cn.belvalin.daoban.water.dialog;

public interface OnDialogCallback<T> {
    public void onClick(T data);
}
