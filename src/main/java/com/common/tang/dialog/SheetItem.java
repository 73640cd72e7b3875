/*
 * Holds one ActionSheetDialog menu entry, with its label, color and click listener; the
 * constructor sets them once and package code reads them directly.
 */
package com.common.tang.dialog;

/**
 * 菜单条目类
 */
public class SheetItem {
    String name;
    ActionSheetDialog.SheetItemColor color;
    ActionSheetDialog.OnSheetItemClickListener itemClickListener;

    public SheetItem(String name, ActionSheetDialog.SheetItemColor color,
                     ActionSheetDialog.OnSheetItemClickListener itemClickListener) {
        this.name = name;
        this.color = color;
        this.itemClickListener = itemClickListener;
    }

}
