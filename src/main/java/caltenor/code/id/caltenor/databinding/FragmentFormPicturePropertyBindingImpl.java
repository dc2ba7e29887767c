package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import caltenor.code.id.caltenor.BR;
import caltenor.code.id.caltenor.R;

/**
 * Binds the picture step to a PicturePropertyViewmodel: the preview image follows the viewmodel's
 * observable previewImagePath. Flag 0x1 marks a path change, 0x2 a new viewmodel and 0x4 a full
 * rebind.
 */
public class FragmentFormPicturePropertyBindingImpl extends FragmentFormPicturePropertyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the bound preview image, found by its binding tag. The other views are found
        // by id and go to slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_photo_title, 2);
        sViewsWithIds.put(R.id.tv_photo_max, 3);
        sViewsWithIds.put(R.id.v_separator, 4);
        sViewsWithIds.put(R.id.ll_photo_thumb_holder, 5);
        sViewsWithIds.put(R.id.rv_photos, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFormPicturePropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFormPicturePropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is viewmodel.previewImagePath.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.ivPreview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((code.id.caltenor.activitiy.addlisting.viewmodels.PicturePropertyViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable code.id.caltenor.activitiy.addlisting.viewmodels.PicturePropertyViewmodel Viewmodel) {
        // The viewmodel itself is not observable; only its previewImagePath field is registered,
        // in executeBindings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPreviewImagePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPreviewImagePath(androidx.databinding.ObservableField<java.lang.String> ViewmodelPreviewImagePath, int fieldId) {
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
        java.lang.String viewmodelPreviewImagePathGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPreviewImagePath = null;
        code.id.caltenor.activitiy.addlisting.viewmodels.PicturePropertyViewmodel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.previewImagePath
                    viewmodelPreviewImagePath = viewmodel.previewImagePath;
                }
                // Runs even when the field is null, so a replaced viewmodel stops notifying slot 0.
                updateRegistration(0, viewmodelPreviewImagePath);


                if (viewmodelPreviewImagePath != null) {
                    // read viewmodel.previewImagePath.get()
                    viewmodelPreviewImagePathGet = viewmodelPreviewImagePath.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            code.id.caltenor.activitiy.addlisting.viewmodels.PicturePropertyViewmodel.setPreviewImage(this.ivPreview, viewmodelPreviewImagePathGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.previewImagePath
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
