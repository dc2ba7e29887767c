/*
 * Prepares a read-only listing detail screen. updateView turns a ModelProperty into display
 * strings held in observable fields, loads its photo URLs into the slide adapter, stores the
 * property and then notifies the UpdatePropertyDetail callback. The two propertyCategory binding
 * adapters colour a text or a background by category id. The text variant reads the property
 * stored by updateView, so it has nothing to apply before that call. Display strings are looked up
 * by key through AppController's getString.
 */
package code.id.caltenor.activitiy.addlisting.viewmodels;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.addlisting.AdaptersSlideImage;
import code.id.caltenor.components.CurrencyFormatter;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.listeners.ExecutableCommand;
import code.id.caltenor.components.repositories.LoginDataRepository;
import code.id.caltenor.components.serverconstants.ConstantSeller;
import code.id.caltenor.components.serverconstants.ConstantTransactionType;
import code.id.caltenor.components.serverconstants.ConstantTypeID;
import code.id.caltenor.models.LoginDataModel;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.gsons.ModelPropertyPhoto;

import id.code.commons.android.utility.StringUtility;

import java.util.ArrayList;
import java.util.Locale;

public class PropertyDetailViewmodel extends BaseObservable {
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> price = new ObservableField<>("");
    public final ObservableField<String> persqm = new ObservableField<>("");
    public final ObservableField<String> address = new ObservableField<>("");
    public final ObservableField<String> by = new ObservableField<>("");
    public final ObservableField<String> uniquecode = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");
    private ModelProperty property;

    /**
     * Click command that does nothing by default. Because the field is public and not final, a
     * caller can replace it.
     */
    @Bindable
    public ExecutableCommand onClick = new ExecutableCommand() {
        @Override
        public void onExecuteCommand(View v) {
        }
    };


    /**
     * Starts with an empty list and is refilled with the photo URLs on each updateView.
     */
    private AdaptersSlideImage adapterPreview = new AdaptersSlideImage(new ArrayList<String>());

    public AdaptersSlideImage getAdapterPreview() {
        return adapterPreview;
    }

    /**
     * Receives the property at the end of each updateView that gets past the null checks.
     */
    private UpdatePropertyDetail updatePropertyDetail;

    public interface UpdatePropertyDetail {
        void update(ModelProperty property);
    }

    public PropertyDetailViewmodel(UpdatePropertyDetail updatePropertyDetail) {
        this.updatePropertyDetail = updatePropertyDetail;

    }

    /**
     * Keeps every URL in order, empty ones included, unlike the edit-screen conversion in
     * PicturePropertyViewmodel.
     */
    private ArrayList<String> convertFrom(ArrayList<ModelPropertyPhoto> model) {
        ArrayList<String> listPath = new ArrayList<>();
        for (ModelPropertyPhoto mph : model) {
            listPath.add(mph.getURL());
        }
        return listPath;
    }

    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }

    /**
     * Returns without changes if the property or the context is null. Otherwise it sets every
     * display field and refreshes the slider, and only then calls the callback, so the callback
     * sees fully populated fields.
     */
    public void updateView(ModelProperty property, Context context) {
        if (property == null) {
            return;
        }

        if (context == null) {
            return;
        }

        this.property = property;

        // Example: type id 16 gets the "apartment" string appended after its type name before the
        // title is assembled.
        String typeName = ConstantTypeID.getTypeNameById(property.getTypeID());
        if (property.getTypeID() == 16) {
            typeName = String.format("%s %s", typeName, getString("apartment"));
        }

        // The title joins the type name, the "di" string and the lower-cased transaction id with
        // spaces, formatted in the locale of the app's current language.
        String[] array = new String[3];
        array[0] = typeName;
        array[1] = getString("di");
        array[2] = ConstantTransactionType.getTransactionIdById(property.getTTypeID()).toLowerCase();

        String temp = String.format(new Locale(LanguageHelper.getLanguage(context)), "%s %s %s", array);
        this.title.set(temp);

        // The price stays "-" when the asking price is blank or no login data exists. Otherwise it
        // is formatted with the listing's currency, and transactions that isSewa accepts also get
        // the rent_postfix string.
        String priceFormat = "-";
        if (!StringUtility.isNullOrWhiteSpace(property.getAskingPrice())) {
            //check if user has login data
            LoginDataRepository loginDataRepository = LoginDataRepository.getInstance(context);
            LoginDataModel loginDataModel = loginDataRepository.getLoginData();
            if (loginDataModel != null) {
                String currency = property.getCurrency();
                priceFormat = Utility.formatPrice(currency, CurrencyFormatter.fromString(property.getAskingPrice()));
                priceFormat = String.format("%s", priceFormat);
                if (ConstantTransactionType.isSewa(property.getTTypeID())) {
                    priceFormat = String.format("%s %s", priceFormat, getString("rent_postfix"));
                }
            }
        }
        this.price.set(priceFormat);
        this.persqm.set(Utility.getFormattedPricePerMeter(property));
        this.by.set(ConstantSeller.getSellerNameById(property.getSellerID()));
        // The address goes through the app's own StringUtility, not the commons StringUtility
        // imported above.
        this.address.set(code.id.caltenor.components.StringUtility.replaceContainedNumber(property.getAddress()));
        this.name.set(property.getName());
        this.uniquecode.set(property.getUniqueCode());
        this.description.set(property.getDescription());

        ArrayList<String> list = convertFrom(property.getListPhoto());
        adapterPreview.setList(list);

        updatePropertyDetail.update(property);
    }

    public ModelProperty getProperty() {
        return property;
    }

    @BindingAdapter("propertyCategory")
    public static void setCategoryTextColor(TextView view, PropertyDetailViewmodel propertyDetail) {
        if (propertyDetail == null) {
            return;
        }

        if (propertyDetail.getProperty() == null) {
            return;
        }

        int color = 0;
        switch (propertyDetail.getProperty().getCategoryID()) {
            case 1:
                color = R.color.residential;
                break;
            case 2:
                color = R.color.comertial;
                break;
            case 3:
                color = R.color.industrial;
        }
        if (color == 0) {
            return;
        }
        Context context = view.getContext();
        view.setTextColor(ContextCompat.getColor(context, color));
    }

    @BindingAdapter("propertyCategory")
    public static void setCategoryBackgroundColor(View view, ModelProperty property) {
        if (property == null) {
            return;
        }

        int color = 0;
        switch (property.getCategoryID()) {
            case 1:
                color = R.color.residential;
                break;
            case 2:
                color = R.color.comertial;
                break;
            case 3:
                color = R.color.industrial;
        }
        if (color == 0) {
            return;
        }
        Context context = view.getContext();
        view.setBackgroundColor(ContextCompat.getColor(context, color));
    }
}
