/*
 * Declares the abstract binding for the activity_detail_property layout. It exposes no plain
 * views, only two included layout bindings: an action bar and a property detail section. The
 * constructor registers both as contained bindings, so they are linked to this one. A title string
 * and a click command are bindable values with abstract setters and plain getters. Static inflate
 * and bind methods create an instance or attach one for the layout resource, using
 * DataBindingUtil's default component unless one is passed.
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

import id.code.commons.android.ExecutableCommand;

public abstract class ActivityDetailPropertyBinding extends ViewDataBinding {
    @NonNull
    public final IncludeActionbarBinding inHeader;
    @NonNull
    public final IncludePropertyDetailBinding inPropertyDetail;
    @Bindable
    protected String mTitle;
    @Bindable
    protected ExecutableCommand mOnClickCommand;

    /**
     * Receives the two include bindings from the concrete subclass, already mapped and cast from
     * the layout.
     */
    protected ActivityDetailPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeActionbarBinding inHeader, IncludePropertyDetailBinding inPropertyDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inHeader = inHeader;
        // Registering each include as a child right after storing it links both nested bindings to
        // this one.
        setContainedBinding(this.inHeader);
        this.inPropertyDetail = inPropertyDetail;
        setContainedBinding(this.inPropertyDetail);
    }

    /**
     * Implemented by the subclass; getTitle returns whatever it last stored.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Implemented by the subclass; the command is held in mOnClickCommand and read back by
     * getOnClickCommand.
     */
    public abstract void setOnClickCommand(@Nullable ExecutableCommand onClickCommand);
    @Nullable
    public ExecutableCommand getOnClickCommand() {
        return mOnClickCommand;
    }

    @NonNull
    public static ActivityDetailPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDetailPropertyBinding)ViewDataBinding.inflateInternal(inflater, caltenor.code.id.caltenor.R.layout.activity_detail_property, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDetailPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return (ActivityDetailPropertyBinding)ViewDataBinding.inflateInternal(inflater, caltenor.code.id.caltenor.R.layout.activity_detail_property, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDetailPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailPropertyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDetailPropertyBinding)bind(bindingComponent, view, caltenor.code.id.caltenor.R.layout.activity_detail_property);
    }
}
