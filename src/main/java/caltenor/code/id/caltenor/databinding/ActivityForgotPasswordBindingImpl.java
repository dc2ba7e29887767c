/*
 * Concrete binding for the forgot-password layout: it maps seven slots from the inflated tree,
 * forwards the lifecycle owner to the included toolbar and fills in the title text. It has no
 * variables. The only work in executeBindings is setting the title through LanguageWord with the
 * key "forgot_password" when the full-invalidation bit 0x2 is set, and then running the toolbar's
 * own pending bindings.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.models.LanguageWord;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the title view, 2 the toolbar include, and 3 to 6 the
        // views looked up by id below.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_codes, 3);
        sViewsWithIds.put(R.id.et_email_layout, 4);
        sViewsWithIds.put(R.id.emailPhonenumber, 5);
        sViewsWithIds.put(R.id.fab_send, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, which is watched as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (caltenor.code.id.caltenor.databinding.ToolbarBinding) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title has its tag cleared like the root, because its text is set in executeBindings.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x2, so the title text is written after construction and
                // on later full invalidations, not after a toolbar change.
                mDirtyFlags = 0x2L;
        }
        inHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInHeader((caltenor.code.id.caltenor.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInHeader(caltenor.code.id.caltenor.databinding.ToolbarBinding InHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A toolbar change sets 0x1, which executeBindings does not test, so the
                        // title is not rewritten for it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Example: after a toolbar change the flags are 0x1; 0x1 & 0x2 is 0, so the pass skips
            // the title and only runs the toolbar.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            LanguageWord.setText(this.tvTitle, "forgot_password");
        }
        executeBindingsOn(inHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
