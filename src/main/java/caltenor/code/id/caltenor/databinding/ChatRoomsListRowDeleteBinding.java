/*
 * Declares the binding for the chat room row layout that is used for deletion. It exposes a
 * checkbox, a RelativeLayout named layoutDelete, message, name, count and timestamp text views,
 * and a CircleImageView for the profile picture. It declares no bindable variables, so callers
 * fill these views directly, and its static factories inflate chat_rooms_list_row_delete or bind a
 * view already inflated from it.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatRoomsListRowDeleteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView timestamp;

  /**
   * Stores the seven views handed over by the subclass. The fields are final, so the set of views
   * is fixed for the life of the binding.
   */
  protected ChatRoomsListRowDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDelete, TextView count, RelativeLayout layoutDelete,
      TextView message, TextView name, CircleImageView profileImage, TextView timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDelete = cbDelete;
    this.count = count;
    this.layoutDelete = layoutDelete;
    this.message = message;
    this.name = name;
    this.profileImage = profileImage;
    this.timestamp = timestamp;
  }

  @NonNull
  public static ChatRoomsListRowDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, and attaches the root to the
    // given parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomsListRowDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomsListRowDeleteBinding>inflateInternal(inflater, R.layout.chat_rooms_list_row_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomsListRowDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomsListRowDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ChatRoomsListRowDeleteBinding>inflateInternal(inflater, R.layout.chat_rooms_list_row_delete, null, false, component);
  }

  public static ChatRoomsListRowDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomsListRowDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from chat_rooms_list_row_delete for the cast to this binding type to
    // hold.
    return (ChatRoomsListRowDeleteBinding)bind(component, view, R.layout.chat_rooms_list_row_delete);
  }
}
