/*
 * Binds a layout whose root ScrollView holds a LinearLayout with an included action bar, text
 * fields for two parties, and two image views that respond to a click command. The constructor
 * maps the inflated tree into a 16-slot array using the static include and id tables, passes the
 * slots to the superclass, clears tags on the views it binds directly and calls invalidateAll so
 * that a first binding pass runs. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and applies
 * only the changed values: the title goes into the header, and one shared listener goes onto both
 * image views.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityDetailNupBindingImpl extends ActivityDetailNupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover indices 0 through 15. Slot 1, the inner LinearLayout, is the parent
        // of the include, and the include's binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_actionbar"},
            new int[] {4},
            new int[] {caltenor.code.id.caltenor.R.layout.include_actionbar});
        // Views found only by id take slots 5 to 15. Slots 0 to 3 are not listed here; the
        // constructor casts them and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.tv_project_name, 5);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.tv_project_status, 6);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.tvTitleBuyer, 7);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.email, 8);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.fullname, 9);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.phone, 10);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.ll_buyer, 11);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.email_buyer, 12);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.fullname_buyer, 13);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.phone_buyer, 14);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.remark, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mClickCommandOnExecuteCommandAndroidViewViewOnClickListener;

    public ActivityDetailNupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of length 16 indexed by the slot numbers
        // in the static tables. The private constructor below only reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDetailNupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the header, which matches the
        // single case in onFieldChange. Each index picks its slot from the static tables; for
        // example, bindings[8] is the view with id email.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (IncludeActionbarBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.ivKtp.setTag(null);
        this.ivNpwp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Marks everything stale, so the first executeBindings applies the title and the listeners
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own satisfies both the 0xa and the 0xc masks
                // in executeBindings, so every binding reruns. The header keeps its own flags, so
                // it is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean state here is not enough; pending work in the included header also counts.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, telling the caller the variable does not belong to this layout.
        if (26 == variableId) {
            setClickCommand((code.id.caltenor.components.listeners.ExecutableCommand) variable);
        }
        else if (12 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickCommand(@Nullable code.id.caltenor.components.listeners.ExecutableCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        synchronized(this) {
            // 0x2 falls inside the 0xa mask but not the 0xc mask, so a new command refreshes the
            // image-view listeners without touching the header title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x4 matches only the 0xc mask, so a new title updates the header without rebuilding
            // the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included header observes the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header, the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((IncludeActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(IncludeActionbarBinding Header, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. No mask in executeBindings tests 0x1, but
        // the header is still refreshed because executeBindingsOn runs on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        code.id.caltenor.components.listeners.ExecutableCommand clickCommand = mClickCommand;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickCommandOnExecuteCommandAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 | 0x8, so the listener is rebuilt when the command changed or after
        // invalidateAll. With a null command the listener stays null, which clears the click
        // handlers below.
        if ((dirtyFlags & 0xaL) != 0) {



                // One OnClickListenerImpl is created lazily and then reused; setValue swaps in the
                // command and returns the same instance.
                if (clickCommand != null) {
                    // read clickCommand::onExecuteCommand(android.view.View)
                    clickCommandOnExecuteCommandAndroidViewViewOnClickListener = (((mClickCommandOnExecuteCommandAndroidViewViewOnClickListener == null) ? (mClickCommandOnExecuteCommandAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickCommandOnExecuteCommandAndroidViewViewOnClickListener).setValue(clickCommand));
                }
        }
        // 0xc is 0x4 | 0x8, meaning the title changed or a full invalidation happened. For
        // example, flags of 0x2 alone skip this block.
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setTitle(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both image views share one listener, so a click on either runs the same command,
            // with the clicked view as the argument.
            this.ivKtp.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
            this.ivNpwp.setOnClickListener(clickCommandOnExecuteCommandAndroidViewViewOnClickListener);
        }
        // Runs the header's own pending bindings after its title has been set in this pass.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The command that clicks are forwarded to; it is replaced on each rebind through
         * setValue.
         */
        private code.id.caltenor.components.listeners.ExecutableCommand value;
        /**
         * Returns null for a null command, so the caller installs no listener; otherwise it
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(code.id.caltenor.components.listeners.ExecutableCommand value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onExecuteCommand(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): clickCommand
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
