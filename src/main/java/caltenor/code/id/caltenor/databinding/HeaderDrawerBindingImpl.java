/*
 * Concrete header_drawer binding that copies mUsername into the username TextView. Changes are
 * tracked as bits in mDirtyFlags. setUsername sets 0x1, invalidateAll sets 0x2, and each then
 * requests a rebind. executeBindings later reads and clears the flags under the object's lock and
 * updates the text when either bit is set. setVariable routes variable id 46 to setUsername.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HeaderDrawerBindingImpl extends HeaderDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array: slot 0 is the root LinearLayout
        // and slot 1 the username TextView. Both static tables are null, so no included layouts or
        // extra id-only views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass sees fully initialised fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x2; that bit
                // still falls inside the 0x3 mask in executeBindings, so the text is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending; the starting value of all ones counts as
            // pending until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id this class uses for username and the same id it passes to
        // notifyPropertyChanged. Any other id leaves state untouched and returns false.
        if (46 == variableId) {
            // The cast throws ClassCastException if id 46 arrives with a non-String value; null
            // passes the cast.
            setUsername((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsername(@Nullable String Username) {
        this.mUsername = Username;
        synchronized(this) {
            // The bit is set while holding the lock that executeBindings also uses, so this change
            // cannot be lost between that method's read and its clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            // Reading and clearing happen together under the lock, so a setUsername arriving
            // during the update sets a fresh bit and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String username = mUsername;
        // The 0x3 mask covers both bits. Flags of 0x1 after setUsername, 0x2 after invalidateAll,
        // or all ones at start each give a nonzero result and update the text; flags of 0 skip the
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, username);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): username
        flag 1 (0x2L): null
    flag mapping end*/
}
