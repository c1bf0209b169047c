// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: a linked options picker dialog.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen position in each column (0 for a missing or empty one); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
