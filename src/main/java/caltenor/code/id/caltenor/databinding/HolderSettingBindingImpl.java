/*
 * Fills a setting row by passing the SettingItem content to SettingItemLanguage.setText on its
 * TextView. setSetting only stores the item, sets bit 0x1 and requests a rebind, because no
 * observable is registered. onFieldChange returns false, so changes inside the item appear only
 * after setSetting or invalidateAll runs again. Bit 0x2 marks a full invalidation, and mask 0x3 in
 * executeBindings covers both bits.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HolderSettingBindingImpl extends HolderSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public HolderSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HolderSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 leaves no registration slot, which matches setSetting never calling
        // updateRegistration.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2 in place of the all-ones initial flags, so the first pass writes the content
        // even when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted, and setSetting reports the same id to
        // notifyPropertyChanged.
        if (14 == variableId) {
            setSetting((code.id.caltenor.activitiy.setting.SettingItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSetting(@Nullable code.id.caltenor.activitiy.setting.SettingItem Setting) {
        this.mSetting = Setting;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, because nothing is registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps bits set during the bind for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String settingContent = null;
        code.id.caltenor.activitiy.setting.SettingItem setting = mSetting;


        if ((dirtyFlags & 0x3L) != 0) {


            if (setting != null) {
                // read setting.content
                settingContent = setting.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text goes through SettingItemLanguage.setText rather than
            // TextViewBindingAdapter. A null item still sends null content to it.
            code.id.caltenor.activitiy.setting.SettingItemLanguage.setText(this.mboundView1, settingContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
