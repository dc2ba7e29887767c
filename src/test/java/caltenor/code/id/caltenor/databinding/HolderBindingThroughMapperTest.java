/*
 * Inflates two small layouts through their generated Binding.inflate, the same way the app's
 * adapters and screens do. It checks that the search list row shows its SearchListItem's name and
 * follows later changes to it. It also checks that the action bar include exposes its toolbar and
 * shows the title variable. Each test calls inflater() for a fresh started activity, so the views
 * get that activity's AppCompat context.
 */
package caltenor.code.id.caltenor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.models.SearchListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Group 1 layouts inflated through their Binding's inflate, that is through DataBindingUtil, the
 * merged mapper and the app's mapper, as the adapters and screens do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HolderBindingThroughMapperTest {

    /**
     * An inflater from a started activity carries its theme, which the inflated layouts and their
     * toolbar need.
     */
    private LayoutInflater inflater() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        return activity.getLayoutInflater();
    }

    @Test
    public void searchListHolderShowsItsItemAndFollowsItsName() {
        LayoutInflater inflater = inflater();
        // The FrameLayout gives the row layout params as a list parent would, and false keeps the
        // row unattached.
        HolderSearchListBinding binding = HolderSearchListBinding.inflate(inflater, new FrameLayout(inflater.getContext()), false);
        SearchListItem item = new SearchListItem();
        item.setName("PT Maju Jaya");
        binding.setItem(item);
        binding.executePendingBindings();
        // The row's first child is the view bound to item.name.
        TextView name = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals("PT Maju Jaya", name.getText().toString());

        // setName fires notifyPropertyChanged for BR.name, and the binding listens to the item it
        // was given, so no new setItem call is needed; a flush is enough.
        item.setName("Site manager");
        binding.executePendingBindings();
        assertEquals("Site manager", name.getText().toString());
    }

    @Test
    public void actionBarIncludeCarriesTheToolbarAndShowsTheTitle() {
        IncludeActionbarBinding binding = IncludeActionbarBinding.inflate(inflater());
        binding.setTitle("My listings");
        binding.executePendingBindings();
        ViewGroup root = (ViewGroup) binding.getRoot();
        // The included header's root is the toolbar with id header, and its inbox button is found
        // through the nested binding.
        assertSame(root.findViewById(R.id.header), binding.header.toolbar);
        assertSame(binding.header.toolbar.findViewById(R.id.inbox_btn), binding.header.inboxBtn);
        // The title text view is the root's second child, after the header.
        assertEquals("My listings", ((TextView) root.getChildAt(1)).getText().toString());
    }
}
