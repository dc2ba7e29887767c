/*
 * Binds a view tree made of a root LinearLayout, an included action bar binding and a
 * RecyclerView, and keeps the included binding in step with this one. mapBindings fills a
 * three-slot array that the private constructor casts into fields. Pending work is tracked in
 * dirty flags guarded by this object's lock. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the header binding, so the nested layout is refreshed,
 * queried and lifecycle-bound together with its parent. There are no bindable variables, so a
 * rebind only runs the header's own bindings.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import caltenor.code.id.caltenor.R;

public class ActivityListUserPropertyBindingImpl extends ActivityListUserPropertyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the slots mapBindings fills: 0 is the root, 1 the included header, 2 the
        // RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits inside view slot 0, and its binding is stored in slot 1 of the bindings
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"include_actionbar"},
            new int[] {1},
            new int[] {R.layout.include_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions take the slots after the includes, so the
        // RecyclerView gets slot 2.
        sViewsWithIds.put(R.id.list_property, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityListUserPropertyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and returns an Object array of 3 entries indexed as set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityListUserPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the header binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (caltenor.code.id.caltenor.databinding.IncludeActionbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup or bind of the same view finds
        // it.
        setRootTag(root);
        // Leaves only the 0x2L bit set and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a full invalidation replaces whatever bits
                // were pending.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header counts as pending for the whole screen.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((caltenor.code.id.caltenor.databinding.IncludeActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(caltenor.code.id.caltenor.databinding.IncludeActionbarBinding Header, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a change that arrives during this pass sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // No values are pushed here; only the header's own pending bindings run, synchronously.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
