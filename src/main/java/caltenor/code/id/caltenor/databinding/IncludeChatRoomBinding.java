/*
 * Holds typed references to the include_chat_room views: the btnSend Button, the control
 * LinearLayout, the message EditText, a RecyclerView, the rlRefresh SwipeRefreshLayout and the
 * tvNoMessage TextView. No binding variables are declared, so this binding only locates views. The
 * static inflate and bind methods all end in ViewDataBinding calls keyed by the include_chat_room
 * layout id.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import caltenor.code.id.caltenor.R;

public abstract class IncludeChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout control;

  @NonNull
  public final EditText message;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout rlRefresh;

  @NonNull
  public final TextView tvNoMessage;

  /**
   * Arguments are positional, and the fields are final, so each view reference stays fixed for the
   * binding's life.
   */
  protected IncludeChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, LinearLayout control, EditText message, RecyclerView recyclerView,
      SwipeRefreshLayout rlRefresh, TextView tvNoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.control = control;
    this.message = message;
    this.recyclerView = recyclerView;
    this.rlRefresh = rlRefresh;
    this.tvNoMessage = tvNoMessage;
  }

  /**
   * attachToRoot true adds the inflated view to root; false lets root shape only the layout
   * parameters.
   */
  @NonNull
  public static IncludeChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeChatRoomBinding>inflateInternal(inflater, R.layout.include_chat_room, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static IncludeChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeChatRoomBinding>inflateInternal(inflater, R.layout.include_chat_room, null, false, component);
  }

  public static IncludeChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from include_chat_room, using the given
   * component.
   */
  @Deprecated
  public static IncludeChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeChatRoomBinding)bind(component, view, R.layout.include_chat_room);
  }
}
