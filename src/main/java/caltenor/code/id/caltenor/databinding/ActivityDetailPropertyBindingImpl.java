/*
 * Binds an activity layout whose root LinearLayout holds two included layouts, a header and a
 * property detail, and passes a title down to the header and a click command down to the detail.
 * Each setter stores its value in an inherited field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and pushes only the
 * values whose bits are set. The bits are 0x1 detail changed, 0x2 header changed, 0x4 click
 * command, 0x8 title and 0x10 full invalidation. The included bindings are always run after this
 * one has handed them their values.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.R;

public class ActivityDetailPropertyBindingImpl extends ActivityDetailPropertyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, slot 1 the header include and slot 2 the detail
        // include, and both includes hang off slot 0.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_actionbar", "include_property_detail"},
            new int[] {1, 2},
            new int[] {R.layout.include_actionbar,
                R.layout.include_property_detail});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetailPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 3 in the slot order
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDetailPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the two included bindings, which match cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (caltenor.code.id.caltenor.databinding.IncludeActionbarBinding) bindings[1]
            , (caltenor.code.id.caltenor.databinding.IncludePropertyDetailBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x10 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks tested in executeBindings, so a full invalidation
                // re-sends both the title and the click command.
                mDirtyFlags = 0x10L;
        }
        inHeader.invalidateAll();
        inPropertyDetail.invalidateAll();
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
        if (inPropertyDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (24 == variableId) {
            setOnClickCommand((id.code.commons.android.ExecutableCommand) variable);
        }
        else if (12 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickCommand(@Nullable id.code.commons.android.ExecutableCommand OnClickCommand) {
        this.mOnClickCommand = OnClickCommand;
        synchronized(this) {
            // Only the click-command bit is set, so a pass triggered by this alone skips the title
            // push, since 0x4 & 0x18 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: with flags 0x8, 0x8 & 0x18 is non-zero so the header gets the title, while
            // 0x8 & 0x14 is 0 so the detail is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inHeader.setLifecycleOwner(lifecycleOwner);
        inPropertyDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInPropertyDetail((caltenor.code.id.caltenor.databinding.IncludePropertyDetailBinding) object, fieldId);
            case 1 :
                return onChangeInHeader((caltenor.code.id.caltenor.databinding.IncludeActionbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other id sets no bit and returns false.
     */
    private boolean onChangeInPropertyDetail(caltenor.code.id.caltenor.databinding.IncludePropertyDetailBinding InPropertyDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // This bit is in neither mask in executeBindings; it only keeps
                        // hasPendingBindings true until the next pass clears it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInHeader(caltenor.code.id.caltenor.databinding.IncludeActionbarBinding InHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setter running at the same time sets
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        id.code.commons.android.ExecutableCommand onClickCommand = mOnClickCommand;
        java.lang.String title = mTitle;
        if ((dirtyFlags & 0x18L) != 0) {
            inHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            inPropertyDetail.setOnClickCommand(onClickCommand);
        }
        executeBindingsOn(inHeader);
        executeBindingsOn(inPropertyDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
