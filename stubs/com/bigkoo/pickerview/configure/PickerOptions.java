// Stand-in for Android-PickerView (not served): the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    /** Kept for the builder; the platform NumberPicker draws its own dividers. */
    public int dividerColor = 0xFFD5D5D5;
}
