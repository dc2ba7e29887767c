/*
 * Abstract binding for the activity_create_listing layout. It exposes the header include, next
 * button, send button and viewpager as final fields, plus two bindable values: a title string and
 * a click command. Static inflate and bind factories return the concrete binding that
 * ViewDataBinding resolves for this layout. setTitle and setClickCommand are left abstract, and
 * the subclass shown stores each value, flags it dirty and schedules a rebind.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.activitiy.addlisting.NotSwipeableViewpager;
import code.id.caltenor.components.listeners.ExecutableCommand;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityCreateListingBinding extends ViewDataBinding {
    @NonNull
    public final IncludeActionbarBinding header;
    @NonNull
    public final FloatingActionButton next;
    @NonNull
    public final Button sendListing;
    @NonNull
    public final NotSwipeableViewpager viewpager;
    /**
     * Backing field read by getTitle. The subclass passes the title to the header binding, not to
     * a view of this layout.
     */
    @Bindable
    protected String mTitle;
    /**
     * Backing field read by getClickCommand. The subclass installs this command as the click
     * handler of both next and sendListing.
     */
    @Bindable
    protected ExecutableCommand mClickCommand;

    protected ActivityCreateListingBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeActionbarBinding header, FloatingActionButton next, Button sendListing, NotSwipeableViewpager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Chains the header include to this binding, so the header's rebind requests go through
        // this one.
        setContainedBinding(this.header);
        this.next = next;
        this.sendListing = sendListing;
        this.viewpager = viewpager;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setClickCommand(@Nullable ExecutableCommand ClickCommand);

    @Nullable
    public ExecutableCommand getClickCommand() {
        return mClickCommand;
    }

    @NonNull
    public static ActivityCreateListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding registered for activity_create_listing. With attachToRoot false, the
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_listing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityCreateListingBinding>inflateInternal(inflater, R.layout.activity_create_listing, null, false, component);
    }

    @NonNull
    public static ActivityCreateListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateListingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_create_listing.
        return (ActivityCreateListingBinding)bind(component, view, R.layout.activity_create_listing);
    }
}
