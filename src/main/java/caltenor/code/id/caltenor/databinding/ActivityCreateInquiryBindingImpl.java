/*
 * Concrete inquiry binding that maps the layout's five views into slots and tracks pending changes
 * in a dirty-bit mask. On rebind it wires one ExecutableCommand as the click handler of both the
 * next button and the send button. Setters and header changes OR bits into mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings takes and clears the mask in one locked
 * step, then updates only the views whose bits are set. Bit 1 marks a header change, bit 2 the
 * command and bit 4 a full refresh.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.activitiy.addlisting.NotSwipeableViewpager;
import code.id.caltenor.models.LanguageWord;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.code.commons.android.ExecutableCommand;

public class ActivityCreateInquiryBindingImpl extends ActivityCreateInquiryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; the viewpager goes into slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    private OnClickListenerImpl mCommandListener;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, contains include_actionbar, and that include's binding lands in slot
        // 3.
        sIncludes.setIncludes(0, new String[]{"include_actionbar"}, new int[]{3}, new int[]{R.layout.include_actionbar});
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    public ActivityCreateInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array: 0 root layout, 1 send button, 2 next button, 3
        // header binding, 4 viewpager. These match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCreateInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the header, which onFieldChange
        // handles.
        super(bindingComponent, root, 1, (IncludeActionbarBinding)bindings[3], (FloatingActionButton)bindings[2], (Button)bindings[1], (NotSwipeableViewpager)bindings[4]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the tags that mapBindings matched on to find these views.
        this.rootLayout.setTag((Object)null);
        this.next.setTag((Object)null);
        this.sendListing.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass sets the send button's text and its listener.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Value 4 is the full-refresh bit, and both executeBindings masks (6 and 4) include
            // it, so every update runs after an invalidation.
            this.mDirtyFlags = 4L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending changes in the included header also count as pending here.
        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the same id that setCommand reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller the value was not consumed.
        if (33 == variableId) {
            this.setCommand((ExecutableCommand)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCommand(@Nullable ExecutableCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // Example: after setCommand alone the mask is 2. Since 2 & 6 is nonzero, both
            // listeners are rewired; since 2 & 4 is zero, the button text is left alone.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeHeader((IncludeActionbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(IncludeActionbarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Records the header change. No branch in executeBindings tests bit 1, so the bit
                // only keeps hasPendingBindings true until the next pass clears it.
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }

        ExecutableCommand Command = this.mCommand;
        OnClickListener commandListener = null;
        // A null command leaves commandListener null, so the setOnClickListener calls below remove
        // any earlier handler.
        if ((dirtyFlags & 6L) != 0L && Command != null) {
            OnClickListenerImpl mCommandCommandListener = this.mCommandListener;
            // The listener object is created once and reused; setValue swaps the command held
            // inside it.
            if (this.mCommandListener == null) {
                mCommandCommandListener = new OnClickListenerImpl();
                this.mCommandListener = mCommandCommandListener;
            }

            commandListener = mCommandCommandListener.setValue(Command);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.next.setOnClickListener((OnClickListener)commandListener);
            this.sendListing.setOnClickListener((OnClickListener)commandListener);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Runs only on a full refresh, because the text key is a constant.
            LanguageWord.setText(this.sendListing, "send_inquiry");
        }

        // Lets the included header apply its own pending changes in the same pass.
        executeBindingsOn(this.header);
    }

    public static class OnClickListenerImpl implements OnClickListener {
        private ExecutableCommand value;

        public ActivityCreateInquiryBindingImpl.OnClickListenerImpl setValue(ExecutableCommand value) {
            this.value = value;
            // Returns null for a null command so the caller installs no listener, and returns
            // itself otherwise.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Forwards the clicked view to the command. The listener is attached to a view only
            // when setValue returned it, that is, for a non-null command.
            this.value.onCommandExecuted(arg0);
        }
    }
}
