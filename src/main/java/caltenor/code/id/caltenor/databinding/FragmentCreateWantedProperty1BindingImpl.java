/*
 * Concrete binding for the create-wanted-property form with no variables and no observed fields,
 * so its only work is applying fixed label keys through LanguageWord on a full invalidation. The
 * constructor maps 27 binding slots, keeps eight unnamed views of its own, clears their binding
 * tags and then calls invalidateAll. invalidateAll sets the single dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears that bit under the lock and writes a key to each of ten
 * views; hasPendingBindings then stays false until invalidateAll is called again.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreateWantedProperty1BindingImpl extends FragmentCreateWantedProperty1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot holds a plain view.
        sIncludes = null;
        // Views found only by id go into slots 11 to 26; slots 0 to 10 are filled from binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.transaction_type, 11);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.category, 12);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.type, 13);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.land_size_layout, 14);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.minLandSizeSpinner, 15);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.maxLandSizeSpinner, 16);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.building_size_layout, 17);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.minBuildingSizeSpinner, 18);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.maxBuildingSizeSpinner, 19);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.unit_size_layout, 20);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.minUnitSizeSpinner, 21);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.maxUnitSizeSpinner, 22);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.find_by, 23);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.company_name, 24);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.title, 25);
        sViewsWithIds.put(caltenor.code.id.caltenor.R.id.company_phone_number, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slots 1, 2, 3 and 7 are TextInputLayouts and slots 4 to 6 are TextViews; each one gets a
     * label key in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows this to 0x1, the only
     * bit this binding tests.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateWantedProperty1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCreateWantedProperty1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange returning false. The three named
        // TextInputLayouts come from tag slots 8, 9 and 10, and the other named fields come from
        // id slots.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Clears the tags on every tag-located view, named and unnamed, before setRootTag marks
        // the root.
        this.companyNameLayout.setTag(null);
        this.companyPhoneNumberLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.titleLayout.setTag(null);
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
        // Nothing is stored for any id, and the method returns true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll during this pass leaves 0x1
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so the first pass writes all ten
        // keys; a later pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            // setTextinputlayoutKey is used for the seven TextInputLayouts and setText for the
            // three size TextViews, and each call gets a constant key.
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.companyNameLayout, "company_name");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.companyPhoneNumberLayout, "company_phone_number");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.mboundView1, "trans_type");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.mboundView2, "property_type");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.mboundView3, "property_category");
            code.id.caltenor.models.LanguageWord.setText(this.mboundView4, "land_size");
            code.id.caltenor.models.LanguageWord.setText(this.mboundView5, "building_size");
            code.id.caltenor.models.LanguageWord.setText(this.mboundView6, "unit_size");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.mboundView7, "find_by");
            code.id.caltenor.models.LanguageWord.setTextinputlayoutKey(this.titleLayout, "title");
        }
    }
}
