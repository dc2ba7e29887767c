/*
 * Abstract binding for the activity_create_inquiry layout. It holds final references to the
 * layout's views, among them a nested action-bar binding, and one bindable ExecutableCommand.
 * Callers get an instance only through the static inflate or bind factories, which ask
 * ViewDataBinding for the concrete class registered for this layout and cast the result. The
 * command is then pushed in through setCommand, which a subclass implements by storing it and
 * scheduling a rebind.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.code.commons.android.ExecutableCommand;

public abstract class ActivityCreateInquiryBinding extends ViewDataBinding {
    @NonNull
    public final IncludeActionbarBinding header;
    @NonNull
    public final FloatingActionButton next;
    @NonNull
    public final Button sendListing;
    @NonNull
    public final NotSwipeableViewpager viewpager;
    /**
     * Backing field read by getCommand. The subclass's setCommand writes it.
     */
    @Bindable
    protected ExecutableCommand mCommand;

    protected ActivityCreateInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeActionbarBinding header, FloatingActionButton next, Button sendListing, NotSwipeableViewpager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Chains the included header binding to this one, so a rebind the header requests is
        // routed through this binding.
        setContainedBinding(this.header);
        this.next = next;
        this.sendListing = sendListing;
        this.viewpager = viewpager;
    }

    public abstract void setCommand(@Nullable ExecutableCommand command);

    @Nullable
    public ExecutableCommand getCommand() {
        return mCommand;
    }

    @NonNull
    public static ActivityCreateInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil and delegates the inflation
        // to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for it. When
        // attachToRoot is false, the root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_inquiry, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_inquiry, (ViewGroup)null, false, component);
    }

    @NonNull
    public static ActivityCreateInquiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateInquiryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view came from
        // activity_create_inquiry.
        return (ActivityCreateInquiryBinding)bind(component, view, R.layout.activity_create_inquiry);
    }
}
