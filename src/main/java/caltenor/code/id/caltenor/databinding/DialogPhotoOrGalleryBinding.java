/*
 * Declares the camera-or-gallery dialog's views, two Buttons and a message TextView, and one
 * bindable ExecutableCommand that reacts to clicks. The subclass stores the command and schedules
 * a rebind in setOnClickCommand; getOnClickCommand just returns the protected field. Static
 * inflate and bind overloads all go through the library with R.layout.dialog_photo_or_gallery.
 * They default the component through DataBindingUtil when none is given.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import id.code.commons.android.ExecutableCommand;

public abstract class DialogPhotoOrGalleryBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCamera;
    @NonNull
    public final Button btnGallery;
    @NonNull
    public final TextView tvDialogMessage;
    @Bindable
    @Nullable
    protected ExecutableCommand mOnClickCommand;


    /**
     * Views are assigned by position: camera button, gallery button, then message text.
     */
    protected DialogPhotoOrGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCamera
        , Button btnGallery
        , TextView tvDialogMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
        this.tvDialogMessage = tvDialogMessage;
    }

    /**
     * An implementation must store the value in mOnClickCommand and request a rebind for the
     * buttons to pick it up.
     */
    public abstract void setOnClickCommand(@Nullable ExecutableCommand onClickCommand);

    @Nullable
    public ExecutableCommand getOnClickCommand() {
        return mOnClickCommand;
    }

    @NonNull
    public static DialogPhotoOrGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPhotoOrGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPhotoOrGalleryBinding>inflateInternal(inflater, R.layout.dialog_photo_or_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPhotoOrGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPhotoOrGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent view.
        return ViewDataBinding.<DialogPhotoOrGalleryBinding>inflateInternal(inflater, R.layout.dialog_photo_or_gallery, null, false, component);
    }

    @Nullable
    public static DialogPhotoOrGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogPhotoOrGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout.
        return (DialogPhotoOrGalleryBinding)bind(component, view, R.layout.dialog_photo_or_gallery);
    }
}
