/*
 * Gives typed access to the notification detail screen's action bar and web view, with a title
 * variable and factories that inflate or bind the layout. ActivityNotificationDetailBindingImpl
 * maps the view-tree slots into these fields and implements setTitle. That method flags the title
 * dirty and requests a rebind, so the next binding pass pushes the title into the action bar
 * binding. The web view's content is not bound here; callers load it on wvContent themselves.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

/**
 * Abstract base for activity_notification_detail: the action bar and the web view that shows
 * the notification. The title goes to the action bar.
 */
public abstract class ActivityNotificationDetailBinding extends ViewDataBinding {
    // bound views
    @NonNull
    public final IncludeActionbarBinding header;
    @NonNull
    public final WebView wvContent;
    // variables
    @Bindable
    protected String mTitle;

    /**
     * The subclass passes 1 here: the header binding, observed as local field 0, so a
     * whole-binding change in it marks this binding dirty.
     */
    protected ActivityNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeActionbarBinding header
        , WebView wvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Marks the included layout's binding as a child of this one.
        setContainedBinding(this.header);
        this.wvContent = wvContent;
    }

    /**
     * Takes effect in the next binding pass, not immediately.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        // Null until a title is set.
        return mTitle;
    }

    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Also attaches the inflated view to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNotificationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_detail
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view comes back unattached.
        return (ActivityNotificationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_detail
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivityNotificationDetailBinding bind(@NonNull View view) {
        // Binds to existing views rather than inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNotificationDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_notification_detail layout.
        return (ActivityNotificationDetailBinding)bind(bindingComponent, view, R.layout.activity_notification_detail);
    }
}
