/*
 * Maps the fragment_caltenor_map view tree into the parent's fields and pushes one
 * ExecutableCommand into both buttons and both included bindings. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits under the object lock and does only the work they select. Bit 0x1 marks a bottom
 * panel change, 0x2 a top filter change, 0x4 a new command and 0x8 a full invalidation.
 * Invalidation, pending checks and lifecycle owner changes are forwarded to both included
 * bindings.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCaltenorMapBindingImpl extends FragmentCaltenorMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: slot 0, the root layout, includes mapview_bottom_panel into slot 6,
        // and slot 1 includes mapview_top_filter into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"mapview_bottom_panel"},
            new int[] {6},
            new int[] {caltenor.code.id.caltenor.R.layout.mapview_bottom_panel});
        sIncludes.setIncludes(1, 
            new String[] {"mapview_top_filter"},
            new int[] {5},
            new int[] {caltenor.code.id.caltenor.R.layout.mapview_top_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id go into slots 7 to 9; slots 2 to 4 are filled from binding
        // tags.
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.loading, 7);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.form, 8);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.rv_result, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentCaltenorMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCaltenorMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is the bottom panel and field 1 is the top
        // filter, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (caltenor.code.id.caltenor.databinding.MapviewTopFilterBinding) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (caltenor.code.id.caltenor.databinding.MapviewBottomPanelBinding) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Removes the binding tags that mapBindings used to locate these views.
        this.etLocationSearch.setTag(null);
        this.ivMyLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending component bits are replaced by the
                // full-refresh bit; 0x8 lies inside mask 0xc, so the command wiring is redone as
                // well.
                mDirtyFlags = 0x8L;
        }
        inFilter.invalidateAll();
        mapviewBottomPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inFilter.hasPendingBindings()) {
            return true;
        }
        if (mapviewBottomPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id of OnClickCommand
        if (24 == variableId) {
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
            // Only the command bit is set, so the next pass rewires the listeners but does not
            // reapply the search hint, because 0x4 & 0x8 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inFilter.setLifecycleOwner(lifecycleOwner);
        mapviewBottomPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The changed contained binding is passed in, but the handlers only record a dirty
                // bit and return true when fieldId is 0.
                return onChangeMapviewBottomPanel((caltenor.code.id.caltenor.databinding.MapviewBottomPanelBinding) object, fieldId);
            case 1 :
                return onChangeInFilter((caltenor.code.id.caltenor.databinding.MapviewTopFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapviewBottomPanel(caltenor.code.id.caltenor.databinding.MapviewBottomPanelBinding MapviewBottomPanel, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInFilter(caltenor.code.id.caltenor.databinding.MapviewTopFilterBinding InFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.code.commons.android.ExecutableCommand onClickCommand = mOnClickCommand;
        android.view.View.OnClickListener onClickCommandOnCommandExecutedAndroidViewViewOnClickListener = null;

        // 0xc combines the command bit and the full-invalidation bit, so either a new command or
        // invalidateAll rebuilds the click listener.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null command the listener stays null, and the setOnClickListener calls
                // below then clear both buttons; otherwise one cached OnClickListenerImpl is
                // pointed at the new command and reused.
                if (onClickCommand != null) {
                    // read OnClickCommand::onCommandExecuted
                    onClickCommandOnCommandExecutedAndroidViewViewOnClickListener = (((mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener == null) ? (mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener).setValue(onClickCommand));
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation; the hint key is constant, so a command change alone
            // does not reapply it.
            code.id.caltenor.models.LanguageWord.setAutocompleteHint(this.etLocationSearch, "search_by_address");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.inFilter.setOnClickCommand(onClickCommand);
            this.ivMyLocation.setOnClickListener(onClickCommandOnCommandExecutedAndroidViewViewOnClickListener);
            this.mapviewBottomPanel.setCommand(onClickCommand);
            this.refresh.setOnClickListener(onClickCommandOnCommandExecutedAndroidViewViewOnClickListener);
        }
        // Included bindings are executed on every pass whatever the bits; bits 0x1 and 0x2 are not
        // tested anywhere in this method.
        executeBindingsOn(inFilter);
        executeBindingsOn(mapviewBottomPanel);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private id.code.commons.android.ExecutableCommand value;
        /**
         * Returns null for a null command so the caller's listener variable stays null; onClick
         * relies on a non-null value having been set.
         */
        public OnClickListenerImpl setValue(id.code.commons.android.ExecutableCommand value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCommandExecuted(arg0);
        }
    }
}
