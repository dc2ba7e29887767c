package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

/**
 * Dirty bits: 0x1 is set when propertyWanted is replaced or notifies field 0, 0x2 when it
 * notifies field 40 (wantedDescription), and 0x4 by invalidateAll. The title, its category colour
 * and the requester line follow the whole post (0x1, 0x4); the description follows every bit.
 */
public class HolderWantedHistoryBindingImpl extends HolderWantedHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three bound TextViews take slots 1 to 3 by tag; the two views the adapter fills
        // are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marker_icon, 4);
        sViewsWithIds.put(R.id.wanted_for, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public HolderWantedHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: 0 the root, 1 the title, 2 the description, 3 the requester, 4 the marker
        // icon and 5 the "wanted for" line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HolderWantedHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used to observe propertyWanted.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of every mask in executeBindings, so assignment is enough.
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
        // 31 is the variable id for propertyWanted. Any other id returns false.
        if (31 == variableId) {
            setPropertyWanted((code.id.caltenor.models.ModelPropertyWanted) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPropertyWanted(@Nullable code.id.caltenor.models.ModelPropertyWanted PropertyWanted) {
        // Observation moves to the new post before it is stored, so its field changes reach
        // onChangePropertyWanted.
        updateRegistration(0, PropertyWanted);
        this.mPropertyWanted = PropertyWanted;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePropertyWanted((code.id.caltenor.models.ModelPropertyWanted) object, fieldId);
        }
        return false;
    }

    private boolean onChangePropertyWanted(code.id.caltenor.models.ModelPropertyWanted PropertyWanted, int fieldId) {
        // Field 0 dirties everything; field 40 only the description. Other fields cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 40) {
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
            mDirtyFlags = 0;
        }
        code.id.caltenor.models.ModelPropertyWanted propertyWanted = mPropertyWanted;
        java.lang.String propertyWantedWantedDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (propertyWanted != null) {
                // read propertyWanted.wantedDescription
                propertyWantedWantedDescription = propertyWanted.getWantedDescription();
            }
        }
        // The three static adapters take the whole post and return at once for null, keeping the
        // old text; a field-40-only change (0x2) skips them.
        if ((dirtyFlags & 0x5L) != 0) {

            code.id.caltenor.models.ModelPropertyWanted.setDetailTitle(this.mboundView1, propertyWanted);
            code.id.caltenor.models.ModelPropertyWanted.setCategoryTextColor(this.mboundView1, propertyWanted);
            code.id.caltenor.models.ModelPropertyWanted.setPropertyWantedBy(this.mboundView3, propertyWanted);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, propertyWantedWantedDescription);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
