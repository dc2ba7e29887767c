/*
 * Concrete binding for the registration form layout. The static id table tells mapBindings which
 * slot of a 13-element array each view fills, and the constructor passes those slots to the
 * abstract base in its field order. The layout has no variables and no observed fields, so
 * setVariable, onFieldChange and executeBindings do no view work. The dirty flag only records
 * whether a pass is pending, and mDirtyFlags is read and written under this instance's lock.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Null because the layout has no included layouts, so every slot except the root comes from
     * the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root is 0 and the toolbar and the form's views 1 to 12, in layout
        // order.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the indexes cast in the private constructor; for
        // example, slot 4 must stay the email EditText, or a wrong view gets cast.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.firstname, 2);
        sViewsWithIds.put(R.id.lastname, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.phone_codes, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.ipn_number_layout, 7);
        sViewsWithIds.put(R.id.licensed_number, 8);
        sViewsWithIds.put(R.id.passwordWrapper, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.repeatPasswordWrapper, 11);
        sViewsWithIds.put(R.id.repeatPassword, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base's alphabetical order, so the indexes jump around: email is
        // slot 4, firstname 2, ipnNumberLayout 7. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Nothing is bound here; the pass only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit 0x1; with no included binding there is nothing else to invalidate.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only from invalidateAll until the next executeBindings resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After this reset, hasPendingBindings reports false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
