/*
 * Connects one ExecutableCommand to the login button, the forgot-password link and the register
 * link, and rebuilds those listeners whenever the command changes. setClickCommand stores the
 * command, sets a dirty flag and asks for a rebind. executeBindings later takes and clears the
 * flags under the object's lock, wraps the command in a reused OnClickListenerImpl and assigns it
 * to the three views. No observable fields are registered, so only a new command or invalidateAll
 * triggers work.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import caltenor.code.id.caltenor.BR;
import caltenor.code.id.caltenor.R;

/**
 * Routes clicks on the login button and the two links to the bound command. Flag 0x1 marks a
 * command change and 0x2 a full rebind.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the clickable views, found by their binding tags. The input views are
        // found by id and go to slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_codes, 4);
        sViewsWithIds.put(R.id.username, 5);
        sViewsWithIds.put(R.id.password_wrapper, 6);
        sViewsWithIds.put(R.id.password, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mClickCommandOnExecuteCommandAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array: slot 0 is the root, slots
        // 1 to 3 are the tagged views, and slots 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        // Clearing the binding tags after mapping frees each view's tag, while setRootTag gives
        // the root this binding's own tag.
        this.btnLogin.setTag(null);
        this.forgotPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateNewAccount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 on its own covers every binding, since
                // executeBindings tests the 0x3 mask.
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
        if (BR.clickCommand == variableId) {
            setClickCommand((code.id.caltenor.components.listeners.ExecutableCommand) variable);
        }
        else {
            // Ids other than BR.clickCommand are reported as not set, so the caller learns the
            // variable is unknown to this layout.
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
        // notifyPropertyChanged informs callbacks observing this binding; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.clickCommand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: with a local field count of 0 no observable is ever registered, so no
        // field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setClickCommand that races
        // with this pass marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        code.id.caltenor.components.listeners.ExecutableCommand clickCommand = mClickCommand;
        android.view.View.OnClickListener clickCommandOnExecuteCommandAndroidViewViewOnClickListener = null;

        // Example: after setClickCommand only 0x1 is set, 0x1 & 0x3 is nonzero, so the listener is
        // rebuilt; the first pass runs on 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null command leaves the listener null, which clears the click handlers on all
                // three views. The single OnClickListenerImpl is created lazily and reused, with
                // setValue swapping in the new command.
                if (clickCommand != null) {
                    // read clickCommand::onExecuteCommand
                    clickCommandOnExecuteCommandAndroidViewViewOnClickListener = (((mClickCommandOnExecuteCommandAndroidViewViewOnClickListener == null) ? (mClickCommandOnExecuteCommandAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickCommandOnExecuteCommandAndroidViewViewOnClickListener).setValue(clickCommand));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // The three views share one listener; the command tells them apart by id.
            this.btnLogin.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.forgotPassword.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.tvCreateNewAccount.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue before the listener is attached; onClick forwards the clicked view to
         * it.
         */
        private code.id.caltenor.components.listeners.ExecutableCommand value;
        public OnClickListenerImpl setValue(code.id.caltenor.components.listeners.ExecutableCommand value) {
            this.value = value;
            // Returning null for a null command makes the caller set no listener rather than one
            // holding no command.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExecuteCommand(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickCommand
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
