/*
 * Stand-in for the options picker com.bigkoo.pickerview.MyOptionsPickerView (not served by any
 * repository; README: "Stand-ins"). A dialog at the bottom of the screen with one wheel of options
 * and cancel / submit buttons; submit hands the chosen option's index to the listener. Its layout
 * is the app's res/layout/pickerview_options.xml (the stand-in has no resources of its own).
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import caltenor.code.id.caltenor.R;

import java.util.ArrayList;

public class MyOptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Dialog dialog;
    private final NumberPicker wheel;
    private OnOptionsSelectListener optionsSelectListener;

    public MyOptionsPickerView(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pickerview_options);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        wheel = dialog.findViewById(R.id.optionspicker);
        wheel.setWrapSelectorWheel(false);

        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (optionsSelectListener != null) {
                optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0);
            }
            dialog.dismiss();
        });
    }

    /** The options, shown by their toString(). */
    public void setPicker(ArrayList<T> options) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(options.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
    }

    public void setTitle(String title) {
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(title);
    }

    /** Whether the wheel wraps round from the last option to the first. */
    public void setCyclic(boolean cyclic) {
        wheel.setWrapSelectorWheel(cyclic);
    }

    public void setSelectOptions(int option1) {
        wheel.setValue(option1);
    }

    public View findViewById(int id) {
        return dialog.findViewById(id);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.optionsSelectListener = listener;
    }

    public void show() {
        dialog.show();
    }
}
