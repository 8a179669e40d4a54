// Stand-in for the Android-PickerView library's CustomListener (com.bigkoo.pickerview.listener):
// receives the picker's custom layout, just inflated, so the caller can find and wire its views.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
