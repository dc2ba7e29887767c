/*
 * Wires the text input dialog's button to a command. Two views are located by id into slots 2 and
 * 3, while the root LinearLayout and the Button come from slots 0 and 1. setCommand, reached
 * directly or through setVariable with id 33, stores the command, sets dirty bit 0x1 and asks for
 * a rebind; invalidateAll sets bit 0x2 instead. executeBindings then installs one reused
 * OnClickListenerImpl that forwards clicks to the command, or clears the listener when the command
 * is null.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import caltenor.code.id.caltenor.R;

public class DialogInputTextBindingImpl extends DialogInputTextBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_text, 2);
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mCommandOnCommandExecutedAndroidViewViewOnClickListener;

    public DialogInputTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the array size for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogInputTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than OR-ing; 0x2 still falls inside the 0x3
                // mask, so a full invalidate rebuilds the listener too.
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
        // 33 is the same id setCommand reports through notifyPropertyChanged; any other id is
        // refused with false.
        if (33 == variableId) {
            setCommand((id.code.commons.android.ExecutableCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommand(@Nullable id.code.commons.android.ExecutableCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 33, then schedules the pass that runs executeBindings.
        notifyPropertyChanged(33);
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
        id.code.commons.android.ExecutableCommand command = mCommand;
        android.view.View.OnClickListener commandOnCommandExecutedAndroidViewViewOnClickListener = null;

        // Either bit counts. After setCommand(c) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the listener is fetched with c inside. With a null command the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (command != null) {
                    // read command::onCommandExecuted
                    commandOnCommandExecutedAndroidViewViewOnClickListener = (((mCommandOnCommandExecutedAndroidViewViewOnClickListener == null) ? (mCommandOnCommandExecutedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommandOnCommandExecutedAndroidViewViewOnClickListener).setValue(command));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any listener set on an earlier pass, so the button stops
            // reacting once the command is cleared.
            this.mboundView1.setOnClickListener(commandOnCommandExecutedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private id.code.commons.android.ExecutableCommand value;
        public OnClickListenerImpl setValue(id.code.commons.android.ExecutableCommand value) {
            this.value = value;
            // Returns null for a null command so the button gets no listener instead of one
            // holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the command; value is set by setValue before the listener
            // is installed.
            this.value.onCommandExecuted(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): command
        flag 1 (0x2L): null
    flag mapping end*/
}
