/*
 * Concrete binding for the menu drawer row. It puts the model's text into menuText, hands the
 * model's icon to ModelDrawerMenu.setMenuIcon for menuIcon, and routes clicks on menuBackground to
 * the ExecutableCommand. The setters and model callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings claims those bits under the lock and updates only the views they
 * cover. Only the model is observed, in slot 0, while the click command takes effect only through
 * its setter.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import code.id.caltenor.models.ModelDrawerMenu;

import id.code.commons.android.ExecutableCommand;

public class AdapterMenuDrawerBindingImpl extends AdapterMenuDrawerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views need id lookups, since mapBindings finds all three slots.
    sViewsWithIds = null;
  }

  /**
   * Reused across rebinds, so replacing the command only swaps the target inside one listener
   * instead of creating a new one.
   */
  private OnClickListenerImpl mClickCommandOnCommandExecutedAndroidViewViewOnClickListener;

  /**
   * 0x10 forces everything. 0x1 marks a new or wholly changed model, 0x2 the click command, 0x4
   * model field 8, which feeds the icon, and 0x8 model field 21, which feeds the text.
   */
  private long mDirtyFlags = -1L;

  public AdapterMenuDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterMenuDrawerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed slot, used for the drawer menu model.
    super(bindingComponent, root, 1, (android.widget.LinearLayout)bindings[0], (android.widget.ImageView)bindings[1], (android.widget.TextView)bindings[2]);
    this.menuBackground.setTag(null);
    this.menuIcon.setTag(null);
    this.menuText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 10 and 26 select the model and the command, and any other id returns false.
    if (10 == variableId) {
      setDrawerMenuModel((ModelDrawerMenu) variable);
    } else if (26 == variableId) {
      setClickCommand((ExecutableCommand) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDrawerMenuModel(@Nullable ModelDrawerMenu DrawerMenuModel) {
    // Moves observation of slot 0 to the new model, so its field changes reach onFieldChange.
    updateRegistration(0, DrawerMenuModel);
    this.mDrawerMenuModel = DrawerMenuModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setClickCommand(@Nullable ExecutableCommand ClickCommand) {
    // Nothing is registered here, so changes inside the command are not watched and only a new
    // call to this setter rebinds it.
    this.mClickCommand = ClickCommand;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDrawerMenuModel((ModelDrawerMenu) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDrawerMenuModel(ModelDrawerMenu DrawerMenuModel, int fieldId) {
    // Field 0 counts as a new model and refreshes both text and icon. Field 8 refreshes only the
    // icon, field 21 only the text, and other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 8) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 21) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    java.lang.String drawerMenuModelText = null;
    int drawerMenuModelIcon = 0;
    ExecutableCommand clickCommand = mClickCommand;
    code.id.caltenor.models.ModelDrawerMenu drawerMenuModel = mDrawerMenuModel;
    android.view.View.OnClickListener clickCommandOnCommandExecutedAndroidViewViewOnClickListener = null;

    // 0x1d covers every bit that reads the model, which is all of them except the command bit 0x2.
    if ((dirtyFlags & 0x1dL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {
                if (drawerMenuModel != null) {
                    // read drawerMenuModel.text
                    drawerMenuModelText = drawerMenuModel.getText();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                if (drawerMenuModel != null) {
                    // read drawerMenuModel.icon
                    drawerMenuModelIcon = drawerMenuModel.getIcon();
                }
        }
    }
    // Bit 0x10 or 0x2 rebuilds the listener. With a null command the local stays null, so the
    // click handler is removed from menuBackground.
    if ((dirtyFlags & 0x12L) != 0) {



            // read clickCommand::onCommandExecuted
            if (clickCommand != null) {

                if (mClickCommandOnCommandExecutedAndroidViewViewOnClickListener == null) {
                    mClickCommandOnCommandExecutedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the shared instance, or null when it is given null.
                clickCommandOnCommandExecutedAndroidViewViewOnClickListener = mClickCommandOnCommandExecutedAndroidViewViewOnClickListener.setValue(clickCommand);
            }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.menuBackground.setOnClickListener(clickCommandOnCommandExecutedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // The icon is 0 when no model is set.
        code.id.caltenor.models.ModelDrawerMenu.setMenuIcon(this.menuIcon, drawerMenuModelIcon);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuText, drawerMenuModelText);
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ExecutableCommand value;
    public OnClickListenerImpl setValue(ExecutableCommand value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here, because the listener is attached only when setValue was given a
      // non-null command.
      this.value.onCommandExecuted(arg0);
    }
  }
}
