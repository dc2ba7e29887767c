/*
 * Binds a property-detail screen's views to a PropertyDetailViewmodel: text views for its title,
 * name, uniquecode, price, persqm, address, description and by fields, category-based colors, a
 * click handler for btnContact, and five included facility layouts. setViewmodel and changes to
 * the viewmodel's observable members set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later copies and clears those bits, rereads only the members whose mask overlaps
 * them, and then writes only the matching views. Edits to four text views flow back through
 * inverse listeners into description, uniquecode, name and address. The constructor must run
 * mapBindings, clear the view tags and then call invalidateAll, so that the first pass binds every
 * view.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.BR;
import caltenor.code.id.caltenor.R;

public class FragmentPropertyDetailBindingImpl extends FragmentPropertyDetailBinding  {

    /**
     * Include table for mapBindings: the view in slot 7 holds five copies of
     * include_facility_layout, and their bindings land in slots 15 to 19 of the 39-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 20 through 38, so mapBindings can place views that it finds by
     * id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Slot 7 is the container; the three arrays line up by position, so the include in slot 15
        // uses the first layout entry, and so on.
        sIncludes.setIncludes(7, 
            new String[] {"include_facility_layout", "include_facility_layout", "include_facility_layout", "include_facility_layout", "include_facility_layout"},
            new int[] {15, 16, 17, 18, 19},
            new int[] {R.layout.include_facility_layout, R.layout.include_facility_layout, R.layout.include_facility_layout, R.layout.include_facility_layout, R.layout.include_facility_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_background, 20);
        sViewsWithIds.put(R.id.vp_slideshow, 21);
        sViewsWithIds.put(R.id.vp_indicator, 22);
        sViewsWithIds.put(R.id.right_layout, 23);
        sViewsWithIds.put(R.id.ll_oleh, 24);
        sViewsWithIds.put(R.id.ll_project, 25);
        sViewsWithIds.put(R.id.tv_proyek_location_title, 26);
        sViewsWithIds.put(R.id.tv_proyek_location, 27);
        sViewsWithIds.put(R.id.tv_proyek_facility, 28);
        sViewsWithIds.put(R.id.rl_map_layout, 29);
        sViewsWithIds.put(R.id.tv_map_note, 30);
        sViewsWithIds.put(R.id.tv_contact_text, 31);
        sViewsWithIds.put(R.id.iv_share, 32);
        sViewsWithIds.put(R.id.v_bank_separator, 33);
        sViewsWithIds.put(R.id.ll_bank_label, 34);
        sViewsWithIds.put(R.id.tv_bank_rekanan, 35);
        sViewsWithIds.put(R.id.rv_banks, 36);
        sViewsWithIds.put(R.id.tv_no_bank_partner, 37);
        sViewsWithIds.put(R.id.pb_loading_bank, 38);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The container found in slot 7, which parents the five facility includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    @Nullable
    private OnClickListenerImpl mViewmodelOnClickListener;

    public FragmentPropertyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and fills a 39-slot array, which the private
        // constructor casts into typed fields; the slot numbers must agree with sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the count of observable local ids this binding tracks, matching ids 0 to 14
        // handled in onFieldChange.
        super(bindingComponent, root, 15
            , (android.widget.RelativeLayout) bindings[14]
            , (caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) bindings[19]
            , (caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) bindings[18]
            , (caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) bindings[15]
            , (caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) bindings[17]
            , (caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[33]
            , (code.id.caltenor.components.ViewPagerIndicator) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            );
        // Clears the binding tag on each view that mapBindings located by tag, once that view has
        // been captured in a field.
        this.btnContact.setTag(null);
        this.llNotProject.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDescTitle.setTag(null);
        this.tvIdListing.setTag(null);
        this.tvIdListingTitle.setTag(null);
        this.tvNameProperty.setTag(null);
        this.tvNamePropertyTitle.setTag(null);
        this.tvOleh.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPricePerMeter.setTag(null);
        this.tvPropertyAddress.setTag(null);
        this.tvPropertyTitle.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up from
        // that view.
        setRootTag(root);
        // Runs last so that every field, including the inverse listeners, is assigned before the
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10000 alone is enough because every mask in
                // executeBindings contains it. For example, 0x10000 & 0x14001 is nonzero, so every
                // view rebinds and the watcher and title block also runs.
                mDirtyFlags = 0x10000L;
        }
        // Each include keeps its own dirty flags, so each is invalidated separately before this
        // binding schedules its own pass.
        inFacilityOne.invalidateAll();
        inFacilityTwo.invalidateAll();
        inFacilityThree.invalidateAll();
        inFacilityFour.invalidateAll();
        inFacilityFive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or if any of the five includes
            // reports pending work; the first hit returns early.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the only variable id this layout accepts; any other id leaves the value unused and
        // returns false.
        if (29 == variableId) {
            setViewmodel((code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel Viewmodel) {
        // Local id 14 moves the observer from the previous viewmodel to this one, so later
        // property notifications from it reach onChangeViewmodel.
        updateRegistration(14, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4000 is part of every view mask except the watcher block, so a new viewmodel
            // refreshes all texts, colors and the click listener on the next pass.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies callbacks registered on this binding itself that variable 29 changed, then
        // schedules the pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so the whole screen observes with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inFacilityOne.setLifecycleOwner(lifecycleOwner);
        inFacilityTwo.setLifecycleOwner(lifecycleOwner);
        inFacilityThree.setLifecycleOwner(lifecycleOwner);
        inFacilityFour.setLifecycleOwner(lifecycleOwner);
        inFacilityFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case sets bit 1 << id; for
        // example, id 10 (description) sets 0x400. Returning true tells the base class to rebind,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInFacilityThree((caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInFacilityTwo((caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelProperty((code.id.caltenor.models.ModelProperty) object, fieldId);
            case 7 :
                return onChangeViewmodelUniquecode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelPersqm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeInFacilityOne((caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) object, fieldId);
            case 10 :
                return onChangeViewmodelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeInFacilityFive((caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) object, fieldId);
            case 12 :
                return onChangeViewmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeInFacilityFour((caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding) object, fieldId);
            case 14 :
                return onChangeViewmodel((code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBy(androidx.databinding.ObservableField<java.lang.String> ViewmodelBy, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set on by marks bit 0x1; any other
        // field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in an include sets its bit. executeBindingsOn at the end of every pass binds all
     * five includes, whatever the bits.
     */
    private boolean onChangeInFacilityThree(caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding InFacilityThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInFacilityTwo(caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding InFacilityTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPrice(androidx.databinding.ObservableField<java.lang.String> ViewmodelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any whole-object notification from the ModelProperty marks 0x40, which reruns
     * setCategoryBackgroundColor on llNotProject.
     */
    private boolean onChangeViewmodelProperty(code.id.caltenor.models.ModelProperty ViewmodelProperty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUniquecode(androidx.databinding.ObservableField<java.lang.String> ViewmodelUniquecode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPersqm(androidx.databinding.ObservableField<java.lang.String> ViewmodelPersqm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInFacilityOne(caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding InFacilityOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.databinding.ObservableField<java.lang.String> ViewmodelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInFacilityFive(caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding InFacilityFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInFacilityFour(caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding InFacilityFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks 0x4000, which rereads everything. Property id 6 marks only
     * 0x8000, which the 0x1c000 mask uses to rebuild the click listener without touching the text
     * views.
     */
    private boolean onChangeViewmodel(code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so when the viewmodel or one of its fields is null, the matching
        // view is given null text or a null listener.
        androidx.databinding.ObservableField<java.lang.String> viewmodelBy = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelDescriptionGet = null;
        java.lang.String viewmodelNameGet = null;
        android.view.View.OnClickListener viewmodelOnClickListener = null;
        java.lang.String viewmodelPersqmGet = null;
        code.id.caltenor.models.ModelProperty viewmodelProperty = null;
        java.lang.String viewmodelByGet = null;
        code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel viewmodel = mViewmodel;
        java.lang.String viewmodelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPersqm = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUniquecode = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelName = null;
        java.lang.String viewmodelUniquecodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPrice = null;
        code.id.caltenor.components.listeners.ExecutableCommand viewmodelOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDescription = null;
        java.lang.String viewmodelTitleGet = null;
        java.lang.String viewmodelAddressGet = null;

        // Each read block tests the viewmodel bit 0x4000, the full bit 0x10000 and its own field
        // bit. After by.set(x) alone, dirty is 0x1, and 0x1 & 0x14001 is nonzero, so only by is
        // reread and only tvOleh is rewritten.
        if ((dirtyFlags & 0x14001L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.by
                    viewmodelBy = viewmodel.by;
                }
                // Re-pointing local id 0 at whatever by currently is, even null, moves the
                // observer when the viewmodel replaces that field object.
                updateRegistration(0, viewmodelBy);


                if (viewmodelBy != null) {
                    // read viewmodel.by.get()
                    viewmodelByGet = viewmodelBy.get();
                }
        }
        if ((dirtyFlags & 0x14004L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.title;
                }
                updateRegistration(2, viewmodelTitle);


                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
        }
        if ((dirtyFlags & 0x14400L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.description
                    viewmodelDescription = viewmodel.description;
                }
                updateRegistration(10, viewmodelDescription);


                if (viewmodelDescription != null) {
                    // read viewmodel.description.get()
                    viewmodelDescriptionGet = viewmodelDescription.get();
                }
        }
        if ((dirtyFlags & 0x15000L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.name;
                }
                updateRegistration(12, viewmodelName);


                if (viewmodelName != null) {
                    // read viewmodel.name.get()
                    viewmodelNameGet = viewmodelName.get();
                }
        }
        // property is only registered here, not read as text; its value feeds
        // setCategoryBackgroundColor in the write phase.
        if ((dirtyFlags & 0x14040L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.property
                    viewmodelProperty = viewmodel.getProperty();
                }
                updateRegistration(6, viewmodelProperty);
        }
        if ((dirtyFlags & 0x14080L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.uniquecode
                    viewmodelUniquecode = viewmodel.uniquecode;
                }
                updateRegistration(7, viewmodelUniquecode);


                if (viewmodelUniquecode != null) {
                    // read viewmodel.uniquecode.get()
                    viewmodelUniquecodeGet = viewmodelUniquecode.get();
                }
        }
        if ((dirtyFlags & 0x14010L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.price
                    viewmodelPrice = viewmodel.price;
                }
                updateRegistration(4, viewmodelPrice);


                if (viewmodelPrice != null) {
                    // read viewmodel.price.get()
                    viewmodelPriceGet = viewmodelPrice.get();
                }
        }
        if ((dirtyFlags & 0x14100L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.persqm
                    viewmodelPersqm = viewmodel.persqm;
                }
                updateRegistration(8, viewmodelPersqm);


                if (viewmodelPersqm != null) {
                    // read viewmodel.persqm.get()
                    viewmodelPersqmGet = viewmodelPersqm.get();
                }
        }
        if ((dirtyFlags & 0x14020L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.address
                    viewmodelAddress = viewmodel.address;
                }
                updateRegistration(5, viewmodelAddress);


                if (viewmodelAddress != null) {
                    // read viewmodel.address.get()
                    viewmodelAddressGet = viewmodelAddress.get();
                }
        }
        // Mask 0x1c000 adds bit 0x8000, so a property-6 notification from the viewmodel alone
        // rebuilds the listener.
        if ((dirtyFlags & 0x1c000L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.onClick
                    viewmodelOnClick = viewmodel.onClick;
                }


                if (viewmodelOnClick != null) {
                    // read (viewmodelOnClick != null) ? viewmodelOnClickListener : null
                    if (mViewmodelOnClickListener == null) {
                        mViewmodelOnClickListener = new OnClickListenerImpl();
                    }
                    viewmodelOnClickListener = mViewmodelOnClickListener.setValue(viewmodelOnClick);
                } else {
                    viewmodelOnClickListener = null;
                }
        }
        // Write phase: each setter runs under the same mask as its read block, so it always uses a
        // value read in this pass.
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.btnContact.setOnClickListener(viewmodelOnClickListener);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel.setCategoryBackgroundColor(this.llNotProject, viewmodelProperty);
        }
        if ((dirtyFlags & 0x14400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewmodelDescriptionGet);
        }
        // Runs only when invalidateAll has set 0x10000, not on setViewmodel. It attaches the
        // inverse listeners as after-text-changed watchers and sets the four title texts from
        // LanguageWord keys.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDescTextAttrChanged);
            code.id.caltenor.models.LanguageWord.setText(this.tvDescTitle, "deskripsi");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIdListing, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIdListingTextAttrChanged);
            code.id.caltenor.models.LanguageWord.setText(this.tvIdListingTitle, "id_listing");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNameProperty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNamePropertyTextAttrChanged);
            code.id.caltenor.models.LanguageWord.setText(this.tvNamePropertyTitle, "property_name");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPropertyAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPropertyAddressTextAttrChanged);
        }
        // The colors take the whole viewmodel, not one field, so they refresh only when the
        // viewmodel object changes or on full invalidation.
        if ((dirtyFlags & 0x14000L) != 0) {

            code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel.setCategoryTextColor(this.tvDescTitle, viewmodel);
            code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel.setCategoryTextColor(this.tvIdListingTitle, viewmodel);
            code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel.setCategoryTextColor(this.tvNamePropertyTitle, viewmodel);
            code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel.setCategoryTextColor(this.tvPrice, viewmodel);
            code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel.setCategoryTextColor(this.tvPropertyTitle, viewmodel);
        }
        if ((dirtyFlags & 0x14080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdListing, viewmodelUniquecodeGet);
        }
        if ((dirtyFlags & 0x15000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameProperty, viewmodelNameGet);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOleh, viewmodelByGet);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewmodelPriceGet);
        }
        if ((dirtyFlags & 0x14100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPricePerMeter, viewmodelPersqmGet);
        }
        if ((dirtyFlags & 0x14020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyAddress, viewmodelAddressGet);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyTitle, viewmodelTitleGet);
        }
        // The includes are bound after this layout's own views in every pass.
        executeBindingsOn(inFacilityOne);
        executeBindingsOn(inFacilityTwo);
        executeBindingsOn(inFacilityThree);
        executeBindingsOn(inFacilityFour);
        executeBindingsOn(inFacilityFive);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The command run on click; it is replaced on each rebind through setValue.
         */
        private code.id.caltenor.components.listeners.ExecutableCommand value;
        /**
         * Returning null for a null command lets the caller pass the result straight to
         * setOnClickListener. A missing command then clears btnContact's listener, while this
         * instance stays cached for reuse.
         */
        public OnClickListenerImpl setValue(code.id.caltenor.components.listeners.ExecutableCommand value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current command.
            this.value.onExecuteCommand(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvDescTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when tvDesc's text changes: stores the current text in viewmodel.description.
        // mViewmodel is read once into a local, so the null check and the set use the same object.
        // If the viewmodel or its description is null, the edit is not stored. A stored edit
        // notifies onChangeViewmodelDescription, which marks 0x400 so the next pass writes the
        // text back.
        @Override
        public void onChange() {
            // Inverse of viewmodel.description.get()
            //         is viewmodel.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDesc);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel viewmodel = mViewmodel;
            // viewmodel.description != null
            boolean viewmodelDescriptionJavaLangObjectNull = false;
            // viewmodel.description
            androidx.databinding.ObservableField<java.lang.String> viewmodelDescription = null;
            // viewmodel.description.set((java.lang.String) callbackArg_0)
            java.lang.String viewmodelDescriptionSetCallbackArg_0 = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelDescriptionJavaLangObjectNull = (viewmodel.description) != (null);
                if (viewmodelDescriptionJavaLangObjectNull) {




                    viewmodelDescriptionSetCallbackArg_0 = ((java.lang.String) callbackArg_0);

                    viewmodelDescription = viewmodel.description;
                    viewmodelDescription.set(viewmodelDescriptionSetCallbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for tvIdListing into viewmodel.uniquecode. The set marks bit 0x80, and the
     * next pass rereads uniquecode into tvIdListing; nothing is stored while the viewmodel or
     * uniquecode is null.
     */
    private androidx.databinding.InverseBindingListener tvIdListingTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.uniquecode.get()
            //         is viewmodel.uniquecode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvIdListing);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.uniquecode != null
            boolean viewmodelUniquecodeJavaLangObjectNull = false;
            // viewmodel.uniquecode
            androidx.databinding.ObservableField<java.lang.String> viewmodelUniquecode = null;
            // viewmodel
            code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel viewmodel = mViewmodel;
            // viewmodel.uniquecode.set((java.lang.String) callbackArg_0)
            java.lang.String viewmodelUniquecodeSetCallbackArg_0 = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUniquecodeJavaLangObjectNull = (viewmodel.uniquecode) != (null);
                if (viewmodelUniquecodeJavaLangObjectNull) {




                    viewmodelUniquecodeSetCallbackArg_0 = ((java.lang.String) callbackArg_0);

                    viewmodelUniquecode = viewmodel.uniquecode;
                    viewmodelUniquecode.set(viewmodelUniquecodeSetCallbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for tvNameProperty into viewmodel.name, which marks bit 0x1000 on set; the
     * edit is not stored when the viewmodel or name is null.
     */
    private androidx.databinding.InverseBindingListener tvNamePropertyTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.get()
            //         is viewmodel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNameProperty);
            // localize variables for thread safety
            // viewmodel.name != null
            boolean viewmodelNameJavaLangObjectNull = false;
            // viewmodel.name.set((java.lang.String) callbackArg_0)
            java.lang.String viewmodelNameSetCallbackArg_0 = null;
            // viewmodel
            code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel viewmodel = mViewmodel;
            // viewmodel.name
            androidx.databinding.ObservableField<java.lang.String> viewmodelName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNameJavaLangObjectNull = (viewmodel.name) != (null);
                if (viewmodelNameJavaLangObjectNull) {




                    viewmodelNameSetCallbackArg_0 = ((java.lang.String) callbackArg_0);

                    viewmodelName = viewmodel.name;
                    viewmodelName.set(viewmodelNameSetCallbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for tvPropertyAddress into viewmodel.address, which marks bit 0x20 on set;
     * the edit is not stored when the viewmodel or address is null.
     */
    private androidx.databinding.InverseBindingListener tvPropertyAddressTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.address.get()
            //         is viewmodel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPropertyAddress);
            // localize variables for thread safety
            // viewmodel
            code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel viewmodel = mViewmodel;
            // viewmodel.address != null
            boolean viewmodelAddressJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.address.set((java.lang.String) callbackArg_0)
            java.lang.String viewmodelAddressSetCallbackArg_0 = null;
            // viewmodel.address
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddress = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAddressJavaLangObjectNull = (viewmodel.address) != (null);
                if (viewmodelAddressJavaLangObjectNull) {




                    viewmodelAddressSetCallbackArg_0 = ((java.lang.String) callbackArg_0);

                    viewmodelAddress = viewmodel.address;
                    viewmodelAddress.set(viewmodelAddressSetCallbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.by
        flag 1 (0x2L): inFacilityThree
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): inFacilityTwo
        flag 4 (0x10L): viewmodel.price
        flag 5 (0x20L): viewmodel.address
        flag 6 (0x40L): viewmodel.property
        flag 7 (0x80L): viewmodel.uniquecode
        flag 8 (0x100L): viewmodel.persqm
        flag 9 (0x200L): inFacilityOne
        flag 10 (0x400L): viewmodel.description
        flag 11 (0x800L): inFacilityFive
        flag 12 (0x1000L): viewmodel.name
        flag 13 (0x2000L): inFacilityFour
        flag 14 (0x4000L): viewmodel
        flag 15 (0x8000L): viewmodel.onClick
        flag 16 (0x10000L): null
    flag mapping end*/
}
