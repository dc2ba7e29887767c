/*
 * Declares the typed holder for the activity_detail_primary_property layout: a public final field
 * for each view it names, the included action bar binding, and two bindable values, a command and
 * a primary property model. The constructor stores each view handed in by the concrete subclass
 * and registers the header as a contained binding, so the header is bound along with this one.
 * Setters are abstract and left to the subclass, while the getters simply return the protected
 * fields. Static inflate and bind methods create an instance or attach one to an existing view
 * through ViewDataBinding, using the layout resource id and the default binding component when
 * none is given.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import code.id.caltenor.components.ViewPagerIndicator;
import code.id.caltenor.models.ModelPrimaryProperty;

import id.code.commons.android.ExecutableCommand;

public abstract class ActivityDetailPrimaryPropertyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomButtons;
    @NonNull
    public final LinearLayout bottomButtons2;
    @NonNull
    public final TextView clickContact;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final Button contactDeveloper;
    /**
     * This is the binding of the included action bar layout, not a View; the constructor registers
     * it as contained.
     */
    @NonNull
    public final IncludeActionbarBinding header;
    @NonNull
    public final WebView htmlContent;
    @NonNull
    public final LinearLayout llBankLabel;
    @NonNull
    public final Button nup;
    @NonNull
    public final ProgressBar pbLoadingBank;
    @NonNull
    public final TextView projectName;
    @NonNull
    public final TextView projectTagline;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBanks;
    @NonNull
    public final ImageButton share;
    @NonNull
    public final TextView tvBankRekanan;
    @NonNull
    public final TextView tvNoBankPartner;
    @NonNull
    public final View vBankSeparator;
    @NonNull
    public final ViewPagerIndicator vpIndicator;
    @NonNull
    public final ViewPager vpSlideshow;
    /**
     * Protected so that the subclass setters can write it; getCommand returns it as is.
     */
    @Bindable
    protected ExecutableCommand mCommand;
    /**
     * Written by the subclass setter and returned unchanged by getPrimaryProperty.
     */
    @Bindable
    protected ModelPrimaryProperty mPrimaryProperty;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
     * arrive already cast from the mapped bindings array and are stored as they are.
     */
    protected ActivityDetailPrimaryPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomButtons, LinearLayout bottomButtons2, TextView clickContact
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout, Button contactDeveloper
        , IncludeActionbarBinding header, WebView htmlContent, LinearLayout llBankLabel, Button nup
        , ProgressBar pbLoadingBank, TextView projectName, TextView projectTagline
        , androidx.recyclerview.widget.RecyclerView rvBanks, ImageButton share, TextView tvBankRekanan
        , TextView tvNoBankPartner, View vBankSeparator, ViewPagerIndicator vpIndicator
        , ViewPager vpSlideshow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtons = bottomButtons;
        this.bottomButtons2 = bottomButtons2;
        this.clickContact = clickContact;
        this.constraintLayout = constraintLayout;
        this.contactDeveloper = contactDeveloper;
        this.header = header;
        // Links the header as a child binding of this one, so that it takes part in this binding's
        // lifecycle and rebinding.
        setContainedBinding(this.header);
        this.htmlContent = htmlContent;
        this.llBankLabel = llBankLabel;
        this.nup = nup;
        this.pbLoadingBank = pbLoadingBank;
        this.projectName = projectName;
        this.projectTagline = projectTagline;
        this.rvBanks = rvBanks;
        this.share = share;
        this.tvBankRekanan = tvBankRekanan;
        this.tvNoBankPartner = tvNoBankPartner;
        this.vBankSeparator = vBankSeparator;
        this.vpIndicator = vpIndicator;
        this.vpSlideshow = vpSlideshow;
    }

    /**
     * Implemented by the subclass, which stores the command, flags the change and schedules a
     * rebind.
     */
    public abstract void setCommand(@Nullable ExecutableCommand command);
    @Nullable
    public ExecutableCommand getCommand() {
        return mCommand;
    }

    /**
     * Implemented by the subclass, which stores the model in mPrimaryProperty.
     */
    public abstract void setPrimaryProperty(@Nullable ModelPrimaryProperty primaryProperty);
    @Nullable
    public ModelPrimaryProperty getPrimaryProperty() {
        return mPrimaryProperty;
    }

    /**
     * Convenience overload that uses the default component. When attachToRoot is true, the new
     * view is added to root, as with LayoutInflater.
     */
    @NonNull
    public static ActivityDetailPrimaryPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit binding component. The cast relies on the layout resource
     * producing this binding type.
     */
    @NonNull
    @Deprecated
    public static ActivityDetailPrimaryPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDetailPrimaryPropertyBinding)ViewDataBinding.inflateInternal(inflater, caltenor.code.id.caltenor.R.layout.activity_detail_primary_property, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDetailPrimaryPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached anywhere and the caller must
        // add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailPrimaryPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so no parent layout params are applied and nothing is
        // attached.
        return (ActivityDetailPrimaryPropertyBinding)ViewDataBinding.inflateInternal(inflater, caltenor.code.id.caltenor.R.layout.activity_detail_primary_property, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDetailPrimaryPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailPrimaryPropertyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fails with a ClassCastException if the view's layout maps to a different binding type.
        return (ActivityDetailPrimaryPropertyBinding)bind(bindingComponent, view, caltenor.code.id.caltenor.R.layout.activity_detail_primary_property);
    }
}
