/*
 * Concrete binding for the map page: it finds the views once in the constructor, then on each
 * rebind attaches the bound command to the two buttons and sets the search box hint. Setting the
 * command or calling invalidateAll records dirty bits in mDirtyFlags under the instance lock and
 * asks for a rebind. executeBindings later takes and clears those bits and applies only what they
 * mark. One click listener object is kept across rebinds, and only its command is swapped.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import caltenor.code.id.caltenor.BR;
import caltenor.code.id.caltenor.R;

/**
 * Routes clicks on the refresh and my-location buttons to the bound command and translates the
 * search box's hint. Flag 0x1 marks a command change and 0x2 a full rebind.
 */
public class FragmentMapViewBindingImpl extends FragmentMapViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are found by their binding tags; only the loading spinner is found by id.
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the array filled by mapBindings; this number must match the cast in the
        // private constructor.
        sViewsWithIds.put(R.id.loading, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentMapViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 5 slots: the root at 0, the three
        // tagged views at 1 to 3 and the spinner at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMapViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Slots map to parameters out of order: 3 is
        // the my-location button, 4 the spinner, 2 refresh and 1 the search box.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[1]
            );
        // The binding tags were only needed to find the views, so they are cleared; setRootTag
        // then marks the root with this binding.
        this.ivMyLocation.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.searchAddress.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone makes executeBindings redo the
                // listener work as well as the hint.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.onClickCommand == variableId) {
            setOnClickCommand((id.code.commons.android.ExecutableCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickCommand(@Nullable id.code.commons.android.ExecutableCommand OnClickCommand) {
        this.mOnClickCommand = OnClickCommand;
        synchronized(this) {
            // ORed under the lock so bits already pending from an earlier change are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickCommand);
        // The rebind is deferred, so the buttons keep their old listener until executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no change is ever reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a command set during this pass raises new
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both buttons get the same command even if the field changes during the
        // pass.
        id.code.commons.android.ExecutableCommand onClickCommand = mOnClickCommand;
        android.view.View.OnClickListener onClickCommandOnCommandExecutedAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers a command change (0x1) and a full rebind (0x2); after setOnClickCommand
        // alone the flags are 0x1, so the listeners update but the hint block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null command leaves the listener null, so both buttons lose their click
                // listener instead of keeping an old one.
                if (onClickCommand != null) {
                    // read onClickCommand::onCommandExecuted
                    onClickCommandOnCommandExecutedAndroidViewViewOnClickListener = (((mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener == null) ? (mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener).setValue(onClickCommand));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivMyLocation.setOnClickListener(onClickCommandOnCommandExecutedAndroidViewViewOnClickListener);
            this.refresh.setOnClickListener(onClickCommandOnCommandExecutedAndroidViewViewOnClickListener);
        }
        // The hint key is a constant, so it is applied only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            code.id.caltenor.models.LanguageWord.setAutocompleteHint(this.searchAddress, "search_by_address");
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private id.code.commons.android.ExecutableCommand value;
        /**
         * Returns null for a null command, so the caller receives no listener at all rather than
         * one with nothing to call.
         */
        public OnClickListenerImpl setValue(id.code.commons.android.ExecutableCommand value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed on, which is how one command serves both buttons.
            this.value.onCommandExecuted(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickCommand
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
