/*
 * Fills a search list row by showing one SearchListItem name in a TextView. setItem and the item's
 * property callbacks set bits in mDirtyFlags and request a rebind, and executeBindings consumes
 * the bits and writes the name. Bit 0x1 means the item was replaced or sent field id 0, 0x2 means
 * field id 38, and 0x4 means a full invalidation. All three pass mask 0x7, so each one rereads the
 * name.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HolderSearchListBindingImpl extends HolderSearchListBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public HolderSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the LinearLayout root and index 1 is the TextView that
        // receives the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HolderSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 provides registration slot 0 for the item.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass runs after the views are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 25 is the only one handled, and setItem reports the same id to
        // notifyPropertyChanged.
        if (25 == variableId) {
            setItem((code.id.caltenor.models.SearchListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable code.id.caltenor.models.SearchListItem Item) {
        // Observes the new item in slot 0 before storing it, so its later changes arrive through
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((code.id.caltenor.models.SearchListItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(code.id.caltenor.models.SearchListItem Item, int fieldId) {
        // Both accepted field ids return true, which schedules a rebind. Their bits differ, but
        // each one passes mask 0x7 and leads to the same text update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the flags together under the lock keeps bits set by another
            // thread mid-bind for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        code.id.caltenor.models.SearchListItem item = mItem;


        if ((dirtyFlags & 0x7L) != 0) {


            // With a null item, itemName stays null and that null is still passed to setText.
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
