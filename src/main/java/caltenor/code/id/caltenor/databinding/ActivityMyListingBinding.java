/*
 * Declares the typed handle for the activity_my_listing layout: public final references to an
 * included action bar binding, a swipe-refresh container, a RecyclerView and an error layout, plus
 * a bindable title. Subclasses supply the title setter, and the getter returns whatever was last
 * stored. The static inflate and bind factories all go through ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import caltenor.code.id.caltenor.R;

public abstract class ActivityMyListingBinding extends ViewDataBinding {
    // bound views
    public final IncludeActionbarBinding inHeader;
    public final SwipeRefreshLayout refresh;
    public final RecyclerView rvListing;
    public final RelativeLayout rlError;
    // variables
    @Bindable
    protected String mTitle;

    /**
     * rlError comes before rvListing in this parameter list, unlike the field order, so subclasses
     * must pass arguments in this order.
     */
    protected ActivityMyListingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeActionbarBinding includeactionbar
        , SwipeRefreshLayout refresh
        , RelativeLayout rlError
        , RecyclerView rvListing
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inHeader = includeactionbar;
        // Links the included binding to this one as its container.
        setContainedBinding(this.inHeader);
        this.refresh = refresh;
        this.rlError = rlError;
        this.rvListing = rvListing;
    }

    /**
     * Implementations are expected to store the value in mTitle, since getTitle returns that
     * field, which is null until set.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityMyListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because inflateInternal is given this class's own layout id.
        return (ActivityMyListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_listing
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the inflated root's layout_ attributes are not resolved
        // against any parent.
        return (ActivityMyListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_listing
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyListingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_my_listing layout for the cast to succeed.
        return (ActivityMyListingBinding)bind(bindingComponent, view, R.layout.activity_my_listing);
    }
}
