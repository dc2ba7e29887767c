/*
 * Applies the add-listing screen's variables to its views and to six included layouts, using a bit
 * set of dirty flags so that only changed values are pushed. The clickCommand and title setters
 * set a bit, notify observers and request a rebind. executeBindings later reads and clears the
 * bits under the lock. It then updates the send button, the header and the first two step
 * bindings, and runs each include's own bindings. Included bindings report changes through
 * onFieldChange, which sets one low bit per include. invalidateAll marks everything dirty and
 * cascades to the includes, and hasPendingBindings checks this binding and then each include.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.BR;
import caltenor.code.id.caltenor.R;

public class ActivityAddListingBindingImpl extends ActivityAddListingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has ten slots. Slot 0 (the root) includes include_actionbar at index
        // 3. Slot 1 (the ViewFlipper) includes the five step layouts at indexes 4 through 8,
        // paired by position with the names and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_actionbar"},
            new int[] {3},
            new int[] {R.layout.include_actionbar});
        sIncludes.setIncludes(1, 
            new String[] {"include_add_listing_property_detail", "include_add_listing_detail", "include_add_listing_property_photo", "include_add_listing_photos", "include_property_detail"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.include_add_listing_property_detail, R.layout.include_add_listing_detail, R.layout.include_add_listing_property_photo,
                R.layout.include_add_listing_photos, R.layout.include_property_detail});
        // fab_next is found by its id rather than by a tag and lands at index 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fab_next, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created on the first non-null clickCommand and reused after that; later passes only swap its
     * target command.
     */
    private OnClickListenerImpl mClickCommandOnExecuteCommandAndroidViewViewOnClickListener;

    public ActivityAddListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array using sIncludes and sViewsWithIds.
        // The private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six cases in onFieldChange. Each array index must match the one given
        // in sIncludes or sViewsWithIds, or the cast fails.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (caltenor.code.id.caltenor.databinding.IncludeActionbarBinding) bindings[3]
            , (caltenor.code.id.caltenor.databinding.IncludePropertyDetailBinding) bindings[8]
            , (caltenor.code.id.caltenor.databinding.IncludeAddListingPhotosBinding) bindings[7]
            , (caltenor.code.id.caltenor.databinding.IncludeAddListingDetailBinding) bindings[5]
            , (caltenor.code.id.caltenor.databinding.IncludeAddListingPropertyPhotoBinding) bindings[6]
            , (caltenor.code.id.caltenor.databinding.IncludeAddListingPropertyDetailBinding) bindings[4]
            , (android.widget.ViewFlipper) bindings[1]
            );
        // Tags are cleared on the views found by tag; fab_next was found by id and is left alone.
        this.btnSendListing.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vfNewListingStep.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies inside both masks tested in executeBindings (0x280 and 0x300), so the
                // next pass sets the listener, the step commands and the title. Assignment
                // replaces older bits instead of adding to them.
                mDirtyFlags = 0x200L;
        }
        // Each include keeps its own flags, so it has to be invalidated separately.
        header.invalidateAll();
        inStepTwo.invalidateAll();
        inStepOne.invalidateAll();
        inStepThree.invalidateAll();
        inStepFour.invalidateAll();
        inStepFifth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked first, under the lock, and then each include; the
            // first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (inStepTwo.hasPendingBindings()) {
            return true;
        }
        if (inStepOne.hasPendingBindings()) {
            return true;
        }
        if (inStepThree.hasPendingBindings()) {
            return true;
        }
        if (inStepFour.hasPendingBindings()) {
            return true;
        }
        if (inStepFifth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, such as BR.text, so the caller can
        // tell the value was not taken. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.isShowInbox == variableId) {
            setIsShowInbox((java.lang.Boolean) variable);
        }
        else if (BR.clickCommand == variableId) {
            setClickCommand((code.id.caltenor.components.listeners.ExecutableCommand) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowInbox(@Nullable java.lang.Boolean IsShowInbox) {
        // Only the field is written. No dirty bit, notification or rebind follows, and
        // executeBindings never reads mIsShowInbox.
        this.mIsShowInbox = IsShowInbox;
    }
    public void setClickCommand(@Nullable code.id.caltenor.components.listeners.ExecutableCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        synchronized(this) {
            // 0x80 marks clickCommand; together with 0x200 it forms the 0x280 mask that rewires
            // the send button and the two step commands.
            mDirtyFlags |= 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls can share one pass.
        notifyPropertyChanged(BR.clickCommand);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x100 marks the title, which the 0x300 mask in executeBindings picks up.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
        inStepTwo.setLifecycleOwner(lifecycleOwner);
        inStepOne.setLifecycleOwner(lifecycleOwner);
        inStepThree.setLifecycleOwner(lifecycleOwner);
        inStepFour.setLifecycleOwner(lifecycleOwner);
        inStepFifth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order the six includes were registered in: 0 header, 1 step
        // four, 2 step fifth, 3 step two, 4 step three, 5 step one. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((caltenor.code.id.caltenor.databinding.IncludeActionbarBinding) object, fieldId);
            case 1 :
                return onChangeInStepFour((caltenor.code.id.caltenor.databinding.IncludeAddListingPhotosBinding) object, fieldId);
            case 2 :
                return onChangeInStepFifth((caltenor.code.id.caltenor.databinding.IncludePropertyDetailBinding) object, fieldId);
            case 3 :
                return onChangeInStepTwo((caltenor.code.id.caltenor.databinding.IncludeAddListingPropertyDetailBinding) object, fieldId);
            case 4 :
                return onChangeInStepThree((caltenor.code.id.caltenor.databinding.IncludeAddListingPropertyPhotoBinding) object, fieldId);
            case 5 :
                return onChangeInStepOne((caltenor.code.id.caltenor.databinding.IncludeAddListingDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(caltenor.code.id.caltenor.databinding.IncludeActionbarBinding Header, int fieldId) {
        // Only a whole-object report (BR._all) sets a bit; a report for one property of the header
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1 through 0x20 fall outside both masks in executeBindings. They make
                    // hasPendingBindings true and lead to a pass in which the includes run their
                    // own bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInStepFour(caltenor.code.id.caltenor.databinding.IncludeAddListingPhotosBinding InStepFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInStepFifth(caltenor.code.id.caltenor.databinding.IncludePropertyDetailBinding InStepFifth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInStepTwo(caltenor.code.id.caltenor.databinding.IncludeAddListingPropertyDetailBinding InStepTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInStepThree(caltenor.code.id.caltenor.databinding.IncludeAddListingPropertyPhotoBinding InStepThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInStepOne(caltenor.code.id.caltenor.databinding.IncludeAddListingDetailBinding InStepOne, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field values are read once here; a setter call after this point is picked up in the next
        // pass.
        code.id.caltenor.components.listeners.ExecutableCommand clickCommand = mClickCommand;
        android.view.View.OnClickListener androidViewViewOnClickListenerInClickCommand = null;
        java.lang.String title = mTitle;

        // Example: after only setClickCommand, dirtyFlags is 0x80, and 0x80 & 0x280 is non-zero,
        // so the listener is rebuilt. After only setTitle, 0x100 & 0x280 is zero and this block is
        // skipped.
        if ((dirtyFlags & 0x280L) != 0) {
                // With a null command the listener stays null, and the send button is given no
                // click listener.
                if (clickCommand != null) {
                    // read clickCommand::onExecuteCommand
                    androidViewViewOnClickListenerInClickCommand = (((mClickCommandOnExecuteCommandAndroidViewViewOnClickListener == null) ? (mClickCommandOnExecuteCommandAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickCommandOnExecuteCommandAndroidViewViewOnClickListener).setValue(clickCommand));
                }
        }
        // 0x300 covers the title bit (0x100) and the invalidate-all bit (0x200).
        if ((dirtyFlags & 0x300L) != 0) {
            this.header.setTitle(title);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.btnSendListing.setOnClickListener(androidViewViewOnClickListenerInClickCommand);
            this.inStepOne.setClickCommand(clickCommand);
            this.inStepTwo.setClickCommand(clickCommand);
        }
        // The includes run after this binding has pushed its values, so the header gets the new
        // title in the same pass.
        executeBindingsOn(header);
        executeBindingsOn(inStepTwo);
        executeBindingsOn(inStepOne);
        executeBindingsOn(inStepThree);
        executeBindingsOn(inStepFour);
        executeBindingsOn(inStepFifth);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private code.id.caltenor.components.listeners.ExecutableCommand value;
        /**
         * Returns null for a null command, so the result can go straight to setOnClickListener;
         * otherwise it returns this instance with its target replaced.
         */
        public OnClickListenerImpl setValue(code.id.caltenor.components.listeners.ExecutableCommand value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // for a null command.
            this.value.onExecuteCommand(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
