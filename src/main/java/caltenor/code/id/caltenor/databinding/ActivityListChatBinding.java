/*
 * Binds the activity_list_chat layout to typed fields: the inflate and bind overloads build the
 * binding, the included action bar gets its own child binding, and the list and refresh views are
 * exposed for the activity to wire up. The title is the only variable. The implementation's
 * setTitle stores it in mTitle, marks it dirty and asks for a rebind, and the next binding pass
 * hands it to the action bar's setTitle.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import caltenor.code.id.caltenor.R;

/**
 * Abstract base for activity_list_chat: the action bar and the list of chat rooms inside its
 * pull-to-refresh view. The title goes to the action bar.
 */
public abstract class ActivityListChatBinding extends ViewDataBinding {
    // bound views
    @NonNull
    public final IncludeActionbarBinding header;
    @NonNull
    public final RecyclerView rvChatRooms;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount is how many fields the subclass observes. The implementation passes 1: the
     * action bar binding at index 0, whose whole-binding changes mark this binding dirty.
     */
    protected ActivityListChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeActionbarBinding header
        , RecyclerView rvChatRooms
        , SwipeRefreshLayout swipeRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Marks the included layout's binding as a child of this one.
        setContainedBinding(this.header);
        this.rvChatRooms = rvChatRooms;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The view changes on the next binding pass, not inside this call; the implementation only
     * records the value and requests a rebind.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        // Null until setTitle runs, because nothing in this class assigns it.
        return mTitle;
    }

    @NonNull
    public static ActivityListChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityListChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityListChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_chat
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityListChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the caller must attach the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityListChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityListChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_chat
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivityListChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityListChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_list_chat layout.
        return (ActivityListChatBinding)bind(bindingComponent, view, R.layout.activity_list_chat);
    }
}
