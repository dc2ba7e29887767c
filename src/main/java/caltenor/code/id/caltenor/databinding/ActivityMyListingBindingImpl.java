/*
 * Implements the my-listing handle for a root LinearLayout holding an included action bar, a
 * swipe-refresh container, a RecyclerView and an error layout. mapBindings fills five slots that
 * the private constructor casts into fields. The title variable is stored by setTitle, marked in
 * dirty flags under this object's lock, and pushed into the header binding during executeBindings,
 * which then runs the header's own bindings. Invalidation, pending checks and the lifecycle owner
 * are forwarded to the header as well.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import caltenor.code.id.caltenor.R;

public class ActivityMyListingBindingImpl extends ActivityMyListingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included header, 2 to 4 the refresh container, the
        // RecyclerView and the error layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside view slot 0 and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_actionbar"},
            new int[] {1},
            new int[] {R.layout.include_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are 2, 3, 4 in this order; the constructor passes slot 4 before slot 3 to match
        // the superclass parameter order.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_listing, 3);
        sViewsWithIds.put(R.id.rl_error, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyListingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header binding, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (caltenor.code.id.caltenor.databinding.IncludeActionbarBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x4L set, so the first pass pushes the title (null until set) into the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the full-invalidation bit alone.
                mDirtyFlags = 0x4L;
        }
        inHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id other than 12 is rejected with false.
        boolean variableSet = true;
        // 12: title
        if (12 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        // Stores the value, sets 0x2L under the lock, notifies observers, then schedules a rebind.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInHeader((caltenor.code.id.caltenor.databinding.IncludeActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInHeader(caltenor.code.id.caltenor.databinding.IncludeActionbarBinding InHeader, int fieldId) {
        // Only fieldId 0 marks 0x1L; other field ids are ignored and return false.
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
            // Clearing under the lock lets a setTitle running during this pass set its bit again
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x6L combines title 0x2L with full invalidation 0x4L; a header-only change gives 0x1 &
        // 0x6 = 0, so the title is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.inHeader.setTitle(title);
        }
        // Runs after setTitle on the header, so the new title is bound in this same pass.
        executeBindingsOn(inHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inHeader
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
