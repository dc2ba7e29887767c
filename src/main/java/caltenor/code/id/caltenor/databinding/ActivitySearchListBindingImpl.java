/*
 * Concrete binding for the search list layout, whose one variable, an ExecutableCommand, becomes
 * the click handler of the new-entry button. setCommand, or setVariable with BR.command, stores
 * the command, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * bits under the lock. If bit 0x1 or the full-invalidation bit 0x2 was set, it gives the button an
 * OnClickListenerImpl wrapping the command, or null when there is none. One listener object is
 * created on first need and reused on later passes.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.BR;
import caltenor.code.id.caltenor.R;

public class ActivitySearchListBindingImpl extends ActivitySearchListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the toolbar, the list and the empty text are placed by id. The button in slot 1 is not
     * in this table, and its tag is cleared in the constructor like the root's.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root is 0, the new-entry button 1, and the toolbar, the recent list
        // and the empty text 2 to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recent_list, 3);
        sViewsWithIds.put(R.id.no_data, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The button whose click runs the command; no public field exposes it.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mCommandOnCommandExecutedAndroidViewViewOnClickListener;

    public ActivitySearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes noData, recentList and toolbar in alphabetical order, hence slots 4, 3
        // and 2. The 0 means the command is a plain variable, not a watched field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass applies every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2 only; executeBindings tests the mask 0x3, so
                // this has the same effect as a command change.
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
        // Returns false for ids this layout does not declare.
        if (BR.command == variableId) {
            setCommand((id.code.commons.android.ExecutableCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommand(@Nullable id.code.commons.android.ExecutableCommand Command) {
        // The field is written before the dirty bit is set, so the pass that clears the bit reads
        // the new command.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the @Bindable command property to its listeners, and
        // requestRebind schedules a pass instead of binding at once.
        notifyPropertyChanged(BR.command);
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
        // The command is read once into a local, so both branches below see the same value.
        id.code.commons.android.ExecutableCommand command = mCommand;
        android.view.View.OnClickListener commandOnCommandExecutedAndroidViewViewOnClickListener = null;

        // 0x3L = command (0x1L) | full invalidation (0x2L).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null command leaves the listener null, which clears the listeners below.
                if (command != null) {
                    // read command::onCommandExecuted
                    commandOnCommandExecutedAndroidViewViewOnClickListener = (((mCommandOnCommandExecutedAndroidViewViewOnClickListener == null) ? (mCommandOnCommandExecutedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommandOnCommandExecutedAndroidViewViewOnClickListener).setValue(command));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setCommand(null) the flags are 0x1, the mask matches, the listener
            // stays null, and the button loses its click listener.
            this.mboundView1.setOnClickListener(commandOnCommandExecutedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private id.code.commons.android.ExecutableCommand value;
        /**
         * Replaces the wrapped command in place, so one listener object serves whichever command
         * was set last.
         */
        public OnClickListenerImpl setValue(id.code.commons.android.ExecutableCommand value) {
            this.value = value;
            // Null for a null command, so no listener is attached for it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to whatever command setValue stored last.
            this.value.onCommandExecuted(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): command
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
