// Stand-in for Android-PickerView (com.contrarywind), not served by any registry: the text an item shows in the picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
