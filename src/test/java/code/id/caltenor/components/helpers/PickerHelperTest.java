/*
 * Opens a picker built by PickerHelper.createPicker on a plain activity with three options and a
 * starting index, then moves its wheel and submits, checking the selection callback receives the
 * new first-column index.
 */
package code.id.caltenor.components.helpers;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.NumberPicker;

import caltenor.code.id.caltenor.R;

import com.bigkoo.pickerview.MyOptionsPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickerHelperTest {

    @Test
    public void pickerOpensOnTheGivenOptionAndHandsBackTheChosenOne() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AtomicInteger chosen = new AtomicInteger(-1);
        // The listener stores only the first-column index; 1 is the index the picker opens on.
        MyOptionsPickerView<String> picker = PickerHelper.createPicker(
                new ArrayList<>(Arrays.asList("Buyer", "Agent", "Developer")),
                (options1, option2, options3) -> chosen.set(options1), 1, activity);
        picker.show();

        // The wheel's value is the option index, so 1 is "Agent".
        NumberPicker wheel = (NumberPicker) picker.findViewById(R.id.optionspicker);
        assertEquals(1, wheel.getValue());
        wheel.setValue(2);
        // Submitting passes the wheel's current value to the listener, so 2, "Developer", is
        // recorded.
        picker.findViewById(R.id.btnSubmit).performClick();

        assertEquals(2, chosen.get());
    }
}
