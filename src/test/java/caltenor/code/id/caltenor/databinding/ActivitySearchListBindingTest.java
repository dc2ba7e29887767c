package caltenor.code.id.caltenor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import caltenor.code.id.caltenor.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * activity_search_list bound the way the app's mapper binds it (its Impl over the inflated root):
 * the views land in their fields and the new-entry button runs the command SearchListActivity sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivitySearchListBindingTest {

    @Test
    public void newEntryButtonRunsTheCommandUntilItIsCleared() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = activity.getLayoutInflater().inflate(R.layout.activity_search_list, null);
        ActivitySearchListBinding binding = new ActivitySearchListBindingImpl(null, root);
        List<View> clicked = new ArrayList<>();
        binding.setCommand(clicked::add);
        binding.executePendingBindings();

        assertSame(root.findViewById(R.id.recent_list), binding.recentList);
        assertSame(root.findViewById(R.id.no_data), binding.noData);
        View button = ((ViewGroup) root).getChildAt(1);
        button.performClick();
        assertEquals(List.of(button), clicked);

        binding.setCommand(null);
        binding.executePendingBindings();
        assertFalse(button.hasOnClickListeners());
    }
}
