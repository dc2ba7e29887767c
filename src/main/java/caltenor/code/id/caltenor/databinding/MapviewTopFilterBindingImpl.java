/*
 * Keeps the click listener of llFilter in step with the bound click command. Setting the command,
 * directly or through setVariable with id 24, ORs bit 0x1 into mDirtyFlags and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the flags under the instance
 * lock. If either bit was set, it installs on llFilter a reused OnClickListenerImpl that wraps the
 * command, or a null listener when the command is null. The constructor calls invalidateAll so the
 * first pass has work to do.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.code.commons.android.ExecutableCommand;

public class MapviewTopFilterBindingImpl extends MapviewTopFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener;

    public MapviewTopFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views: index 0 is the root FrameLayout and index 1
        // is llFilter, the order in which the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MapviewTopFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // Tags are cleared once the views are found; setRootTag then ties this binding to the root
        // view.
        this.llFilter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, which is harmless because 0x2
                // alone passes the 0x3 check in executeBindings.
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
        // Any id other than 24 returns false, so the caller learns that the variable does not
        // belong to this layout.
        if (24 == variableId) {
            setOnClickCommand((ExecutableCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickCommand(@Nullable ExecutableCommand OnClickCommand) {
        this.mOnClickCommand = OnClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The listener itself changes only when executeBindings runs after the rebind requested
        // here.
        notifyPropertyChanged(24);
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
            // Reading and zeroing in one locked step means a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        id.code.commons.android.ExecutableCommand onClickCommand = mOnClickCommand;

        if ((dirtyFlags & 0x3L) != 0) {
                if (onClickCommand != null) {
                    // read onClickCommand::onCommandExecuted
                    androidViewViewOnClickListener = (((mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener == null) ? (mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener).setValue(onClickCommand));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a command is set, then setOnClickCommand(null) is called. That leaves 0x1,
            // which passes the 0x3 test, so a null listener is installed here and the old one is
            // removed.
            this.llFilter.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ExecutableCommand value;
        public OnClickListenerImpl setValue(ExecutableCommand value) {
            this.value = value;
            // Returns null for a null command, so executeBindings installs no listener rather than
            // one that would call a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommandExecuted(arg0);
        }
    }
    // dirty flag: bit 0 (0x1L) onClickCommand, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
