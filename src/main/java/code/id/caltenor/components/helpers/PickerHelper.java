/*
 * Builds a single-column, non-cyclic options picker from a list of strings, recolors its submit
 * and cancel buttons with the app's base color, and returns it to the caller for showing.
 */
package code.id.caltenor.components.helpers;

import android.content.Context;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import caltenor.code.id.caltenor.R;

import com.bigkoo.pickerview.MyOptionsPickerView;

import java.util.ArrayList;

public class PickerHelper {
    /**
     * initialSelectedItem is an index into data and is applied as the starting selection. The
     * listener receives the user's pick when it is confirmed.
     */
    public static MyOptionsPickerView<String> createPicker(ArrayList<String> data, MyOptionsPickerView.OnOptionsSelectListener listener,
                                                                  int initialSelectedItem, Context context) {
        MyOptionsPickerView<String> pvOptions = new MyOptionsPickerView<>(context);
        pvOptions.setPicker(data);
        pvOptions.setTitle("");
        pvOptions.setCyclic(false);
        pvOptions.setSelectOptions(initialSelectedItem);

        // The buttons are found by id inside the picker's own view, so this depends on the picker
        // layout using these ids.
        Button btnSubmit = (Button) pvOptions.findViewById(R.id.btnSubmit);
        btnSubmit.setTextColor(ContextCompat.getColor(context, R.color.baseColor));
        Button btnCancel = (Button) pvOptions.findViewById(R.id.btnCancel);
        btnCancel.setTextColor(ContextCompat.getColor(context, R.color.baseColor));

        pvOptions.setOnoptionsSelectListener(listener);
        return pvOptions;
    }
}
