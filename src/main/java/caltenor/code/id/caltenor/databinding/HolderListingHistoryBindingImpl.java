/*
 * Fills a listing row from a ListPropertyViewModel and the ModelProperty it returns, and sets the
 * visibility of several view pairs from the model's getters. Two objects are observed: the view
 * model in slot 1 and its property in slot 0. Their change callbacks, and setViewmodel, set bits
 * in mDirtyFlags. executeBindings then takes and clears those bits and reads and writes only the
 * values whose masks match. The property's registration is refreshed each time it is re-read, so a
 * replaced property on the view model moves the listener with it.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public class HolderListingHistoryBindingImpl extends HolderListingHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 18 in the bindings array is the facility_background view; unlike the other views,
        // it is located by id, which is why it appears in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facility_background, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public HolderListingHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: indexes 0 to 17 come from the layout's binding markers and 18 from the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HolderListingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for viewmodel.property and 1 for the view model. The super
        // arguments take bindings 18, 17, 1 and 2 for facilityBackground, ivFavourite, ivPhoto and
        // textviewSold.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivFavourite.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textviewSold.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes every view before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, the full-refresh bit; every mask tested in executeBindings (0x7f,
                // 0x52, 0x4a, 0x46, 0x43, 0x62) includes it, so the next pass rewrites every bound
                // view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some recorded change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id accepted for the view model; for any other id it returns false.
        if (29 == variableId) {
            setViewmodel((code.id.caltenor.activitiy.addlisting.ListPropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable code.id.caltenor.activitiy.addlisting.ListPropertyViewModel Viewmodel) {
        // Moves observer slot 1 to the new model, so its property changes reach onChangeViewmodel.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 appears in the masks 0x43, 0x46, 0x4a, 0x52 and 0x62, so replacing the model
            // refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's listeners that variable 29 changed, then schedules a pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ModelProperty and slot 1 the view model; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProperty((code.id.caltenor.models.ModelProperty) object, fieldId);
            case 1 :
                return onChangeViewmodel((code.id.caltenor.activitiy.addlisting.ListPropertyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProperty(code.id.caltenor.models.ModelProperty ViewmodelProperty, int fieldId) {
        // Only a whole-object change of the property (field 0) counts; it sets 0x1, which only
        // mask 0x43 contains, so just the property-driven views are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(code.id.caltenor.activitiy.addlisting.ListPropertyViewModel Viewmodel, int fieldId) {
        // Each recognised field id maps to one bit: 0 to 0x2, 18 to 0x1, 34 to 0x4, 41 to 0x8, 20
        // to 0x10 and 30 to 0x20. For example, if only id 41 fires, dirtyFlags is 0x8, only mask
        // 0x4a matches it, and only mboundView11 and mboundView9 change visibility. Unknown ids
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a change that arrives during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0 or null, and a null view model leaves them there, so the
        // matching views get visibility 0 (View.VISIBLE) and null text or property.
        int viewmodelLuasBangunanVisibility = 0;
        java.lang.String viewmodelPropertyBathroom = null;
        int viewmodelBathRoomVisibility = 0;
        code.id.caltenor.models.ModelProperty viewmodelProperty = null;
        int viewmodelBedRoomVisibility = 0;
        int viewmodelPropertyCompleted = 0;
        code.id.caltenor.activitiy.addlisting.ListPropertyViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPropertyBedroom = null;
        int viewmodelFavouriteVisibility = 0;

        // 0x7f covers all seven bits; a pass with no bits set reads and writes nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x52 is bathRoomVisibility, the model and full refresh; the same mask guards
            // the write below, so a value is only applied in a pass that read it.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bathRoomVisibility
                        viewmodelBathRoomVisibility = viewmodel.getBathRoomVisibility();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bedRoomVisibility
                        viewmodelBedRoomVisibility = viewmodel.getBedRoomVisibility();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.luasBangunanVisibility
                        viewmodelLuasBangunanVisibility = viewmodel.getLuasBangunanVisibility();
                    }
            }
            // Mask 0x43 means the property changed, the model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x43L) != 0) {


                // read viewmodel.property
                viewmodelProperty = (viewmodel != null) ? viewmodel.getProperty() : null;
                // Re-points slot 0 at the property just read, or clears the slot when it is null,
                // so later changes to the new property are heard.
                updateRegistration(0, viewmodelProperty);


                // With a null property, the bathroom and bedroom text stays null, completed stays
                // 0, and the adapters below receive null.
                if (viewmodelProperty != null) {
                    // read viewmodel.property.bathroom
                    viewmodelPropertyBathroom = viewmodelProperty.getBathroom();
                    // read viewmodel.property.completed
                    viewmodelPropertyCompleted = viewmodelProperty.getCompleted();
                    // read viewmodel.property.bedroom
                    viewmodelPropertyBedroom = viewmodelProperty.getBedroom();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.favouriteVisibility
                        viewmodelFavouriteVisibility = viewmodel.getFavouriteVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Set under the 0x62 mask, separately from the favourite-status call below, which runs
            // under 0x43.
            this.ivFavourite.setVisibility(viewmodelFavouriteVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // All of these receive the same property object; textviewSold gets setPropertyStatus
            // first and then setSoldVisibility with the completed value.
            code.id.caltenor.activitiy.addlisting.ListPropertyViewModel.setFavouriteStatus(this.ivFavourite, viewmodelProperty);
            code.id.caltenor.activitiy.addlisting.ListPropertyViewModel.setPropertyPicture(this.ivPhoto, viewmodelProperty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelPropertyBedroom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelPropertyBathroom);
            code.id.caltenor.activitiy.addlisting.ListPropertyViewModel.setPrice(this.mboundView15, viewmodelProperty);
            code.id.caltenor.activitiy.addlisting.ListPropertyViewModel.setPricePerMeter(this.mboundView16, viewmodelProperty);
            code.id.caltenor.activitiy.addlisting.ListPropertyViewModel.setPropertyName(this.mboundView3, viewmodelProperty);
            code.id.caltenor.activitiy.addlisting.ListPropertyViewModel.setLuasTanahIcon(this.mboundView4, viewmodelProperty);
            code.id.caltenor.activitiy.addlisting.ListPropertyViewModel.setLandSize(this.mboundView5, viewmodelProperty);
            code.id.caltenor.activitiy.addlisting.ListPropertyViewModel.setBuildingSize(this.mboundView7, viewmodelProperty);

            code.id.caltenor.activitiy.addlisting.ListPropertyViewModel.setPropertyStatus(this.textviewSold, viewmodelProperty);
            code.id.caltenor.activitiy.addlisting.ListPropertyViewModel.setSoldVisibility(this.textviewSold, viewmodelPropertyCompleted);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // A single bedRoomVisibility value drives two views, mboundView11 and mboundView9, so
            // they always change together.
            this.mboundView11.setVisibility(viewmodelBedRoomVisibility);
            this.mboundView9.setVisibility(viewmodelBedRoomVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // bathRoomVisibility likewise drives mboundView12 and mboundView14 together.
            this.mboundView12.setVisibility(viewmodelBathRoomVisibility);
            this.mboundView14.setVisibility(viewmodelBathRoomVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // luasBangunanVisibility drives mboundView6 and mboundView8 in the same way.
            this.mboundView6.setVisibility(viewmodelLuasBangunanVisibility);
            this.mboundView8.setVisibility(viewmodelLuasBangunanVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.property
        flag 1 (0x2L): viewmodel
        flag 2 (0x3L): viewmodel.luasBangunanVisibility
        flag 3 (0x4L): viewmodel.bedRoomVisibility
        flag 4 (0x5L): viewmodel.bathRoomVisibility
        flag 5 (0x6L): viewmodel.favouriteVisibility
        flag 6 (0x7L): null
    flag mapping end*/
}
