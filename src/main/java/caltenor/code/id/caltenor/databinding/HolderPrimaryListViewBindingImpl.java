/*
 * Fills the primary list row: it maps four views from the inflated tree, observes one
 * ModelPrimaryProperty in slot 0, and writes its name, description and photo into the views.
 * setPrimary and the observable callback set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * mask they hit. Bit 0x1 means the model was replaced or sent field id 0, 0x2 means field id 38,
 * and 0x4 means a full invalidation.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HolderPrimaryListViewBindingImpl extends HolderPrimaryListViewBinding {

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
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public HolderPrimaryListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 4 views into an array indexed 0 to 3, and the
        // private constructor casts and assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HolderPrimaryListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration slot 0 used by setPrimary.
        // bindings[3] becomes projectHighlight and bindings[2] becomes projectName.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.projectHighlight.setTag(null);
        this.projectName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass fills
        // every view even before setPrimary is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment rather than OR. 0x4 on its own passes both mask 0x5 and
            // mask 0x7 in executeBindings, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind was requested and executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is handled, and setPrimary reports the same id to
        // notifyPropertyChanged. Any other id returns false.
        if (45 == variableId) {
            setPrimary((code.id.caltenor.models.ModelPrimaryProperty) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimary(@Nullable code.id.caltenor.models.ModelPrimaryProperty Primary) {
        // Observes the new model in slot 0 before storing it, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, Primary);
        this.mPrimary = Primary;
        synchronized (this) {
            // OR keeps bits already pending, so replacing the model before the next pass does not
            // drop an earlier invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePrimary((code.id.caltenor.models.ModelPrimaryProperty) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrimary(code.id.caltenor.models.ModelPrimaryProperty Primary, int fieldId) {
        // Field id 0 sets the same bit as a model swap, which refreshes all three views. Field id
        // 38 sets 0x2, which only the name reacts to. Other ids return false and schedule nothing.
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
            // Copying and zeroing in one locked step keeps flags set during the bind for the next
            // pass instead of wiping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        code.id.caltenor.models.ModelPrimaryProperty primary = mPrimary;
        java.lang.String primaryDescription = null;
        java.lang.String primaryName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // For example, if only 0x2 is set, 0x2 & 0x5 = 0, so the description and photo are
            // skipped. The check 0x2 & 0x7 = 2 still rereads the name.
            if (((dirtyFlags & 0x5L) != 0)) {

        if (primary != null) {
          // read primary.description
          primaryDescription = primary.getDescription();
        }
            }

            if (primary != null) {
        // read primary.name
        primaryName = primary.getName();
      }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setPrimaryPhoto receives the model itself, including when it is null.
            code.id.caltenor.models.ModelPropertyWanted.setPrimaryPhoto(this.mboundView1, primary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectHighlight, primaryDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, primaryName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
