/*
 * Holds the views of a chat-room list row in delete mode: a checkbox, a round profile image, and
 * name, message, timestamp and count texts inside a RelativeLayout. The static id table tells
 * mapBindings which array slot each view fills, and the private constructor casts those slots into
 * the parent's typed fields. The layout declares no variables, so executeBindings only clears the
 * dirty flag and callers fill the views themselves.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatRoomsListRowDeleteBindingImpl extends ChatRoomsListRowDeleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is paired with the array index the private constructor reads, and index 0 is the
        // root layout, so renumbering an entry here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_delete, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.timestamp, 5);
        sViewsWithIds.put(R.id.count, 6);
    }

    private long mDirtyFlags = -1L;

    public ChatRoomsListRowDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 covers the root at index 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatRoomsListRowDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[5]
            );
        this.layoutDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the same lock that invalidateAll uses means a concurrent
        // invalidation is either consumed here or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
