/*
 * Binds one property list row to a ListPropertyViewModel. The constructor caches views from the
 * inflated tree. setViewmodel and the observer callbacks set bits in mDirtyFlags, and
 * executeBindings later reads those bits so it fetches only the affected values and pushes them
 * into the views. Two objects are watched: slot 1 holds the view model itself and slot 0 holds the
 * ModelProperty it returns, so a change in either schedules a rebind. Every read or write of
 * mDirtyFlags takes the instance lock, so the snapshot-and-clear in executeBindings is one step
 * relative to the setters and callbacks.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterListPropertyBindingImpl extends AdapterListPropertyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only facility_background is mapped by id, to slot 18 of the bindings array. mapBindings
        // locates the other slots itself, and the constructor then sets the tags of those views to
        // null.
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.facility_background, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView10;
    @Nullable
    private final android.view.View mboundView11;
    @Nullable
    private final android.widget.LinearLayout mboundView12;
    @Nullable
    private final android.widget.TextView mboundView13;
    @Nullable
    private final android.view.View mboundView14;
    @Nullable
    private final android.widget.TextView mboundView15;
    @Nullable
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View mboundView8;
    @Nullable
    private final android.widget.LinearLayout mboundView9;

    /**
     * Starts with all bits set, so the row counts as pending until the constructor's invalidateAll
     * narrows it to 0x40. Bit 0x40 forces everything, 0x1 the property, 0x2 the view model
     * reference, and 0x4 through 0x20 one view-model field each.
     */
    private long mDirtyFlags = -1L;

    public AdapterListPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the number of view slots, indices 0 to 18. Slot 17 has no field here and is passed
        // only to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AdapterListPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, matching the ids 0 and 1 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2,
                (android.widget.LinearLayout) bindings[18], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        // ivFavourite, ivPhoto and textviewSold are superclass fields filled by the super call
        // above, and their tags are cleared like those of the local views.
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
        // Marks everything dirty and schedules the first rebind, so the row is bound even if no
        // setter is ever called. With no view model, every text becomes null and every visibility
        // becomes 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is in every mask that executeBindings tests, so on its
            // own it forces every read and every view update.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set counts as pending, including one set by an observer callback after
            // the last rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (29 == variableId) {
            setViewmodel((code.id.caltenor.activitiy.addlisting.ListPropertyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable code.id.caltenor.activitiy.addlisting.ListPropertyViewModel Viewmodel) {
        // Moves the slot-1 observation to the new view model before storing it, so callbacks from
        // the previous one no longer reach onFieldChange.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in all five read masks, so a new view model rereads the property and
            // every visibility value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the property registered in executeBindings, and slot 1 is the view model
        // registered in setViewmodel. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProperty((code.id.caltenor.models.ModelProperty) object, fieldId);
            case 1 :
                return onChangeViewmodel((code.id.caltenor.activitiy.addlisting.ListPropertyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProperty(code.id.caltenor.models.ModelProperty ViewmodelProperty, int fieldId) {
        // Only field id 0 marks bit 0x1. A property notification with any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(code.id.caltenor.activitiy.addlisting.ListPropertyViewModel Viewmodel, int fieldId) {
        // Each watched view-model field has its own bit, so only its views change. For example,
        // field 41 sets 0x8, which appears only in mask 0x4a, so just mboundView9 and mboundView11
        // get new visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // Field 18 shares bit 0x1 with property changes, so getProperty is called again and
            // slot 0 is re-registered to whatever it returns.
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
            // Takes the flags and clears them under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null or 0 when the view model or property is null. Texts are then set
        // to null, and visibilities to 0, which Android treats as VISIBLE.
        code.id.caltenor.models.ModelProperty viewmodelProperty = null;
        int viewmodelPropertyCompleted = 0;
        int viewmodelLuasBangunanVisibility = 0;
        int viewmodelBedRoomVisibility = 0;
        java.lang.String viewmodelPropertyBathroom = null;
        java.lang.String viewmodelPropertyBedroom = null;
        int viewmodelFavouriteVisibility = 0;
        // Reads the field once, so the whole pass uses a single view model reference.
        code.id.caltenor.activitiy.addlisting.ListPropertyViewModel viewmodel = mViewmodel;
        int viewmodelBathRoomVisibility = 0;

        // 0x7f is the union of every bit. Each inner mask combines 0x40, 0x2 and at most one field
        // bit; for example, 0x43 is 0x40, 0x2 and 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x4aL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.bedRoomVisibility
                            viewmodelBedRoomVisibility = viewmodel.getBedRoomVisibility();
                        }
                }
                if ((dirtyFlags & 0x43L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.property
                            viewmodelProperty = viewmodel.getProperty();
                        }
                        // Registers slot 0 even when the property is null, so observation follows
                        // whatever object the view model currently returns and drops the previous
                        // one.
                        updateRegistration(0, viewmodelProperty);


                        if (viewmodelProperty != null) {
                            // read viewmodel.property.bathroom
                            viewmodelPropertyBathroom = viewmodelProperty.getBathroom();
                            // read viewmodel.property.completed
                            viewmodelPropertyCompleted = viewmodelProperty.getCompleted();
                            // read viewmodel.property.bedroom
                            viewmodelPropertyBedroom = viewmodelProperty.getBedroom();
                        }
                }
                if ((dirtyFlags & 0x46L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.luasBangunanVisibility
                            viewmodelLuasBangunanVisibility = viewmodel.getLuasBangunanVisibility();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.bathRoomVisibility
                            viewmodelBathRoomVisibility = viewmodel.getBathRoomVisibility();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.favouriteVisibility
                            viewmodelFavouriteVisibility = viewmodel.getFavouriteVisibility();
                        }
                }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // just recomputed. For example, dirtyFlags of 0x20 alone updates only ivFavourite's
        // visibility.
        if ((dirtyFlags & 0x62L) != 0) {
            this.ivFavourite.setVisibility(viewmodelFavouriteVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // These helpers receive the whole property, even when it is null, while
            // setSoldVisibility receives only the completed value, which is 0 when there is no
            // property.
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
        // Each visibility drives a pair of views: bedroom for mboundView11 and mboundView9,
        // bathroom for mboundView12 and mboundView14, and luasBangunan for mboundView6 and
        // mboundView8.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.mboundView11.setVisibility(viewmodelBedRoomVisibility);
            this.mboundView9.setVisibility(viewmodelBedRoomVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.mboundView12.setVisibility(viewmodelBathRoomVisibility);
            this.mboundView14.setVisibility(viewmodelBathRoomVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.mboundView6.setVisibility(viewmodelLuasBangunanVisibility);
            this.mboundView8.setVisibility(viewmodelLuasBangunanVisibility);
        }
    }
}
