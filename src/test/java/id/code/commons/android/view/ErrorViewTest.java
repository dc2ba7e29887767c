/*
 * Checks ErrorView's default texts, its hide and show methods with the bindable property changes
 * they announce, and that both a button click and onCommandExecuted reach the retry listener with
 * the view itself.
 */
package id.code.commons.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.Observable;

import id.code.commons.android.BR;
import id.code.commons.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorViewTest {

    @Test
    public void showsTheErrorAndTheRetryButtonAsksTheListenerAgain() {
        Context context = RuntimeEnvironment.getApplication();
        ErrorView view = new ErrorView(context);
        assertEquals(context.getString(R.string.error_unknown), view.getTitle().getText().toString());
        assertEquals(context.getString(R.string.retry), view.getButton().getText().toString());

        // The recorded property ids let the test confirm that showErrorMessage notifies both the
        // error and the visible properties for data binding.
        List<Integer> changed = new ArrayList<>();
        view.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed.add(propertyId);
            }
        });
        // Hiding first means the show that follows is a real change from GONE to VISIBLE.
        view.hideErrorMessage();
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(view.isVisible());

        view.showErrorMessage("Network error");
        assertEquals("Network error", view.getTitle().getText().toString());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(view.isVisible());
        assertTrue(changed.contains(BR.error) && changed.contains(BR.visible));

        List<ErrorView> retries = new ArrayList<>();
        view.setOnErrorRetryListener(retries::add);
        // A click and a direct onCommandExecuted call each count once, so two retries are
        // expected, and the listener receives the same ErrorView instance, checked by identity.
        view.getButton().performClick();
        view.onCommandExecuted(view.getButton());
        assertEquals(2, retries.size());
        assertTrue(retries.get(0) == view);
    }
}
