package com.common.tang.dialog;

/**
 * The bottom action sheet's item types: the colour of an item's text and the listener told the
 * position of the item clicked (see SheetItem).
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * name holds the hex colour string, not the constant's name.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
