/*
 * Binds a scrolling property-detail layout to a `ModelProperty` and holds five nested
 * facility-layout bindings. The constructor lets `mapBindings` fill a 42-slot array from the view
 * tree, using `sIncludes` and `sViewsWithIds`, then hands the slots to the superclass and calls
 * `invalidateAll`. `setProperty` registers the model under local field 4, so its change
 * notifications set dirty bit 0x10 through `onFieldChange`. `executeBindings` takes and clears
 * `mDirtyFlags` under the lock, then writes localized labels, category colours and sold status.
 * Every nested facility binding is invalidated, checked for pending work and given the lifecycle
 * owner together with this binding.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.BR;
import caltenor.code.id.caltenor.R;

import code.id.caltenor.activitiy.addlisting.ListPropertyViewModel;
import code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel;
import code.id.caltenor.components.ViewPagerIndicator;
import code.id.caltenor.models.LanguageWord;

public class IncludePropertyDetailBindingImpl extends IncludePropertyDetailBinding  {

    /**
     * Slot 6, the `LinearLayout` kept as `mboundView6`, hosts five `include_facility_layout`
     * includes, and their bindings land in slots 14 to 18 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views reached only by id to slots 19 through 41. Slots 0 to 18 are bound views or
     * includes that `mapBindings` places by other means.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 is the total slot count and must equal the size passed to `mapBindings` in the public
        // constructor, or slot indices above it would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(6, 
            new String[] {"include_facility_layout", "include_facility_layout", "include_facility_layout", "include_facility_layout", "include_facility_layout"},
            new int[] {14, 15, 16, 17, 18},
            new int[] {R.layout.include_facility_layout, R.layout.include_facility_layout, R.layout.include_facility_layout, R.layout.include_facility_layout, R.layout.include_facility_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_background, 19);
        sViewsWithIds.put(R.id.vp_slideshow, 20);
        sViewsWithIds.put(R.id.vp_indicator, 21);
        sViewsWithIds.put(R.id.tv_property_address, 22);
        sViewsWithIds.put(R.id.right_layout, 23);
        sViewsWithIds.put(R.id.tv_price_per_meter, 24);
        sViewsWithIds.put(R.id.ll_oleh, 25);
        sViewsWithIds.put(R.id.tv_oleh, 26);
        sViewsWithIds.put(R.id.ll_project, 27);
        sViewsWithIds.put(R.id.tv_proyek_location_title, 28);
        sViewsWithIds.put(R.id.tv_proyek_location, 29);
        sViewsWithIds.put(R.id.tv_proyek_facility, 30);
        sViewsWithIds.put(R.id.tv_name_property, 31);
        sViewsWithIds.put(R.id.tv_id_listing, 32);
        sViewsWithIds.put(R.id.tv_desc, 33);
        sViewsWithIds.put(R.id.rl_map_layout, 34);
        sViewsWithIds.put(R.id.btn_contact, 35);
        sViewsWithIds.put(R.id.iv_share, 36);
        sViewsWithIds.put(R.id.v_bank_separator, 37);
        sViewsWithIds.put(R.id.ll_bank_label, 38);
        sViewsWithIds.put(R.id.bank_list_layout, 39);
        sViewsWithIds.put(R.id.rv_banks, 40);
        sViewsWithIds.put(R.id.pb_loading_bank, 41);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Has no public field and only receives the "sell_by" label when bit 0x80 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * `mapBindings` walks `root` and returns an `Object[42]` whose index for each view follows
     * `sIncludes` and `sViewsWithIds`. The private constructor then casts each slot to its type.
     */
    public IncludePropertyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private IncludePropertyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, covering observed ids 0 to 5 that `onFieldChange`
        // dispatches. The facility includes go in as slots 18, 17, 14, 16, 15, so their order
        // follows the superclass parameters and not the slot numbers.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) bindings[18]
            , (caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) bindings[17]
            , (caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) bindings[14]
            , (caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) bindings[16]
            , (caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) bindings[15]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[37]
            , (ViewPagerIndicator) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // Tags are cleared on bound views once they are found. `setRootTag` ties this binding to
        // the root, and `invalidateAll` runs last so the first `executeBindings` writes every
        // value.
        this.clickToContact.setTag(null);
        this.llNotProject.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textviewSold.setTag(null);
        this.tvBankRekanan.setTag(null);
        this.tvDescTitle.setTag(null);
        this.tvIdListingTitle.setTag(null);
        this.tvMapNote.setTag(null);
        this.tvNamePropertyTitle.setTag(null);
        this.tvNoBankPartner.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPropertyTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x80 alone. That is enough, because `executeBindings` tests the
     * property section with mask 0x90, which also includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        inFacilityOne.invalidateAll();
        inFacilityTwo.invalidateAll();
        inFacilityThree.invalidateAll();
        inFacilityFour.invalidateAll();
        inFacilityFive.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or any of the five nested bindings still has
     * work, checking them in order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inFacilityOne.hasPendingBindings()) {
            return true;
        }
        if (inFacilityTwo.hasPendingBindings()) {
            return true;
        }
        if (inFacilityThree.hasPendingBindings()) {
            return true;
        }
        if (inFacilityFour.hasPendingBindings()) {
            return true;
        }
        if (inFacilityFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 24 and 18 are the `BR` ids for the click command and the property. Any other id returns
     * false, so the caller learns this layout declares no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setOnClickCommand((id.code.commons.android.ExecutableCommand) variable);
        }
        else if (18 == variableId) {
            setProperty((code.id.caltenor.models.ModelProperty) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the command. No dirty bit is set and no rebind is requested.
     */
    @Override
    public void setOnClickCommand(@Nullable id.code.commons.android.ExecutableCommand OnClickCommand) {
        mOnClickCommand = OnClickCommand;
    }
    /**
     * `updateRegistration(4, ...)` moves the observer for local field 4 onto the new model, so
     * later whole-object notifications reach `onChangeProperty`. The method then marks bit 0x10,
     * notifies `BR` id 18 and schedules a rebind.
     */
    @Override
    public void setProperty(@Nullable code.id.caltenor.models.ModelProperty Property) {
        updateRegistration(4, Property);
        this.mProperty = Property;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inFacilityOne.setLifecycleOwner(lifecycleOwner);
        inFacilityTwo.setLifecycleOwner(lifecycleOwner);
        inFacilityThree.setLifecycleOwner(lifecycleOwner);
        inFacilityFour.setLifecycleOwner(lifecycleOwner);
        inFacilityFive.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids do not follow the facility numbering: 0 is three, 1 is two, 2 is one, 3 is
     * five, 4 is the property and 5 is four. Each id maps to the dirty bit of the same position,
     * and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInFacilityThree((caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInFacilityTwo((caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) object, fieldId);
            case 2 :
                return onChangeInFacilityOne((caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) object, fieldId);
            case 3 :
                return onChangeInFacilityFive((caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) object, fieldId);
            case 4 :
                return onChangeProperty((code.id.caltenor.models.ModelProperty) object, fieldId);
            case 5 :
                return onChangeInFacilityFour((caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to `BR._all`, a whole-object change. For example, `_all` on
     * facility three ORs in 0x1 and returns true, while any specific field id returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeInFacilityThree(caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding InFacilityThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInFacilityTwo(caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding InFacilityTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInFacilityOne(caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding InFacilityOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInFacilityFive(caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding InFacilityFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProperty(code.id.caltenor.models.ModelProperty Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInFacilityFour(caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding InFacilityFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives while views are being
     * written then sets fresh bits for a later pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int propertyCompleted = 0;
        // localize variables for thread safety
        code.id.caltenor.models.ModelProperty property = mProperty;

        // 0x90 is 0x10 OR 0x80, meaning the property changed or everything was invalidated. With a
        // null property, `propertyCompleted` stays 0.
        if ((dirtyFlags & 0x90L) != 0) {
                if (property != null) {
                    propertyCompleted = property.getCompleted();
                }
        }
        // The localized labels depend on no variable, so they are written only on full
        // invalidation (0x80).
        if ((dirtyFlags & 0x80L) != 0) {
            LanguageWord.setText(this.clickToContact, "click_contact_bank");
            LanguageWord.setText(this.mboundView4, "sell_by");
            LanguageWord.setText(this.tvBankRekanan, "bankrekanan");
            LanguageWord.setText(this.tvDescTitle, "deskripsi");
            LanguageWord.setText(this.tvIdListingTitle, "id_listing");
            LanguageWord.setText(this.tvMapNote, "detail_map_note");
            LanguageWord.setText(this.tvNamePropertyTitle, "property_name");
            LanguageWord.setText(this.tvNoBankPartner, "no_bank_parner");
        }
        // These helpers are called with `property` even when it is null, and `setSoldVisibility`
        // gets the completion value read above.
        if ((dirtyFlags & 0x90L) != 0) {
                PropertyDetailViewmodel.setCategoryBackgroundColor(this.llNotProject, property);
                ListPropertyViewModel.setPropertyStatus(this.textviewSold, property);
                ListPropertyViewModel.setSoldVisibility(this.textviewSold, propertyCompleted);
                code.id.caltenor.models.ModelProperty.setCategoryTextColor(this.tvBankRekanan, property);
                code.id.caltenor.models.ModelProperty.setCategoryTextColor(this.tvDescTitle, property);
                code.id.caltenor.models.ModelProperty.setCategoryTextColor(this.tvIdListingTitle, property);
                code.id.caltenor.models.ModelProperty.setCategoryTextColor(this.tvNamePropertyTitle, property);
                code.id.caltenor.models.ModelProperty.setCategoryTextColor(this.tvPrice, property);
                code.id.caltenor.models.ModelProperty.setCategoryTextColor(this.tvPropertyTitle, property);
        }
        // The nested bindings run on every pass whatever this binding's flags are, and each one
        // applies only its own pending changes.
        executeBindingsOn(inFacilityOne);
        executeBindingsOn(inFacilityTwo);
        executeBindingsOn(inFacilityThree);
        executeBindingsOn(inFacilityFour);
        executeBindingsOn(inFacilityFive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inFacilityThree
        flag 1 (0x2L): inFacilityTwo
        flag 2 (0x4L): inFacilityOne
        flag 3 (0x8L): inFacilityFive
        flag 4 (0x10L): property
        flag 5 (0x20L): inFacilityFour
        flag 7 (0x80L): null
    flag mapping end*/
}
