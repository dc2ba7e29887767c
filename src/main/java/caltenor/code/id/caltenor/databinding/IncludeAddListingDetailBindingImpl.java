package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of the first add-listing step. It applies the localized hints on a full
 * rebind and the click command to the address field whenever the command changes.
 */
public class IncludeAddListingDetailBindingImpl extends IncludeAddListingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three fields carry expressions and are found by their binding_ tags, so no id
        // table is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    // The one listener instance, reused across passes; only its target command changes.
    private OnClickListenerImpl clickListenerImpl;

    public IncludeAddListingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root ScrollView, 1 name, 2 description, 3 address.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeAddListingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.etPropertyAddress.setTag(null);
        this.etPropertyDescription.setTag(null);
        this.etPropertyName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough: both the listener block (mask 0x3) and the hint block (mask
                // 0x2) test it.
                mDirtyFlags = 0x2L;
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
        // 26 is the binding id of clickCommand
        if (26 == variableId) {
            setClickCommand((code.id.caltenor.components.listeners.ExecutableCommand) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        code.id.caltenor.components.listeners.ExecutableCommand clickCommand = mClickCommand;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickCommand = null;
        // 0x3 covers either a new clickCommand (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null command leaves the listener null, which removes the address field's
                // click handling below.
                if (clickCommand != null) {
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListenerClickCommand = clickListenerImpl.setValue(clickCommand);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.etPropertyAddress.setOnClickListener(androidViewViewOnClickListenerClickCommand);
        }
        // Hints are applied only on a full rebind. Each string is a LanguageWord key.
        if ((dirtyFlags & 0x2L) != 0) {

            code.id.caltenor.models.LanguageWord.setHint(this.etPropertyAddress, "property_address");
            code.id.caltenor.models.LanguageWord.setHint(this.etPropertyDescription, "property_desc");
            code.id.caltenor.models.LanguageWord.setHint(this.etPropertyName, "property_name");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickCommand
        flag 1 (0x2L): full rebind
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private code.id.caltenor.components.listeners.ExecutableCommand value;
        /**
         * Returns null for a null command, so the result can be used directly as "no listener".
         */
        public OnClickListenerImpl setValue(code.id.caltenor.components.listeners.ExecutableCommand value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only while a non-null command is set.
            value.onExecuteCommand(arg0);
        }
    }
}
