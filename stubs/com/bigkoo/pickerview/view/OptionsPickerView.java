// Stub: small working replacement for Android-PickerView (not served). The app only declares fields of this
// type and never builds one, so only the type exists here.
package com.bigkoo.pickerview.view;

public class OptionsPickerView<T> {

    protected OptionsPickerView() {
    }
}
