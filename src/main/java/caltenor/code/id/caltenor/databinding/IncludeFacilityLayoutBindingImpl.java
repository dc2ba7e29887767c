/*
 * Watches one ModelFacility and copies its description into the quantity text and its image
 * resource into the icon. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. The constructor maps the three views, clears their tags and calls
 * invalidateAll so that the first pass fills every view.
 */
package caltenor.code.id.caltenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import code.id.caltenor.models.ModelFacility;

public class IncludeFacilityLayoutBindingImpl extends IncludeFacilityLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;

  // bit 0: facility, bits 1-2: facility fields, bit 3: invalidate all
  private long mDirtyFlags = -1L;

  public IncludeFacilityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three views are mapped: index 0 is the root LinearLayout, 1 the icon and 2 the quantity
      // text, which matches the casts below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IncludeFacilityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field slot, slot 0, is reserved for observing the facility.
      super(bindingComponent, root, 1
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      );
    this.ivFacilityIcon.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFacilityQuantity.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Id 43 is the only variable this binding accepts; any other id is ignored and reported as
    // false.
    if (43 == variableId) {
      setFacility((ModelFacility) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFacility(@Nullable ModelFacility Facility) {
    // Moves observation in slot 0 to the new facility so that its property changes reach
    // onFieldChange.
    updateRegistration(0, Facility);
    this.mFacility = Facility;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFacility((ModelFacility) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFacility(ModelFacility Facility, int fieldId) {
    // fieldId 0 marks the whole object as changed and sets the facility bit; 16 sets bit 0x2,
    // which refreshes only the icon, and 44 sets bit 0x4, which refreshes only the text.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 16) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 44) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so flags that a setter sets during this pass are kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        String javaLangStringFormatTvFacilityIdIdJavaLangStringDescJavaLangStringstring = null;
        ModelFacility facility = mFacility;
        String facilityDesc = null;
        int facilityImage = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd covers bits 0, 2 and 3. For example, a field-44 change (0x4) passes
                // this check but fails the 0xb check, so only the text updates.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (facility != null) {
                            // read facility.desc
                            facilityDesc = facility.getDesc();
                        }


                        // A null facility leaves facilityDesc null, which String.format renders as
                        // the text null.
                        javaLangStringFormatTvFacilityIdIdJavaLangStringDescJavaLangStringstring = String.format("%s", facilityDesc);
                }
                if ((dirtyFlags & 0xbL) != 0) {



                        // With no facility, facilityImage stays 0 and 0 is passed to setImage.
                        if (facility != null) {
                            // read facility.image
                            facilityImage = facility.getImageResource();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ModelFacility.setImage(this.ivFacilityIcon, facilityImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvFacilityQuantity, javaLangStringFormatTvFacilityIdIdJavaLangStringDescJavaLangStringstring);
        }
  }
}
