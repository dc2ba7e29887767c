/*
 * Implements the property detail form binding: it locates the form's views, holds the click
 * command, and on each binding pass applies hint keys and a shared click listener. Setting
 * clickCommand or invalidating everything raises bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the instance lock and updates only the
 * views tied to the bits that were set. The dirty flags and the reused OnClickListenerImpl are the
 * state shared between the setters and the binding pass.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public class IncludeAddListingPropertyDetailBindingImpl extends IncludeAddListingPropertyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed at fixed slots 13 to 19 of
        // the bindings array. Slots 0 to 12 hold the views with expressions, which are located by
        // their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_room_count, 13);
        sViewsWithIds.put(R.id.til_price, 14);
        sViewsWithIds.put(R.id.et_property_width_unit_layout, 15);
        sViewsWithIds.put(R.id.et_property_width_layout, 16);
        sViewsWithIds.put(R.id.et_property_building_area_layout, 17);
        sViewsWithIds.put(R.id.et_property_bed_layout, 18);
        sViewsWithIds.put(R.id.et_property_bathroom_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl clickListenerImpl;

    public IncludeAddListingPropertyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array (indices 0 to 19) from the view tree before the
        // private constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeAddListingPropertyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index decides which view lands in which field; for example, bindings[3] becomes
        // etJenis and bindings[19] becomes etPropertyBathroomLayout. A local field count of 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        // Clears the tags used to locate the bound views, so the views carry no mapping tag once
        // the binding is built.
        this.etJenis.setTag(null);
        this.etPropertyBathroom.setTag(null);
        this.etPropertyBed.setTag(null);
        this.etPropertyBuildingArea.setTag(null);
        this.etPropertyPrice.setTag(null);
        this.etPropertyWidth.setTag(null);
        this.etPropertyWidthUnit.setTag(null);
        this.etRoomCount.setTag(null);
        this.etSeller.setTag(null);
        this.etStatus.setTag(null);
        this.etTransType.setTag(null);
        this.etType.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first binding pass, so hints are set even if no command is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; the full-rebind bit therefore
                // also overwrites the all-ones starting value.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than clickCommand's, so a caller knows this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the binding id of clickCommand
        if (26 == variableId) {
            setClickCommand((code.id.caltenor.components.listeners.ExecutableCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickCommand(@Nullable code.id.caltenor.components.listeners.ExecutableCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        // Setting the bit under the lock keeps it from being lost while executeBindings is reading
        // and clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together, so a setter that runs mid-pass re-marks its bit
        // for the next pass instead of having it dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        code.id.caltenor.components.listeners.ExecutableCommand clickCommand = mClickCommand;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickCommand = null;
        // The mask 0x3 covers both a new command (0x1) and a full rebind (0x2). For example, after
        // setClickCommand alone the flags are 0x1, so listeners are updated but the hints gated on
        // 0x2 are skipped. A null command leaves the listener null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (clickCommand != null) {
                    // A single listener object is created lazily and reused; only its command is
                    // swapped.
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                    }
                    clickListenerImpl.setValue(clickCommand);
                    androidViewViewOnClickListenerClickCommand = clickListenerImpl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these six fields get the listener, and passing null clears any earlier one.
            this.etJenis.setOnClickListener(androidViewViewOnClickListenerClickCommand);
            this.etRoomCount.setOnClickListener(androidViewViewOnClickListenerClickCommand);
            this.etSeller.setOnClickListener(androidViewViewOnClickListenerClickCommand);
            this.etStatus.setOnClickListener(androidViewViewOnClickListenerClickCommand);
            this.etTransType.setOnClickListener(androidViewViewOnClickListenerClickCommand);
            this.etType.setOnClickListener(androidViewViewOnClickListenerClickCommand);
        }
        // The hints use fixed keys, so they are applied only on a full rebind and not when just
        // the command changes.
        if ((dirtyFlags & 0x2L) != 0) {

            code.id.caltenor.models.LanguageWord.setHint(this.etJenis, "property_type");
            code.id.caltenor.models.LanguageWord.setHint(this.etPropertyBathroom, "property_bathroom");
            code.id.caltenor.models.LanguageWord.setHint(this.etPropertyBed, "property_bed");
            code.id.caltenor.models.LanguageWord.setHint(this.etPropertyBuildingArea, "property_building_area");
            code.id.caltenor.models.LanguageWord.setHint(this.etPropertyPrice, "property_price");
            code.id.caltenor.models.LanguageWord.setHint(this.etPropertyWidth, "property_width");
            code.id.caltenor.models.LanguageWord.setHint(this.etPropertyWidthUnit, "property_width_unit");
            code.id.caltenor.models.LanguageWord.setHint(this.etRoomCount, "room_count");
            code.id.caltenor.models.LanguageWord.setHint(this.etSeller, "sell_by");
            code.id.caltenor.models.LanguageWord.setHint(this.etStatus, "status");
            code.id.caltenor.models.LanguageWord.setHint(this.etTransType, "trans_type");
            code.id.caltenor.models.LanguageWord.setHint(this.etType, "property_types");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickCommand
        flag 1 (0x2L): full rebind
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private code.id.caltenor.components.listeners.ExecutableCommand value;
        /**
         * Returns this listener for a non-null command and null otherwise.
         */
        public OnClickListenerImpl setValue(code.id.caltenor.components.listeners.ExecutableCommand value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current command.
            value.onExecuteCommand(arg0);
        }
    }
}
