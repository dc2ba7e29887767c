package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import caltenor.code.id.caltenor.BR;
import caltenor.code.id.caltenor.R;

/**
 * Binds the wanted post's detail to a ModelPropertyWanted. Dirty bits: 0x1 the model (a new one or
 * a whole-object change), 0x2 its preferredAddress, 0x4 its wantedDescription, 0x8 a full rebind.
 */
public class FragmentCreateWantedPropertyPreviewBindingImpl extends FragmentCreateWantedPropertyPreviewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are the bound texts, found by their binding tags. The views the fragment
        // fills itself are found by id and go to slots 7 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inquiry_layout, 7);
        sViewsWithIds.put(R.id.find_by, 8);
        sViewsWithIds.put(R.id.land_size_range_parent, 9);
        sViewsWithIds.put(R.id.icon_landsize, 10);
        sViewsWithIds.put(R.id.land_size_range, 11);
        sViewsWithIds.put(R.id.building_size_range_parent, 12);
        sViewsWithIds.put(R.id.building_size_range, 13);
        sViewsWithIds.put(R.id.bottom_buttons, 14);
        sViewsWithIds.put(R.id.offering_listing, 15);
        sViewsWithIds.put(R.id.share, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCreateWantedPropertyPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreateWantedPropertyPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the model itself.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.propertywanted == variableId) {
            setPropertywanted((code.id.caltenor.models.ModelPropertyWanted) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropertywanted(@Nullable code.id.caltenor.models.ModelPropertyWanted Propertywanted) {
        // Slot 0 must match case 0 in onFieldChange, or the model's changes are not routed.
        updateRegistration(0, Propertywanted);
        this.mPropertywanted = Propertywanted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.propertywanted);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePropertywanted((code.id.caltenor.models.ModelPropertyWanted) object, fieldId);
        }
        return false;
    }
    private boolean onChangePropertywanted(code.id.caltenor.models.ModelPropertyWanted Propertywanted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.preferredAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.wantedDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String propertywantedPreferredAddress = null;
        java.lang.String propertywantedAddress = null;
        java.lang.String propertywantedWantedDescription = null;
        code.id.caltenor.models.ModelPropertyWanted propertywanted = mPropertywanted;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1: full rebind, preferredAddress, or the model.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (propertywanted != null) {
                        // read propertywanted.preferredAddress
                        propertywantedPreferredAddress = propertywanted.getPreferredAddress();
                    }
            }
            // 0x9 = 0x8 | 0x1: full rebind or the model.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (propertywanted != null) {
                        // read propertywanted.address
                        propertywantedAddress = propertywanted.getAddress();
                    }
            }
            // 0xd = 0x8 | 0x4 | 0x1: full rebind, wantedDescription, or the model.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (propertywanted != null) {
                        // read propertywanted.wantedDescription
                        propertywantedWantedDescription = propertywanted.getWantedDescription();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            // These static adapters return early on a null model and leave the text as it was.
            code.id.caltenor.models.ModelPropertyWanted.setDetailTitle(this.mboundView1, propertywanted);
            code.id.caltenor.models.ModelPropertyWanted.setCategoryTextColor(this.mboundView1, propertywanted);
            code.id.caltenor.models.ModelPropertyWanted.setPropertyWantedBy(this.mboundView2, propertywanted);
            code.id.caltenor.models.ModelPropertyWanted.setWantedRadiusText(this.mboundView3, propertywanted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, propertywantedAddress);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, propertywantedPreferredAddress);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, propertywantedWantedDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertywanted
        flag 1 (0x2L): propertywanted.preferredAddress
        flag 2 (0x4L): propertywanted.wantedDescription
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
