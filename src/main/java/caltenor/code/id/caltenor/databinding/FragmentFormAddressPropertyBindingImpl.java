/*
 * Binds a scroll-view form of ten views to an address viewmodel and a click command. Setters and
 * observable-field callbacks only record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the values whose bits are set, and
 * pushes text, click listeners and label keys into the views. The bits are 0x1 address, 0x2 name,
 * 0x4 description, 0x8 click command, 0x10 viewmodel and 0x20 full refresh. One
 * OnClickListenerImpl is kept across rebinds and forwards clicks to the current command.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentFormAddressPropertyBindingImpl extends FragmentFormAddressPropertyBinding  {

    /**
     * Both are null, so the layout has no included layouts and no views that are kept only for
     * their ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * This listener is created the first time a non-null command is bound, then reused with its
     * value swapped, so a rebind does not allocate a new listener.
     */
    private OnClickListenerImpl mClickCommandOnExecuteCommandAndroidViewViewOnClickListener;
    /**
     * It starts at -1, with every bit set, so hasPendingBindings reports work even before the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFormAddressPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten view slots are collected from the layout, and the private constructor casts them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFormAddressPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable-field slots are declared, matching the registrations made in
        // executeBindings: 0 address, 1 name, 2 description.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.etPropertyDescription.setTag(null);
        this.etPropertyName.setTag(null);
        this.exampleDesc.setTag(null);
        this.exampleName.setTag(null);
        this.ivLocation.setTag(null);
        // The root at index 0 is held here rather than passed to the super constructor.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.propertyAddress.setTag(null);
        this.tilPropertyAddressLayout.setTag(null);
        this.tilPropertyDescriptionLayout.setTag(null);
        this.tilPropertyNameLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the label keys and any values already set reach the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x20 alone satisfies every mask
                // in executeBindings and so refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setClickCommand((code.id.caltenor.components.listeners.ExecutableCommand) variable);
        }
        else if (29 == variableId) {
            setViewmodel((code.id.caltenor.activitiy.addlisting.viewmodels.AddressPropertyViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickCommand(@Nullable code.id.caltenor.components.listeners.ExecutableCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        synchronized(this) {
            // Bit 0x8 is tested only by the 0x28 mask, so a new command rewires the click
            // listeners without re-reading any text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable code.id.caltenor.activitiy.addlisting.viewmodels.AddressPropertyViewmodel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of the 0x31, 0x32 and 0x34 masks, so a new viewmodel re-reads and
            // re-registers all three text fields but leaves the listeners alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. The method returns true
        // only when a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddress, int fieldId) {
        // Only fieldId 0 marks the address dirty. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDesc(androidx.databinding.ObservableField<java.lang.String> ViewmodelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddress = null;
        code.id.caltenor.components.listeners.ExecutableCommand clickCommand = mClickCommand;
        androidx.databinding.ObservableField<java.lang.String> viewmodelName = null;
        java.lang.String viewmodelDescGet = null;
        java.lang.String viewmodelNameGet = null;
        android.view.View.OnClickListener clickCommandOnExecuteCommandAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDesc = null;
        java.lang.String viewmodelAddressGet = null;
        code.id.caltenor.activitiy.addlisting.viewmodels.AddressPropertyViewmodel viewmodel = mViewmodel;

        // Example: after setClickCommand alone, the flags are 0x8. Then 0x8 & 0x28 is non-zero but
        // 0x8 & 0x37 is zero, so only the listeners are touched.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null command the local listener stays null, and the four views below get
                // a null listener, which drops any earlier one.
                if (clickCommand != null) {
                    // read clickCommand::onExecuteCommand
                    if (this.mClickCommandOnExecuteCommandAndroidViewViewOnClickListener == null) {
                        this.mClickCommandOnExecuteCommandAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                        this.mClickCommandOnExecuteCommandAndroidViewViewOnClickListener.setValue(clickCommand);
                    clickCommandOnExecuteCommandAndroidViewViewOnClickListener = this.mClickCommandOnExecuteCommandAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.address;
                    }
                    // Registration runs even when the field is null, moving slot 0 to the new
                    // field (or to none), so the old field's changes stop marking this binding
                    // dirty.
                    updateRegistration(0, viewmodelAddress);


                    if (viewmodelAddress != null) {
                        // read viewmodel.address.get()
                        viewmodelAddressGet = viewmodelAddress.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.name;
                    }
                    updateRegistration(1, viewmodelName);


                    if (viewmodelName != null) {
                        // read viewmodel.name.get()
                        viewmodelNameGet = viewmodelName.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.desc
                        viewmodelDesc = viewmodel.desc;
                    }
                    updateRegistration(2, viewmodelDesc);


                    if (viewmodelDesc != null) {
                        // read viewmodel.desc.get()
                        viewmodelDescGet = viewmodelDesc.get();
                    }
                }
        }
        // Each write mask equals the matching read mask above, so setText always uses a value read
        // in this same pass. A null viewmodel or field writes null text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPropertyDescription, viewmodelDescGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPropertyName, viewmodelNameGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.exampleDesc.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.exampleName.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.ivLocation.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.propertyAddress.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyAddress, viewmodelAddressGet);
        }
        // This runs only on a full refresh, since the label keys are constants and need applying
        // just once.
        if ((dirtyFlags & 0x20L) != 0) {

            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.tilPropertyAddressLayout, "property_address");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.tilPropertyDescriptionLayout, "property_desc");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.tilPropertyNameLayout, "property_name");
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The command that clicks are forwarded to; it is replaced on each rebind with a non-null
         * command.
         */
        private code.id.caltenor.components.listeners.ExecutableCommand value;
        public OnClickListenerImpl setValue(code.id.caltenor.components.listeners.ExecutableCommand value) {
            this.value = value;
            // Returns null for a null command. executeBindings calls this only with a non-null
            // command and ignores the result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along, so one command serves all four views and can tell
            // them apart.
            this.value.onExecuteCommand(arg0); 
        }
    }
}
