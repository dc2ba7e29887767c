/*
 * Gives typed access to the activity_chat_room views: the toolbar, the title text and photo inside
 * it, and the included chat room binding. The layout has no bindable variables, so callers fill
 * these views directly through the public fields after inflating or binding. Each inflate and bind
 * variant leads into a ViewDataBinding call with the layout id. Variants without a component
 * argument first take DataBindingUtil's default component.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

/**
 * Abstract base for activity_chat_room: a toolbar holding the listing's photo and title, and the
 * included message list with its input row. It declares no variables.
 */
public abstract class ActivityChatRoomBinding extends ViewDataBinding {
    // bound views
    @NonNull
    public final TextView actionbarTitle;
    /**
     * A binding, not a view: the message list and the input row are reached through its own
     * fields.
     */
    @NonNull
    public final IncludeChatRoomBinding inChatRoom;
    @NonNull
    public final ImageView propertyIcon;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Constructed by a concrete subclass, which supplies each view it found in the inflated
     * layout, plus the binding of the include.
     */
    protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionbarTitle
        , IncludeChatRoomBinding inChatRoom
        , ImageView propertyIcon
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarTitle = actionbarTitle;
        this.inChatRoom = inChatRoom;
        // Marks the included layout's binding as a child of this one.
        setContainedBinding(this.inChatRoom);
        this.propertyIcon = propertyIcon;
        this.toolbar = toolbar;
    }

    /**
     * With a non-null root the view takes layout parameters from it, and with attachToRoot true it
     * is also added to it.
     */
    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityChatRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room
            , root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is used, so the returned root still has to be set as content or added to a
     * container.
     */
    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityChatRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room
            , null, false, bindingComponent);
    }
    /**
     * Suits a view already inflated from activity_chat_room, for example one set as the activity's
     * content.
     */
    @NonNull
    public static ActivityChatRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatRoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_chat_room layout.
        return (ActivityChatRoomBinding)bind(bindingComponent, view, R.layout.activity_chat_room);
    }
}
