/*
 * Binds the camera-or-gallery dialog: it sets the button and message texts and routes both button
 * clicks to one command. All four views come from slots 0 to 3 of the mapBindings array.
 * setOnClickCommand, or setVariable with id 24, stores the command and sets dirty bit 0x1;
 * invalidateAll sets bit 0x2. executeBindings installs the shared listener whenever either bit is
 * set, but rewrites the texts only for bit 0x2, so changing the command leaves the texts alone.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import code.id.caltenor.models.LanguageWord;

public class DialogPhotoOrGalleryBindingImpl extends DialogPhotoOrGalleryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by resource id; each is read from the array by index below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener;

    public DialogPhotoOrGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout, message, gallery button and camera button at 0, 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPhotoOrGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCamera.setTag(null);
        this.btnGallery.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x2, which both the listener test and
                // the text test accept.
                mDirtyFlags = 0x2L;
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
        // 24 is the id also passed to notifyPropertyChanged by setOnClickCommand; other ids return
        // false.
        if (24 == variableId) {
            setOnClickCommand((id.code.commons.android.ExecutableCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickCommand(@Nullable id.code.commons.android.ExecutableCommand OnClickCommand) {
        this.mOnClickCommand = OnClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.code.commons.android.ExecutableCommand onClickCommand = mOnClickCommand;
        android.view.View.OnClickListener onClickCommandOnCommandExecutedAndroidViewViewOnClickListener = null;

        // Both blocks test 0x3, so either a new command or a full invalidate rebuilds the
        // listener; a null command leaves the local null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (onClickCommand != null) {
                    // read onClickCommand::onCommandExecuted
                    onClickCommandOnCommandExecutedAndroidViewViewOnClickListener = (((mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener == null) ? (mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickCommandOnCommandExecutedAndroidViewViewOnClickListener).setValue(onClickCommand));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons get the same listener instance, so the command sees which one was
            // pressed only through the view it receives.
            this.btnCamera.setOnClickListener(onClickCommandOnCommandExecutedAndroidViewViewOnClickListener);
            this.btnGallery.setOnClickListener(onClickCommandOnCommandExecutedAndroidViewViewOnClickListener);
        }
        // Example: setOnClickCommand after the first pass leaves the flags at 0x1; 0x1 & 0x2 is 0,
        // so these texts are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

                LanguageWord.setText(this.btnCamera, "camera");
                LanguageWord.setText(this.btnGallery, "gallery");
                LanguageWord.setText(this.tvDialogMessage, "photo_or_gallery");
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private id.code.commons.android.ExecutableCommand value;
        public OnClickListenerImpl setValue(id.code.commons.android.ExecutableCommand value) {
            this.value = value;
            // A null command yields no listener, which clears both buttons' click handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, either the camera or the gallery button, to the stored
            // command.
            this.value.onCommandExecuted(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickCommand
        flag 1 (0x2L): null
    flag mapping end*/
}
