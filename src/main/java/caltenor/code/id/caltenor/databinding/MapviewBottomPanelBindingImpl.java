/*
 * Binds the map bottom panel: three labels get localized text, and the create, filter and swap
 * views all share one click listener that forwards to the bound `ExecutableCommand`. `setCommand`
 * sets dirty bit 0x1, and `invalidateAll` sets 0x2. `executeBindings` takes and clears the flags
 * under the lock, writes the labels on 0x2 and re-attaches the listener when either bit is set. No
 * observable fields are tracked, so only `setCommand` and `invalidateAll` trigger rebinding.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.models.LanguageWord;

public class MapviewBottomPanelBindingImpl extends MapviewBottomPanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is nothing to describe.
        sIncludes = null;
        // Views reached only by id occupy slots 7 through 12, and slots 0 to 6 hold the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_indicator, 7);
        sViewsWithIds.put(R.id.view_swap, 8);
        sViewsWithIds.put(R.id.botPanelListViewBtn, 9);
        sViewsWithIds.put(R.id.view_swap_separator, 10);
        sViewsWithIds.put(R.id.filter_icon, 11);
        sViewsWithIds.put(R.id.create_view_separator, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on first need and kept, so rebinding with a new command reuses the same object.
     */
    @Nullable
    private OnClickListenerImpl mCommandOnCommandExecutedAndroidViewViewOnClickListener;

    public MapviewBottomPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count and must cover the highest index, 12, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MapviewBottomPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // `onFieldChange` always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.createListingText.setTag(null);
        this.createView.setTag(null);
        this.filter.setTag(null);
        this.filterText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swapView.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2. Because the listener sections test mask 0x3, both the labels and the click
     * listeners are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * 33 is the `BR` id of the command variable. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setCommand((id.code.commons.android.ExecutableCommand) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 so the next pass re-attaches listeners without rewriting the labels, then
     * notifies `BR` id 33.
     */
    @Override
    public void setCommand(@Nullable id.code.commons.android.ExecutableCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.code.commons.android.ExecutableCommand command = mCommand;
        android.view.View.OnClickListener commandOnCommandExecutedAndroidViewViewOnClickListener = null;

        // If the command is null, the listener variable stays null and the three views below get
        // `setOnClickListener(null)`, which drops their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
                if (command != null) {
                    // reuse one listener instance across rebinds
                    if (this.mCommandOnCommandExecutedAndroidViewViewOnClickListener == null) {
                        this.mCommandOnCommandExecutedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // `setValue` returns the listener itself for a non-null command. Because the
                    // instance is shared, views already holding it forward to the new command too.
                    commandOnCommandExecutedAndroidViewViewOnClickListener = this.mCommandOnCommandExecutedAndroidViewViewOnClickListener.setValue(command);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            LanguageWord.setText(this.createListingText, "bot_panel_buatlisting");
            LanguageWord.setText(this.filterText, "filter");
            LanguageWord.setText(this.tvLabel, "bot_panel_listview");
        }
        // The same listener goes on all three views, so one command handles create, filter and
        // swap clicks.
        if ((dirtyFlags & 0x3L) != 0) {
                this.createView.setOnClickListener(commandOnCommandExecutedAndroidViewViewOnClickListener);
                this.filter.setOnClickListener(commandOnCommandExecutedAndroidViewViewOnClickListener);
                this.swapView.setOnClickListener(commandOnCommandExecutedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The command the listener forwards to. It is replaced on each bind that has a non-null
         * command.
         */
        private id.code.commons.android.ExecutableCommand value;
        /**
         * Returns null for a null value, so callers set no listener instead of one that would
         * forward to nothing.
         */
        public OnClickListenerImpl setValue(id.code.commons.android.ExecutableCommand value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the command, so it receives which of the three views was
            // tapped.
            this.value.onCommandExecuted(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): command
        flag 1 (0x2L): null
    flag mapping end*/
}
