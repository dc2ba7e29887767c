/*
 * Concrete binding for the tutorial layout. The public constructor has mapBindings walk the
 * inflated tree into an array. The private constructor casts the array slots into the base class
 * fields, tags the root and marks the binding dirty. The only state is the dirty flag, guarded by
 * this object's lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.R;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root is 0, the pager 1, the indicator 2 and the skip text 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_images, 1);
        sViewsWithIds.put(R.id.vpi_indicator, 2);
        sViewsWithIds.put(R.id.tv_skip, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the base constructor, so it runs inside the this(...)
        // argument list. The count 4 is the array size: the highest slot, 3, needs at least four
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (code.id.caltenor.components.ViewPagerIndicator) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then stores this binding on
        // the root, so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Nothing is bound here; the pass only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts. After construction the value is 0x1 until the scheduled
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
