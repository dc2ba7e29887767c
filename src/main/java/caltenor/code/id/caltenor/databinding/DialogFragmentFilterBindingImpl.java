/*
 * Connects the filter dialog's views to their display text. The constructor takes the eleven views
 * found by mapBindings. It hands the apply button, the root LinearLayout, four RecyclerViews and
 * the clear-all TextView to the superclass, and keeps four heading TextViews for itself. No
 * variables or observable fields are bound, so the only dirty bit is the one invalidateAll sets.
 * executeBindings then fills the button and the four headings through LanguageWord.setText, each
 * from a fixed word key.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.models.LanguageWord;

public class DialogFragmentFilterBindingImpl extends DialogFragmentFilterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id take slots 6 to 10 of the bindings array; slots 0 to 5 hold
        // the views the constructor reads by index for the superclass and the headings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_clear_all, 6);
        sViewsWithIds.put(R.id.rv_status, 7);
        sViewsWithIds.put(R.id.rv_residensial, 8);
        sViewsWithIds.put(R.id.rv_komersial, 9);
        sViewsWithIds.put(R.id.rv_industrial, 10);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public DialogFragmentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the array size, one slot for each index 0 through 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: nothing here is
        // observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.btnApply.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the texts are written on the first
        // pass.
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
        // Accepts every variable id and stores nothing, since executeBindings reads no variables.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a call to invalidateAll during
            // the pass sets the bit for a later pass instead of being wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                LanguageWord.setText(this.btnApply, "apply");
                LanguageWord.setText(this.mboundView1, "status");
                LanguageWord.setText(this.mboundView2, "residential");
                LanguageWord.setText(this.mboundView3, "commercial");
                LanguageWord.setText(this.mboundView4, "industrial");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
