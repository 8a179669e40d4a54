// Stand-in for the Android-PickerView library's OnOptionsSelectListener
// (com.bigkoo.pickerview.listener): receives the chosen position of each wheel when the picker
// returns its data.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
