// Stand-in for Android-PickerView (not served): up to three linked option columns (platform
// NumberPickers) in a dialog; "确定" reports the chosen indices to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions mPickerOptions;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private int mOption1;
    private int mOption2;
    private int mOption3;
    private NumberPicker[] mWheels;

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /**
     * Only the stored indices change, and show() reads them next time; the library's
     * setSelectOptions also moves the wheels of a picker that is already shown.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        mOption1 = option1;
        mOption2 = option2;
        mOption3 = option3;
    }

    private static String text(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    /** Fills column 'column' with items, keeping 'selected' in range; an empty column is hidden. */
    private void fill(int column, List<?> items, int selected) {
        NumberPicker wheel = mWheels[column];
        int size = items == null ? 0 : items.size();
        wheel.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(size - 1, 0));
        if (size > 0) {
            String[] values = new String[size];
            for (int i = 0; i < size; i++) {
                values[i] = text(items.get(i));
            }
            wheel.setDisplayedValues(values);
        }
        wheel.setValue(Math.max(0, Math.min(selected, size - 1)));
    }

    private void fillLinked() {
        int o1 = mWheels[0].getValue();
        List<T> second = mOptions2Items == null || o1 >= mOptions2Items.size() ? null : mOptions2Items.get(o1);
        fill(1, second, mOption2);
        int o2 = mWheels[1].getValue();
        List<List<T>> thirdLists = mOptions3Items == null || o1 >= mOptions3Items.size() ? null : mOptions3Items.get(o1);
        fill(2, thirdLists == null || o2 >= thirdLists.size() ? null : thirdLists.get(o2), mOption3);
    }

    public void show() {
        android.content.Context context = mPickerOptions.context;
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        // The button texts are fixed in this stub, while the library takes them from the confirm
        // and cancel text settings of PickerOptions.
        cancel.setText("取消");
        cancel.setTextColor(mPickerOptions.textColorCancel);
        TextView title = new TextView(context);
        title.setText(mPickerOptions.textContentTitle);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setTextColor(mPickerOptions.textColorConfirm);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        mWheels = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            mWheels[i] = new NumberPicker(context);
            mWheels[i].setTextColor(mPickerOptions.textColorCenter);
            mWheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
            wheels.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        fill(0, mOptions1Items, mOption1);
        fillLinked();
        mWheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
            mOption2 = 0;
            mOption3 = 0;
            fillLinked();
        });
        mWheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> {
            mOption2 = newVal;
            mOption3 = 0;
            fillLinked();
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            setSelectOptions(mWheels[0].getValue(), mWheels[1].getValue(), mWheels[2].getValue());
            dialog.dismiss();
            if (mPickerOptions.optionsSelectListener != null) {
                mPickerOptions.optionsSelectListener.onOptionsSelect(mOption1, mOption2, mOption3, v);
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }
}
