package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.BR;
import caltenor.code.id.caltenor.R;

/**
 * Implementation for activity_my_profile. The title goes to the action bar; the command runs
 * for the photo button and the change-password button.
 */
public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root is 0, the photo and change-password buttons 1 and 2, the action
        // bar include 3 and the id views 4 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_actionbar"},
            new int[] {3},
            new int[] {R.layout.include_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.et_username, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.et_phone_number, 7);
        sViewsWithIds.put(R.id.iv_ktp, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener;

    public ActivityMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (caltenor.code.id.caltenor.databinding.IncludeActionbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.btnChangePassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.takePhoto.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass applies every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not declare.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onClickCommand == variableId) {
            setOnClickCommand((id.code.commons.android.ExecutableCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setOnClickCommand(@Nullable id.code.commons.android.ExecutableCommand OnClickCommand) {
        this.mOnClickCommand = OnClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickCommand);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInHeader((caltenor.code.id.caltenor.databinding.IncludeActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInHeader(caltenor.code.id.caltenor.databinding.IncludeActionbarBinding InHeader, int fieldId) {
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
        java.lang.String title = mTitle;
        id.code.commons.android.ExecutableCommand onClickCommand = mOnClickCommand;
        android.view.View.OnClickListener onClickCommandOnCommandExecutedAndroidViewViewOnClickListener = null;

        // 0xcL = onClickCommand (0x4L) | full invalidation (0x8L).
        if ((dirtyFlags & 0xcL) != 0) {
                // A null command leaves the listener null, which clears the listeners below.
                if (onClickCommand != null) {
                    // read onClickCommand::onCommandExecuted
                    onClickCommandOnCommandExecutedAndroidViewViewOnClickListener = (((mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener == null) ? (mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener).setValue(onClickCommand));
                }
        }
        // 0xaL = title (0x2L) | full invalidation (0x8L).
        if ((dirtyFlags & 0xaL) != 0) {
            this.inHeader.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnChangePassword.setOnClickListener(onClickCommandOnCommandExecutedAndroidViewViewOnClickListener);
            this.takePhoto.setOnClickListener(onClickCommandOnCommandExecutedAndroidViewViewOnClickListener);
        }
        // The included bindings run after their variables are set, so they show them in this pass.
        executeBindingsOn(inHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private id.code.commons.android.ExecutableCommand value;
        public OnClickListenerImpl setValue(id.code.commons.android.ExecutableCommand value) {
            this.value = value;
            // Null for a null command, so no listener is attached for it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommandExecuted(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inHeader
        flag 1 (0x2L): title
        flag 2 (0x4L): onClickCommand
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
