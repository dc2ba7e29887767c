/*
 * Connects the activity_insert_nup layout to two variables, a title and a click command, and keeps
 * its views in step with them. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and applies only
 * the parts whose bits are set. The action bar include is a child binding: invalidation, pending
 * checks and the lifecycle owner are passed on to it, and its own pass runs at the end of each
 * parent pass. One reused listener object wraps the current command for four clickable views.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.BR;
import caltenor.code.id.caltenor.R;

/**
 * Implementation for activity_insert_nup. The title goes to the action bar; the click command
 * runs for the seller field, the two photos and the submit button.
 */
public class ActivityInsertNupBindingImpl extends ActivityInsertNupBinding  {

    /**
     * Filled once in the static block and read by mapBindings to find where the include sits and
     * which layout it inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: the root is 0, the LinearLayout holding the action bar 1, the four clickable
        // views 2 to 5, the action bar include 6 and the id views 7 to 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Parent index 1 means the include sits inside the LinearLayout at slot 1, not directly
        // under the root, and its binding lands in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"include_actionbar"},
            new int[] {6},
            new int[] {R.layout.include_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleBuyer, 7);
        sViewsWithIds.put(R.id.til_firstname, 8);
        sViewsWithIds.put(R.id.fullname, 9);
        sViewsWithIds.put(R.id.til_email, 10);
        sViewsWithIds.put(R.id.email, 11);
        sViewsWithIds.put(R.id.phone_codes, 12);
        sViewsWithIds.put(R.id.til_phone, 13);
        sViewsWithIds.put(R.id.phone, 14);
        sViewsWithIds.put(R.id.ll_buyer, 15);
        sViewsWithIds.put(R.id.til_firstname_buyer, 16);
        sViewsWithIds.put(R.id.fullname_buyer, 17);
        sViewsWithIds.put(R.id.til_email_buyer, 18);
        sViewsWithIds.put(R.id.email_buyer, 19);
        sViewsWithIds.put(R.id.phone_codes_buyer, 20);
        sViewsWithIds.put(R.id.til_phone_buyer, 21);
        sViewsWithIds.put(R.id.phone_buyer, 22);
        sViewsWithIds.put(R.id.remark, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mClickCommandOnExecuteCommandAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 24-element array by slot, using both static
     * tables; the private constructor then casts each slot to its view type.
     */
    public ActivityInsertNupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityInsertNupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the header, which is local field 0 in
        // onFieldChange. The arguments follow the base class parameter order, not slot order, so
        // slot 5 (the submit button) comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (caltenor.code.id.caltenor.databinding.IncludeActionbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the bound views and the two root containers now that mapping is done
        // with them.
        this.btnSubmit.setTag(null);
        this.etSeller.setTag(null);
        this.ivKtp.setTag(null);
        this.ivNpwp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass applies every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x8 rather than every bit. Both masks in
                // executeBindings (0xc and 0xa) include 0x8, so every part is reapplied.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so its own pass, run from executeBindings, also redraws
        // everything.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the header has pending work. Either case
        // alone is enough.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.clickCommand == variableId) {
            setClickCommand((code.id.caltenor.components.listeners.ExecutableCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with flags at 0, this sets them to 0x2. In the next pass 0x2 & 0xa is nonzero, so
     * the title reaches the header. Because 0x2 & 0xc is 0, the click listeners are left
     * untouched.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Sets 0x4. In the next pass 0x4 & 0xc reattaches the listener to all four views, while 0x4 &
     * 0xa is 0, so the title is not pushed again.
     */
    public void setClickCommand(@Nullable code.id.caltenor.components.listeners.ExecutableCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickCommand);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((caltenor.code.id.caltenor.databinding.IncludeActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(caltenor.code.id.caltenor.databinding.IncludeActionbarBinding Header, int fieldId) {
        // Only a whole-binding change marks this dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Neither executeBindings mask tests 0x1, so this bit only keeps
                    // hasPendingBindings true until the next pass clears it. The header's own pass
                    // updates its views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock. A setter that runs during the pass then
        // sets bits for the following pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one consistent
        // value even if a setter runs meanwhile.
        java.lang.String title = mTitle;
        code.id.caltenor.components.listeners.ExecutableCommand clickCommand = mClickCommand;
        android.view.View.OnClickListener clickCommandOnExecuteCommandAndroidViewViewOnClickListener = null;

        // 0xcL = clickCommand (0x4L) | full invalidation (0x8L).
        if ((dirtyFlags & 0xcL) != 0) {
                // A null command leaves the listener null, which clears the listeners below.
                if (clickCommand != null) {
                    // read clickCommand::onExecuteCommand
                    clickCommandOnExecuteCommandAndroidViewViewOnClickListener = (((mClickCommandOnExecuteCommandAndroidViewViewOnClickListener == null) ? (mClickCommandOnExecuteCommandAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickCommandOnExecuteCommandAndroidViewViewOnClickListener).setValue(clickCommand));
                }
        }
        // 0xaL = title (0x2L) | full invalidation (0x8L).
        if ((dirtyFlags & 0xaL) != 0) {
            this.header.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All four views get the same listener object, or null when the command is null. The
            // command receives the clicked view as its argument.
            this.btnSubmit.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.etSeller.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.ivKtp.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.ivNpwp.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
        }
        // The included bindings run after their variables are set, so they show them in this pass.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Because the listener instance is reused, setValue replaces the command for every view
         * that already holds this listener.
         */
        private code.id.caltenor.components.listeners.ExecutableCommand value;
        public OnClickListenerImpl setValue(code.id.caltenor.components.listeners.ExecutableCommand value) {
            this.value = value;
            // Null for a null command, so no listener is attached for it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue returns null
            // instead of this for a null command.
            this.value.onExecuteCommand(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): title
        flag 2 (0x4L): clickCommand
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
