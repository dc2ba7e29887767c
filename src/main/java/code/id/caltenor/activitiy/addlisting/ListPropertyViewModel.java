/*
 * Backs one row of a property list through data binding. An instance wraps a ModelProperty and
 * exposes @Bindable getters that turn its type, bedroom value and a favourite flag into View
 * visibility constants. Static @BindingAdapter methods format fields of the same model straight
 * into TextViews and ImageViews. Localized text comes from AppController string keys, and sizes
 * come from Utility formatting plus a unit looked up from the property's unit key. Most adapters
 * return without touching the view when the bound property is null.
 */
package code.id.caltenor.activitiy.addlisting;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppController;
import code.id.caltenor.components.CurrencyFormatter;
import code.id.caltenor.components.StringUtility;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.serverconstants.ConstantTransactionType;
import code.id.caltenor.components.serverconstants.ConstantTypeID;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.gsons.ModelPropertyPhoto;

public class ListPropertyViewModel extends BaseObservable {
    private ModelProperty property;
    /**
     * Fixed at construction, since there is no setter; only getFavouriteVisibility reads it.
     */
    private boolean isShowFavouriteToggle = false;

    public ListPropertyViewModel(ModelProperty property, boolean isShowFavouriteToggle) {
        this.property = property;
        this.isShowFavouriteToggle = isShowFavouriteToggle;
    }

    @Bindable
    public ModelProperty getProperty() {
        return property;
    }

    /**
     * Replaces the model without calling notifyPropertyChanged, so bound expressions see the new
     * value only when the binding is re-evaluated for another reason.
     */
    public void setProperty(ModelProperty property) {
        this.property = property;
    }

    /**
     * Resolves the display unit by treating the property's unit key as an AppController string
     * key; an empty key falls back to the "m2" key.
     */
    private static String getMeasurementUnit(ModelProperty property) {
        String measurementUnitKey = property.getUnitOfMeasurementKey();
        if (measurementUnitKey.isEmpty()) {
            measurementUnitKey = "m2";
        }
        return AppController.getInstance().getString(measurementUnitKey);
    }

    @Bindable
    public int getBathRoomVisibility() {
        // Driven only by the apartment type check, not by the bathroom value itself.
        return (ConstantTypeID.isTypeApartment(this.property)) ? View.VISIBLE :
                View.GONE;
    }

    @Bindable
    public int getBedRoomVisibility() {
        // Shown only when the bedroom text is neither empty nor zero, as judged by
        // StringUtility.isEmptyOrZero.
        String bedRoom = this.property.getBedroom();
        return (!StringUtility.isEmptyOrZero(bedRoom)) ? View.VISIBLE :
                View.GONE;
    }

    @Bindable
    public int getFavouriteVisibility() {
        return (isShowFavouriteToggle) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getLuasBangunanVisibility() {
        // Type IDs 2, 3, 6, 7, 8, 13, 14 and 16 hide the view; every other ID, including any not
        // listed here, shows it.
        switch (property.getTypeID()) {
            case 1:
                return View.VISIBLE;
            case 2:
                return View.GONE;
            case 3:
            case 7:
            case 8:
            case 13:
            case 14:
                return View.GONE;
            case 4:
                return View.VISIBLE;
            case 5:
                return View.VISIBLE;
            case 6:
                return View.GONE;
            case 9:
                return View.VISIBLE;
            case 11:
            case 12:
                return View.VISIBLE;
            case 15:
                return View.VISIBLE;
            case 16:
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    @BindingAdapter("setPropertyName")
    public static void setPropertyName(TextView view,
                                       ModelProperty property) {
        if (property == null) {
            return;
        }

        // The result has two lines: the type name, then the capitalized "di" text followed
        // directly by the transaction type, with no separator added between them.
        String di = AppController.getInstance().getString("di");
        di = StringUtility.capitalizeFirstChar(di);
        String transactionType = ConstantTransactionType
                .getTransactionIdById(property.getTTypeID());
        if (!di.isEmpty()) {
            // Only the first word is capitalized: <Property> <Di> <transaction type>
            transactionType = transactionType.toLowerCase();
        }

        String propertyTypeName = ConstantTypeID.getTypeNameById(property.getTypeID());
        if (property.getTypeID() == 16) {
            // Append the short apartment label
            propertyTypeName = String.format("%s %s", propertyTypeName,
                    AppController.getInstance().getString("apt"));
        }
        String propertyName = String.format("%s\n%s%s",
                propertyTypeName, di, transactionType);
        view.setText(propertyName);
    }

    @BindingAdapter("setLandSize")
    public static void setLandSize(TextView view, ModelProperty property) {
        if (property == null) {
            return;
        }

        final String unit = getMeasurementUnit(property);

        // Unit size takes priority, and an empty or "0" cleaned unit size switches to land size.
        // setLuasTanahIcon uses the same test, so keep the two in step or the icon will not match
        // the number shown.
        String unitSize = Utility.cleanString(property.getUnitSize());
        if (unitSize.isEmpty() || unitSize.equals("0")) {
            // If unitSize empty, then take landSize
            String luasTanah = Utility.cleanString(property.getLandSize());
            view.setText(String.format("%s %s", Utility.formatM2Size(luasTanah), unit));
        } else {
            String text = String.format("%s %s", Utility.formatM2Size(unitSize), unit);
            view.setText(text);
        }
    }

    @BindingAdapter("setLuasTanahIcon")
    public static void setLuasTanahIcon(ImageView view, ModelProperty property) {
        if (property == null) {
            return;
        }

        String unitSize = Utility.cleanString(property.getUnitSize());
        if (unitSize.isEmpty() || unitSize.equals("0")) {
            // If unitSize empty, then take landSize
            view.setImageResource(R.drawable.ic_18_lot_size_adapter_property_list);
        } else {
            view.setImageResource(R.drawable.ic_19_building_unit_size_adapter_property_list);
        }
    }

    @BindingAdapter("setBuildingSize")
    public static void setBuildingSize(TextView view, ModelProperty property) {
        if (property == null) {
            return;
        }

        String luasBangunan = Utility.cleanString(property.getBuildingSize());
        String unit = getMeasurementUnit(property);
        view.setText(String.format("%s %s", Utility.formatM2Size(luasBangunan), unit));
    }

    @BindingAdapter("setValueNumber")
    public static void setValueNumber(TextView view, String value) {
        // Empty text and "0" both show as "-"; any other value is shown unchanged.
        view.setText((value.isEmpty() || value.equals("0")) ? "-" : value);
    }

    @BindingAdapter("setPrice")
    public static void setPrice(TextView view, ModelProperty property) {
        if (property == null) {
            return;
        }

        // The formatted price depends on the currency and on the transaction type as well as on
        // the amount.
        view.setText(CurrencyFormatter.formatPrice(property.getAskingPrice(), property.getCurrency
                (), property.getTTypeID()));
    }

    @BindingAdapter("setPricePerMeter")
    public static void setPricePerMeter(TextView view,
                                        ModelProperty property) {
        if (property == null) {
            return;
        }
        view.setText(Utility.getFormattedPricePerMeter(property));
    }

    /**
     * Set property picture from first picture of array.
     *
     * @param view     {@link ImageView}
     * @param property {@link ModelProperty}
     */
    @BindingAdapter("setPropertyPicture")
    public static void setPropertyPicture(ImageView view,
                                          ModelProperty property) {
        Context context = view.getContext();
        if (property == null || property.getListPhoto() == null ||
                property.getListPhoto().isEmpty()) {
            return;
        }

        // Only the first photo in the list is loaded, and the element is cast to
        // ModelPropertyPhoto.
        ModelPropertyPhoto propertyPhoto = (ModelPropertyPhoto) property.getListPhoto().get(0);
        String photoURL = propertyPhoto.getURL();
        Utility.setImageCalteNor(photoURL, view, context);
    }

    @BindingAdapter("setFavouriteStatus")
    public static void setFavouriteStatus(ImageView v,
                                          ModelProperty property) {
        if (property == null) {
            return;
        }
        // Only the value 1 counts as favourite; any other value shows the inactive icon.
        int favouriteDrawable = (property.getIsFavourite() == 1) ?
                R.drawable.ic_12_favorite_active :
                R.drawable.ic_11_favorite_inactive;
        v.setImageResource(favouriteDrawable);
    }

    @BindingAdapter("setSoldVisibility")
    public static void setSoldVisibility(TextView view, int completed) {
        // Visibility is set on every call, so a view bound earlier as sold is hidden again when
        // completed is anything but 1.
        view.setVisibility(View.GONE);
        if (completed == 1) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("setPropertyStatus")
    public static void setPropertyStatus(TextView view,
                                         ModelProperty property) {
        String langKey = "";
        // Only transaction types 1 and 2 map to a text key; other types and a null property leave
        // the key empty before the lookup.
        if (property != null) {
            int tType = property.getTTypeID();
            switch (tType) {
                case 1:
                    langKey = "sold";
                    break;
                case 2:
                    langKey = "leased";
                    break;
            }
        }
        view.setText(AppController.getInstance().getString(langKey));
    }
}
