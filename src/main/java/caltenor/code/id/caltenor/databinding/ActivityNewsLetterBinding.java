/*
 * Holds typed references to the news or event list screen's views and its title variable, and
 * offers static factories that inflate or bind the layout. ActivityNewsLetterBindingImpl fills
 * these fields from slots found in the view tree and implements setTitle, which stores mTitle,
 * flags it dirty and requests a rebind. The next binding pass then hands the title to the action
 * bar binding. The view fields are ready as soon as inflate or bind returns, but a new title only
 * shows after that pass has run.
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
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.components.ViewPagerIndicator;

/**
 * Abstract base for activity_news_letter: the action bar, then inside the pull-to-refresh view
 * the slideshow with its page indicator and the list of news or events. The title goes to the
 * action bar.
 */
public abstract class ActivityNewsLetterBinding extends ViewDataBinding {
    // bound views
    @NonNull
    public final IncludeActionbarBinding header;
    @NonNull
    public final ViewPagerIndicator indicator;
    @NonNull
    public final RelativeLayout rlSlideShow;
    @NonNull
    public final RecyclerView rvListNewsLetter;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ViewPager vpSlideshow;
    // variables
    @Bindable
    protected String mTitle;

    /**
     * The views arrive already looked up by the subclass, which passes 1 as _localFieldCount: the
     * header binding, observed as local field 0.
     */
    protected ActivityNewsLetterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeActionbarBinding header
        , ViewPagerIndicator indicator
        , RelativeLayout rlSlideShow
        , RecyclerView rvListNewsLetter
        , SwipeRefreshLayout swipeRefresh
        , ViewPager vpSlideshow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Marks the included layout's binding as a child of this one.
        setContainedBinding(this.header);
        this.indicator = indicator;
        this.rlSlideShow = rlSlideShow;
        this.rvListNewsLetter = rvListNewsLetter;
        this.swipeRefresh = swipeRefresh;
        this.vpSlideshow = vpSlideshow;
    }

    /**
     * Implementations store the value and schedule a rebind, so the action bar text changes in the
     * next binding pass, not during this call.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        // Null until setTitle is called; it returns the stored value even before a binding pass
        // has shown it.
        return mTitle;
    }

    @NonNull
    public static ActivityNewsLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; with attachToRoot true the new view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewsLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNewsLetterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_letter
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewsLetterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, so the caller must add getRoot()
        // to a hierarchy or pass it to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewsLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityNewsLetterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_letter
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivityNewsLetterBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewsLetterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_news_letter layout.
        return (ActivityNewsLetterBinding)bind(bindingComponent, view, R.layout.activity_news_letter);
    }
}
