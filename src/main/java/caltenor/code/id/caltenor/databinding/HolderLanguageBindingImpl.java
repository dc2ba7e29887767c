/*
 * Keeps a Language's name shown in a text view and redraws it when the Language is replaced or
 * reports a change. setLanguage and the Language's change callbacks set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * name and writes it to languageItem. mDirtyFlags is shared by these paths, so each read or write
 * of it is synchronized on the binding.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import code.id.caltenor.activitiy.setting.languagesetting.Language;

public class HolderLanguageBindingImpl extends HolderLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both lookup tables are null because the layout has no included layouts and no views that
        // are located only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HolderLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root LinearLayout and index 1 is the
        // text view, and the private constructor casts both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HolderLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot; setLanguage uses it at index 0 for the
        // Language.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.languageItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the text even if no Language is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit from the flag mapping; it lies inside the 0x7 mask
                // in executeBindings, so the next pass writes the name, or null when there is no
                // Language.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id this binding accepts for the Language; for any other id it returns
        // false so the caller knows nothing was applied.
        if (11 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable Language Language) {
        // Points observer slot 0 at the new object, so change callbacks for the current Language
        // arrive through onFieldChange with local field id 0.
        updateRegistration(0, Language);
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 0x1 records that the Language object itself was replaced.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that property 11 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so every other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLanguage((Language) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanguage(Language Language, int fieldId) {
        // Field id 0 (a whole-object change) sets bit 0x1, and id 38 sets 0x2, which the flag
        // mapping ties to name; any other id returns false and no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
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
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageName = null;
        code.id.caltenor.activitiy.setting.languagesetting.Language Language = mLanguage;

        // 0x7 covers all three bits, so a replaced Language, a name change or a full refresh each
        // cause a re-read; with a null Language, languageName stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Language != null) {
                    // read Language.name
                    languageName = Language.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Called even when languageName is null, which sets empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageItem, languageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): language.name
        flag 2 (0x3L): null
    flag mapping end*/
}
