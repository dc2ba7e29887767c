package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

import com.google.android.material.navigation.NavigationView;
import id.code.commons.android.ExecutableCommand;

/**
 * Abstract base for activity_main: the drawer holding the toolbar, the map container and the
 * bottom panel, and beside it the navigation view with the drawer header and the menu list.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    // bound views
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final HeaderDrawerBinding headerNavdrawer;
    @NonNull
    public final ToolbarBinding inHeader;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final FrameLayout mainContent;
    @NonNull
    public final MapviewBottomPanelBinding mapviewBottomPanel;
    @NonNull
    public final RecyclerView menuDrawer;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RelativeLayout rlMapLayout;
    // variables
    @Bindable
    protected ExecutableCommand mCommand;
    @Bindable
    protected String mUsername;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawer
        , HeaderDrawerBinding headerNavdrawer
        , ToolbarBinding inHeader
        , ProgressBar loading
        , FrameLayout mainContent
        , MapviewBottomPanelBinding mapviewBottomPanel
        , RecyclerView menuDrawer
        , NavigationView navView
        , RelativeLayout rlMapLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawer = drawer;
        this.headerNavdrawer = headerNavdrawer;
        // Marks the included layout's binding as a child of this one.
        setContainedBinding(this.headerNavdrawer);
        this.inHeader = inHeader;
        // Marks the included layout's binding as a child of this one.
        setContainedBinding(this.inHeader);
        this.loading = loading;
        this.mainContent = mainContent;
        this.mapviewBottomPanel = mapviewBottomPanel;
        // Marks the included layout's binding as a child of this one.
        setContainedBinding(this.mapviewBottomPanel);
        this.menuDrawer = menuDrawer;
        this.navView = navView;
        this.rlMapLayout = rlMapLayout;
    }

    /**
     * Passed on to the bottom panel, whose buttons run it.
     */
    public abstract void setCommand(@Nullable ExecutableCommand command);

    @Nullable
    public ExecutableCommand getCommand() {
        return mCommand;
    }

    /**
     * Passed on to the drawer header, which shows it.
     */
    public abstract void setUsername(@Nullable String username);

    @Nullable
    public String getUsername() {
        return mUsername;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_main layout.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
