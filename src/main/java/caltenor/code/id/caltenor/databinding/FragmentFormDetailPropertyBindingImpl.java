/*
 * Connects the detail-property form layout to a DetailFormViewmodel and a click command. The
 * constructor maps the inflated view tree into a bindings array, passes most views to the
 * superclass, keeps five labelled containers and the root locally, and requests a first bind.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the viewmodel fields whose bits
 * are set, re-registers observers on them and writes their strings into the EditTexts. Bits 0x1 to
 * 0x400 are the eleven observed fields, 0x800 the click command, 0x1000 the viewmodel and 0x2000
 * full invalidation.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.R;

public class FragmentFormDetailPropertyBindingImpl extends FragmentFormDetailPropertyBinding {

    /**
     * No included layouts, so mapBindings receives no include metadata.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four parent containers are placed by view id into slots 21 to 24 of the bindings
        // array; the other slots are located through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_parent, 21);
        sViewsWithIds.put(R.id.unit_size_parent, 22);
        sViewsWithIds.put(R.id.land_size_parent, 23);
        sViewsWithIds.put(R.id.building_size_parent, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView19;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickCommandOnExecuteCommandAndroidViewViewOnClickListener;

    public FragmentFormDetailPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 25-slot array (indices 0 to 24), so every index used
        // below must stay under 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentFormDetailPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the local field count and must match the observable ids 0 to 10 used with
        // updateRegistration and onFieldChange. The casts that follow must be in the same order as
        // the superclass constructor's parameters.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            );
        // Clears the tags mapBindings used to find these views, so the views keep no binding
        // markers.
        this.bathroom.setTag(null);
        this.bathroomParent.setTag(null);
        this.bedroom.setTag(null);
        this.bedroomParent.setTag(null);
        this.buildingSize.setTag(null);
        this.category.setTag(null);
        this.landSize.setTag(null);
        // Slot 0 is the root ScrollView; slots 1, 3, 5, 9 and 19 are containers held only here
        // because they need nothing but the label setup.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.price.setTag(null);
        this.roomCount.setTag(null);
        this.roomCountParent.setTag(null);
        this.seller.setTag(null);
        this.status.setTag(null);
        this.transactionType.setTag(null);
        this.type.setTag(null);
        this.unitSize.setTag(null);
        // Associates this binding with root so later lookups on that view return this instance.
        setRootTag(root);
        // Sets only bit 0x2000, yet every field mask includes it, so the first executeBindings
        // reads all fields, applies labels and attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 already selects every block in executeBindings,
                // so any earlier bits add nothing.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set; no included child bindings exist to check.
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
        // Variable id 26 dispatches to setClickCommand and 29 to setViewmodel; a value of the
        // wrong type throws ClassCastException at the cast.
        if (26 == variableId) {
            setClickCommand((code.id.caltenor.components.listeners.ExecutableCommand) variable);
        }
        else if (29 == variableId) {
            setViewmodel((code.id.caltenor.activitiy.addlisting.viewmodels.DetailFormViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this layout has no variable with that id, and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public void setClickCommand(@Nullable code.id.caltenor.components.listeners.ExecutableCommand ClickCommand) {
        // Stores before flagging, so the pass started by requestRebind sees the new command; bit
        // 0x800 is selected only by mask 0x2800.
        this.mClickCommand = ClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding's bindable property know the command changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable code.id.caltenor.activitiy.addlisting.viewmodels.DetailFormViewmodel Viewmodel) {
        // Bit 0x1000 is in every field mask, so swapping the viewmodel re-reads all eleven fields
        // and re-registers their observers on the new objects.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; for example, the
        // seller name is registered as 4, lands in case 4 and sets bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBedroom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCategoriesValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelBuildingSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelSellerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelTransactionTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelTypesTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelLandSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelRoomCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelBathroom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelUnitSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBedroom(androidx.databinding.ObservableField<java.lang.String> ViewmodelBedroom, int fieldId) {
        // ObservableField.set notifies with field id 0. Returning true makes the base class
        // schedule a rebind; other ids are ignored and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPrice(androidx.databinding.ObservableField<java.lang.String> ViewmodelPrice, int fieldId) {
        // Same pattern: the price observable maps to bit 0x2, which masks 0x3002 pick up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCategoriesValue(androidx.databinding.ObservableField<java.lang.String> ViewmodelCategoriesValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Building size maps to bit 0x8, read and written under mask 0x3008.
     */
    private boolean onChangeViewmodelBuildingSize(androidx.databinding.ObservableField<java.lang.String> ViewmodelBuildingSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSellerName(androidx.databinding.ObservableField<java.lang.String> ViewmodelSellerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTransactionTypeName(androidx.databinding.ObservableField<java.lang.String> ViewmodelTransactionTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTypesTypeName(androidx.databinding.ObservableField<java.lang.String> ViewmodelTypesTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLandSize(androidx.databinding.ObservableField<java.lang.String> ViewmodelLandSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRoomCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelRoomCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBathroom(androidx.databinding.ObservableField<java.lang.String> ViewmodelBathroom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUnitSize(androidx.databinding.ObservableField<java.lang.String> ViewmodelUnitSize, int fieldId) {
        // Unit size uses the highest field bit, 0x400; a new observed field would need the next
        // free bit, while 0x800 to 0x2000 are already taken.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelBedroom = null;
        java.lang.String viewmodelBathroomGet = null;
        java.lang.String viewmodelCategoriesValueGet = null;
        code.id.caltenor.components.serverconstants.ModelSeller viewmodelSeller = null;
        java.lang.String viewmodelSellerNameGet = null;
        code.id.caltenor.components.serverconstants.ModelTypeID viewmodelTypes = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCategoriesValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBuildingSize = null;
        android.view.View.OnClickListener clickCommandOnExecuteCommandAndroidViewViewOnClickListener = null;
        code.id.caltenor.components.serverconstants.ModelCategoryID viewmodelCategories = null;
        java.lang.String viewmodelUnitSizeGet = null;
        java.lang.String viewmodelTransactionTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSellerName = null;
        java.lang.String viewmodelRoomCountGet = null;
        java.lang.String viewmodelLandSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTransactionTypeName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTypesTypeName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLandSize = null;
        java.lang.String viewmodelBuildingSizeGet = null;
        code.id.caltenor.components.serverconstants.ModelTransactionType viewmodelTransactionType = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelRoomCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBathroom = null;
        // Command and viewmodel are read once so the whole pass uses one consistent pair of
        // references.
        code.id.caltenor.components.listeners.ExecutableCommand clickCommand = mClickCommand;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUnitSize = null;
        java.lang.String viewmodelBedroomGet = null;
        java.lang.String viewmodelTypesTypeNameGet = null;
        java.lang.String viewmodelPriceGet = null;
        code.id.caltenor.activitiy.addlisting.viewmodels.DetailFormViewmodel viewmodel = mViewmodel;

        // Mask 0x2800 is 0x800 or 0x2000: only a command change or full invalidation rebuilds the
        // listener.
        if ((dirtyFlags & 0x2800L) != 0) {
            // A null command leaves the local listener null, so the block at 528 clears the click
            // listeners on the six views.
            if (clickCommand != null) {
                // the listener object is reused and only its target command is replaced
                if (this.mClickCommandOnExecuteCommandAndroidViewViewOnClickListener == null) {
                    this.mClickCommandOnExecuteCommandAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // One listener instance is kept across passes and only its target command is
                // replaced; setValue returns the same instance for a non-null command.
                clickCommandOnExecuteCommandAndroidViewViewOnClickListener = this.mClickCommandOnExecuteCommandAndroidViewViewOnClickListener.setValue(clickCommand);
            }
        }
        // 0x37ff is the union of all field masks (0x2000, 0x1000 and 0x7ff). A pure command
        // change, 0x800, gives 0x800 & 0x37ff = 0, so no viewmodel field is re-read.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // 0x3010 is full invalidation, viewmodel change or seller-name change. A null
            // viewmodel or seller leaves the name null, so updateRegistration(4, null) drops the
            // observer and the seller text is cleared.
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.seller
                    viewmodelSeller = viewmodel.getSeller();
                }
                if (viewmodelSeller != null) {
                    // read viewmodel.seller.name
                    viewmodelSellerName = viewmodelSeller.name;
                }
                // Registering before reading means a later set() on this exact ObservableField
                // reaches case 4 of onFieldChange.
                updateRegistration(4, viewmodelSellerName);


                if (viewmodelSellerName != null) {
                    // read viewmodel.seller.name.get()
                    viewmodelSellerNameGet = viewmodelSellerName.get();
                }
            }
            // Same chain for the transaction type name under bit 0x20 and id 5; here the name is
            // reached through a getter rather than a field.
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.transactionType
                    viewmodelTransactionType = viewmodel.getTransactionType();
                }
                if (viewmodelTransactionType != null) {
                    // read viewmodel.transactionType.name
                    viewmodelTransactionTypeName = viewmodelTransactionType.getName();
                }
                updateRegistration(5, viewmodelTransactionTypeName);


                if (viewmodelTransactionTypeName != null) {
                    // read viewmodel.transactionType.name.get()
                    viewmodelTransactionTypeNameGet = viewmodelTransactionTypeName.get();
                }
            }
            if ((dirtyFlags & 0x3001L) != 0) {


                // Bedroom is read straight from the viewmodel, with no intermediate object that
                // could be null.
                if (viewmodel != null) {
                    // read viewmodel.bedroom
                    viewmodelBedroom = viewmodel.bedroom;
                }
                updateRegistration(0, viewmodelBedroom);


                if (viewmodelBedroom != null) {
                    // read viewmodel.bedroom.get()
                    viewmodelBedroomGet = viewmodelBedroom.get();
                }
            }
            // types.typeName feeds the category view at 539, while categories.value at 426 feeds
            // the type view at 563.
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.types
                    viewmodelTypes = viewmodel.getTypes();
                }
                if (viewmodelTypes != null) {
                    // read viewmodel.types.typeName
                    viewmodelTypesTypeName = viewmodelTypes.typeName;
                }
                updateRegistration(6, viewmodelTypesTypeName);


                if (viewmodelTypesTypeName != null) {
                    // read viewmodel.types.typeName.get()
                    viewmodelTypesTypeNameGet = viewmodelTypesTypeName.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.price
                    viewmodelPrice = viewmodel.price;
                }
                updateRegistration(1, viewmodelPrice);


                if (viewmodelPrice != null) {
                    // read viewmodel.price.get()
                    viewmodelPriceGet = viewmodelPrice.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.buildingSize
                    viewmodelBuildingSize = viewmodel.buildingSize;
                }
                updateRegistration(3, viewmodelBuildingSize);


                if (viewmodelBuildingSize != null) {
                    // read viewmodel.buildingSize.get()
                    viewmodelBuildingSizeGet = viewmodelBuildingSize.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.categories
                    viewmodelCategories = viewmodel.getCategories();
                }
                if (viewmodelCategories != null) {
                    // read viewmodel.categories.value
                    viewmodelCategoriesValue = viewmodelCategories.value;
                }
                updateRegistration(2, viewmodelCategoriesValue);


                if (viewmodelCategoriesValue != null) {
                    // read viewmodel.categories.value.get()
                    viewmodelCategoriesValueGet = viewmodelCategoriesValue.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.landSize
                    viewmodelLandSize = viewmodel.landSize;
                }
                updateRegistration(7, viewmodelLandSize);


                if (viewmodelLandSize != null) {
                    // read viewmodel.landSize.get()
                    viewmodelLandSizeGet = viewmodelLandSize.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.roomCount
                    viewmodelRoomCount = viewmodel.roomCount;
                }
                updateRegistration(8, viewmodelRoomCount);


                if (viewmodelRoomCount != null) {
                    // read viewmodel.roomCount.get()
                    viewmodelRoomCountGet = viewmodelRoomCount.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.bathroom
                    viewmodelBathroom = viewmodel.bathroom;
                }
                updateRegistration(9, viewmodelBathroom);


                if (viewmodelBathroom != null) {
                    // read viewmodel.bathroom.get()
                    viewmodelBathroomGet = viewmodelBathroom.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.unitSize
                    viewmodelUnitSize = viewmodel.unitSize;
                }
                updateRegistration(10, viewmodelUnitSize);


                if (viewmodelUnitSize != null) {
                    // read viewmodel.unitSize.get()
                    viewmodelUnitSizeGet = viewmodelUnitSize.get();
                }
            }
        }
        // Each write reuses the same mask as its read; otherwise a field not read this pass would
        // still be null and would wipe the view's text. TextViewBindingAdapter.setText skips the
        // write when the text is unchanged.
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bathroom, viewmodelBathroomGet);
        }
        // Labels use fixed keys, so they are applied only under full invalidation (0x2000), not
        // when the viewmodel or a field changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Only eight containers are labelled here; the four parents held in slots 21 to 24 and
            // the bedroom and bathroom parents differ, so price, unit size, land size and building
            // size parents get no key from this pass.
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.bathroomParent, "property_bathroom");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.bedroomParent, "property_bed");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.mboundView1, "trans_type");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.mboundView19, "sell_by");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.mboundView3, "property_type");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.mboundView5, "property_types");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.mboundView9, "status");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.roomCountParent, "room_count");
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bedroom, viewmodelBedroomGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingSize, viewmodelBuildingSizeGet);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // The same listener serves all six views; the command receives the clicked view and
            // must tell the views apart from it.
            this.category.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.roomCount.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.seller.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.status.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.transactionType.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.type.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The category view shows the types type name, chosen by mask 0x3040.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewmodelTypesTypeNameGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landSize, viewmodelLandSizeGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewmodelPriceGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomCount, viewmodelRoomCountGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seller, viewmodelSellerNameGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionType, viewmodelTransactionTypeNameGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The type view shows the categories value, chosen by mask 0x3004.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, viewmodelCategoriesValueGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitSize, viewmodelUnitSizeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The command that clicks are forwarded to; it is replaced on each rebind that changes the
         * command.
         */
        private code.id.caltenor.components.listeners.ExecutableCommand value;
        /**
         * Returns null for a null command, so executeBindings then installs no listener rather
         * than one with no target.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
