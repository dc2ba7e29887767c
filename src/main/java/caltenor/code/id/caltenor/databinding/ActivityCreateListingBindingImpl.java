/*
 * Concrete listing binding with the same slot layout as the inquiry binding, but driving two
 * variables. It pushes the title into the included action-bar binding and one command into both
 * buttons' click listeners. Changes become bits in mDirtyFlags under the instance lock: 1 for
 * header, 2 for title, 4 for click command and 8 for a full refresh. executeBindings consumes the
 * mask in one step and applies only the affected updates, then runs the header's own bindings.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.activitiy.addlisting.NotSwipeableViewpager;
import code.id.caltenor.components.listeners.ExecutableCommand;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityCreateListingBindingImpl extends ActivityCreateListingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sViewsWithIds = new SparseIntArray();
        sIncludes.setIncludes(0, new String[]{"include_actionbar"}, new int[]{3}, new int[]{R.layout.include_actionbar});
        // The viewpager is located by id rather than by binding tag, into slot 4.
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private OnClickListenerImpl mClickCommandListener;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows the mask to 8.
     */
    private long mDirtyFlags = -1;

    public ActivityCreateListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCreateListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 send button, 2 next button, 3 header binding, 4 viewpager. Local field
        // 0 is the header.
        super(bindingComponent, root, 1
                , (IncludeActionbarBinding) bindings[3], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2], (android.widget.Button) bindings[1], (code.id.caltenor.activitiy.addlisting.NotSwipeableViewpager) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings matched on to locate these views.
        this.rootLayout.setTag(null);
        this.next.setTag(null);
        this.sendListing.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the header title and both listeners even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit, included in both masks 0xa and 0xc.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 and 26 are the ids that setTitle and setClickCommand report through
        // notifyPropertyChanged. Unknown ids return false.
        if (12 == variableId) {
            setTitle((String) variable);
        } else if (26 == variableId) {
            setClickCommand((ExecutableCommand) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 2 selects the header-title update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setClickCommand(@Nullable ExecutableCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        synchronized (this) {
            // Bit 4 selects the listener update in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((IncludeActionbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(IncludeActionbarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // No branch in executeBindings tests bit 1, so the bit only makes
                // hasPendingBindings report true until the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask together under the lock keeps changes made during the
            // pass for the next rebind.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        ExecutableCommand ClickCommand = mClickCommand;
        android.view.View.OnClickListener commandListener = null;

        // 0xc is bit 4 (click command) or bit 8 (refresh). The listener wrapper is created once
        // and then reused.
        if ((dirtyFlags & 0xcL) != 0) {
            if (ClickCommand != null) {
                OnClickListenerImpl mClickCommandCommandListener = this.mClickCommandListener;
                if (mClickCommandListener == null) {
                    mClickCommandCommandListener = new OnClickListenerImpl();
                    this.mClickCommandListener = mClickCommandCommandListener;
                }
                commandListener = mClickCommandCommandListener.setValue(ClickCommand);
            }
        }
        // 0xa is bit 2 (title) or bit 8 (refresh). Example: setTitle("A") alone leaves a mask of
        // 0x2. Since 0x2 & 0xa is 2, the header receives "A"; since 0x2 & 0xc is 0, the listeners
        // stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            this.header.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When ClickCommand is null, commandListener is null here, which removes the handlers
            // from both buttons.
            this.next.setOnClickListener(commandListener);
            this.sendListing.setOnClickListener(commandListener);
        }
        executeBindingsOn(header);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ExecutableCommand value;

        public OnClickListenerImpl setValue(ExecutableCommand value) {
            this.value = value;
            // Null in gives null out, so no listener is attached for a null command.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached when this listener was attached, that is, after setValue received a
            // non-null command.
            value.onExecuteCommand(arg0);
        }
    }
}
