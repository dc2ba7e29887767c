/*
 * Concrete binding for activity_chat_room. The constructor maps the inflated tree into five slots
 * and hands the toolbar, its photo, its title and the chat include to the base class. It then
 * invalidates itself and the include. It binds no values of its own: each pass clears mDirtyFlags
 * and runs the include's bindings. The include is observed as local field 0, so a whole-binding
 * change there sets 0x1 and leaves this binding pending.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.BR;
import caltenor.code.id.caltenor.R;

public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root is 0, the chat include 1, and the toolbar, its photo and its
        // title 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 1 receives the include_chat_room binding rather than a plain view, which is why the
        // constructor casts bindings[1] to IncludeChatRoomBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_chat_room"},
            new int[] {1},
            new int[] {R.layout.include_chat_room});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 4; the constructor passes them in a different order, with the
        // title from slot 4 and the toolbar from slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.property_icon, 3);
        sViewsWithIds.put(R.id.actionbar_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange uses for the
        // include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (caltenor.code.id.caltenor.databinding.IncludeChatRoomBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first pass runs the included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag; the include is invalidated separately because
                // it keeps its own dirty state.
                mDirtyFlags = 0x2L;
        }
        inChatRoom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (inChatRoom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inChatRoom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInChatRoom((caltenor.code.id.caltenor.databinding.IncludeChatRoomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInChatRoom(caltenor.code.id.caltenor.databinding.IncludeChatRoomBinding InChatRoom, int fieldId) {
        // Only a whole-binding change marks this dirty.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included bindings run after their variables are set, so they show them in this pass.
        executeBindingsOn(inChatRoom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inChatRoom
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
