/*
 * Runs one step of a create-listing form, collecting property category, type, transaction type,
 * ownership status, seller, price and sizes into a DetailFormViewmodel. onCreateView creates the
 * viewmodel and binding. onActivityCreated attaches the number-formatting watchers, hints and
 * observers, then loads ownership statuses; only after that load succeeds does handleArguments
 * prefill an edited property and hand the viewmodel to the binding. Picker clicks arrive in
 * onExecuteCommand, update the viewmodel and call updateVisibleForm to show, hide and clear
 * fields. isValid copies the field text into the viewmodel and combines its result with
 * isAuthorizeAgent, which the seller picker and the licensed-number check set.
 */
package code.id.caltenor.activitiy.addlisting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.Observable;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.FragmentFormDetailPropertyBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.addlisting.viewmodels.CreateListingViewmodel;
import code.id.caltenor.activitiy.addlisting.viewmodels.DetailFormViewmodel;
import code.id.caltenor.activitiy.addlisting.viewmodels.ViewModel;
import code.id.caltenor.components.API;
import code.id.caltenor.components.CurrencyFormatter;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.ViewLogHelper;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.helpers.PickerHelper;
import code.id.caltenor.components.listeners.ExecutableCommand;
import code.id.caltenor.components.serverconstants.ConstantCategoryID;
import code.id.caltenor.components.serverconstants.ConstantSeller;
import code.id.caltenor.components.serverconstants.ConstantTransactionType;
import code.id.caltenor.components.serverconstants.ConstantTypeID;
import code.id.caltenor.components.serverconstants.ModelCategoryID;
import code.id.caltenor.components.serverconstants.ModelSeller;
import code.id.caltenor.components.serverconstants.ModelTransactionType;
import code.id.caltenor.components.serverconstants.ModelTypeID;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.interfaces.ResponseResultListener;
import code.id.caltenor.models.CountryModel;
import code.id.caltenor.models.LoginDataModel;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.OwnershipStatus;

import com.android.volley.Response;
import com.bigkoo.pickerview.MyOptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FormDetailPropertyFragment extends BaseFormFragment implements ExecutableCommand {

    private FragmentFormDetailPropertyBinding binding;
    private DetailFormViewmodel viewmodel;
    private DialogLoading loadingDialog;
    /**
     * Starts true. Picking an agent seller sets it to false until the licensed-number check or
     * upload confirms the user; isValid fails while it is false.
     */
    boolean isAuthorizeAgent = true;

    /**
     * Reformats the price on every edit. The watcher removes itself before setText because setText
     * fires the watchers again and would recurse; it re-adds itself afterwards. The cursor is then
     * moved to the end, since the formatted text can differ in length from what was typed.
     */
    TextWatcher priceChangeListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            EditText etWidth = binding.price;
            etWidth.removeTextChangedListener(priceChangeListener);
            String str = CurrencyFormatter.fromString(s.toString());
            etWidth.setText(str);
            etWidth.addTextChangedListener(priceChangeListener);
            etWidth.setSelection(str.length());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Same remove, reformat, re-add and move-cursor pattern as the price watcher, applied to the
     * land size field.
     */
    TextWatcher landsizeChangeListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            EditText etWidthUnit = binding.landSize;
            etWidthUnit.removeTextChangedListener(landsizeChangeListener);
            String str = CurrencyFormatter.fromString(s.toString());
            etWidthUnit.setText(str);
            etWidthUnit.addTextChangedListener(landsizeChangeListener);
            etWidthUnit.setSelection(str.length());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Same self-detaching reformat as the price watcher, applied to the unit size field.
     */
    TextWatcher unitsizeChangeListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            EditText etBuildingArea = binding.unitSize;
            etBuildingArea.removeTextChangedListener(unitsizeChangeListener);
            String str = CurrencyFormatter.fromString(s.toString());
            etBuildingArea.setText(str);
            etBuildingArea.addTextChangedListener(unitsizeChangeListener);
            etBuildingArea.setSelection(str.length());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Same self-detaching reformat as the price watcher, applied to the building size field.
     */
    TextWatcher buildingsizeChangeListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            EditText etPrice = binding.buildingSize;
            etPrice.removeTextChangedListener(buildingsizeChangeListener);
            String str = CurrencyFormatter.fromString(s.toString());
            etPrice.setText(str);
            etPrice.addTextChangedListener(buildingsizeChangeListener);
            etPrice.setSelection(str.length());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * A new DetailFormViewmodel is created each time the view is inflated, so selections from an
     * earlier view of this fragment are not carried over.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewmodel = new DetailFormViewmodel();
        binding = FragmentFormDetailPropertyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Order matters here. The watchers and the click command are attached before any data arrives,
     * and the type-dependent fields are laid out for the current (possibly empty) type. Argument
     * handling waits for the ownership list to load.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setClickCommand(this);
        loadingDialog = DialogLoading.newInstance(getString("loading"), false);

        binding.price.addTextChangedListener(priceChangeListener);
        binding.landSize.addTextChangedListener(landsizeChangeListener);
        binding.unitSize.addTextChangedListener(unitsizeChangeListener);
        binding.buildingSize.addTextChangedListener(buildingsizeChangeListener);
        if (viewmodel != null) {

            setupFormHints();
            setupViewModelObserver();
            updateVisibleForm(viewmodel.getTypes());
            // handleArguments runs only in onDone, so setEditView can find the property's
            // ownership among the loaded statuses. On error only a toast is shown, and
            // handleArguments, which is the only place setViewmodel is called, does not run.
            viewmodel.loadOwnershipStatus(new ResponseResultListener<String>() {
                @Override
                public void onDone(String result) {
                    handleArguments(getArguments(),getContext());
                }

                @Override
                public void onError(String reason) {
                    ViewLogHelper.showToast(reason, getContext());
                }
            });
        }
    }

    /**
     * Mirrors the viewmodel's observable flags into the UI. A null flag or a missing dialog is
     * ignored. dismissAllowingStateLoss lets the dialog close even after the fragment's state has
     * been saved.
     */
    private void setupViewModelObserver() {
        if (viewmodel == null) return;
        viewmodel.showLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Boolean show = viewmodel.showLoading.get();
                if (show == null || loadingDialog == null) return;
                if (show) {
                    loadingDialog.show(getChildFragmentManager(), "");
                } else {
                    loadingDialog.dismissAllowingStateLoss();
                }
            }
        });

        // Shows a toast whenever showToast changes to a non-null message.
        viewmodel.showToast.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String message = viewmodel.showToast.get();
                if (message != null) {
                    showToast(message);
                }
            }
        });
    }

    /**
     * For a new listing (no "property" key, or a null value), only the viewmodel is bound. For an
     * edit, setEditView fills the viewmodel from the property and the field layout is recomputed
     * for its type. The status text uses the alternative or the default ownership name according
     * to the app language. The binding is set last so that it reads the prefilled values.
     */
    private void handleArguments(Bundle arguments,Context context) {
        if (arguments == null || !arguments.containsKey("property")) {
            binding.setViewmodel(viewmodel);
            return;
        }

        ModelProperty property = (ModelProperty) arguments.get("property");
        if (property == null) {
            binding.setViewmodel(viewmodel);
            return;
        }

        viewmodel.setEditView(property,context);
        updateVisibleForm(viewmodel.getTypes());
        if (viewmodel.getOwnershipStatus() != null) {
            binding.status.setText(AppController.getInstance().getLocalLanguageManager().isUsingAlternativeLanguage() ? property.getOwnershipAlternative() : property.getOwnership());
        }
        binding.setViewmodel(viewmodel);
    }

    /**
     * Builds the price field hint from the current transaction type: rental label plus rent
     * postfix when isSewa is true, otherwise the plain price label, followed by the currency in
     * parentheses, e.g. "<rental><postfix> (<currency>)". Does nothing if there is no login data.
     */
    private void updatePropertyPriceHint(int transactionId) {
        LoginDataModel loginModel = getLoginModel();
        if (loginModel == null) return;
        String hint =getString("property_price");
        String price = String.format("%s%s",getString("property_rental"),getString("rent_postfix"));

        hint = String.format("%s (%s)", ConstantTransactionType.isSewa(transactionId) ? price : hint, loginModel.getCountryModel().getCurrency());
        binding.priceParent.setHint(hint);
    }

    /**
     * Dispatches picker clicks by view id after hiding the keyboard. Each case takes the default
     * picker position as indexOf the current selection's name in the option list; indexOf gives -1
     * when the name is not in the list, and that value is passed on unchanged.
     */
    @Override
    public void onExecuteCommand(View view) {
        if (viewmodel == null) return;
        Utility.hideKeyboard(getActivity());
        switch (view.getId()) {
            // The view with id category picks a type within the chosen category. It stops with a
            // toast when the category value is an empty string or no category object exists yet; a
            // null value does not stop it.
            case R.id.category:
                if (viewmodel.getCategories() != null) {
                    String category = viewmodel.getCategories().value.get();
                    if (category != null && category.isEmpty()) {
                        showToast(getString("please_choose_the_category_first"));
                        return;
                    }
                }

                if (viewmodel.getCategories() == null) {
                    showToast(getString("please_choose_the_category_first"));
                    return;
                }

                int defPos = 0;
                if (viewmodel.getTypes() != null) {
                    defPos = getCategory(viewmodel.getCategories(), getContext()).indexOf(viewmodel.getTypes().typeName.get());
                }
                // The option list is rebuilt from the chosen category. The selected index is
                // mapped back to a name, and ConstantTypeID.getTypeByName resolves that name
                // together with the category id.
                PickerHelper.createPicker(getCategory(viewmodel.getCategories(),getContext()), new MyOptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        viewmodel.setTypes(ConstantTypeID.getTypeByName(viewmodel.getCategories().getId(), getCategory(viewmodel.getCategories(),getContext()).get(options1)));
                        binding.category.setText(viewmodel.getTypes().typeName.get());
                        updateVisibleForm(viewmodel.getTypes());
                    }
                }, defPos, getContext()).show();
                break;
            // The view with id type picks a category. If the new name differs from the current one
            // (ignoring case), the chosen type and its text are cleared, because types are listed
            // per category. When a transaction type is already set, the admin fee is recalculated
            // for the new category.
            case R.id.type:
                defPos = 0;
                if (viewmodel.getCategories() != null) {
                    defPos = getType().indexOf(viewmodel.getCategories().value.get());
                }
                PickerHelper.createPicker(getType(), new MyOptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        if (viewmodel.getCategories() != null) {
                            String categories = viewmodel.getCategories().value.get();
                            if (categories != null && !categories.equalsIgnoreCase(getType().get(options1))) {
                                viewmodel.setTypes(null);
                                binding.category.setText("");
                            }
                        }
                        viewmodel.setCategories(ConstantCategoryID.getCategoryByName(getType().get(options1)));
                        binding.type.setText(viewmodel.getCategories().value.get());
                        updateVisibleForm(viewmodel.getTypes());

                        if (viewmodel.getTransactionType() != null) {
                            updateTheAdminFee(viewmodel.getCategories().getId(), viewmodel.getTransactionType().getId(),getContext());
                        }
                    }
                }, defPos, getContext()).show();
                break;
            // A name that getTypeByName cannot resolve leaves the current transaction type and
            // price hint unchanged.
            case R.id.transaction_type:
                defPos = 0;
                if (viewmodel.getTransactionType() != null) {
                    defPos = getTransactionType().indexOf(viewmodel.getTransactionType().name.get());
                }
                PickerHelper.createPicker(getTransactionType(), new MyOptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        ModelTransactionType loadTransaction = ConstantTransactionType.getTypeByName(getTransactionType().get(options1));

                        if (loadTransaction != null) {
                            viewmodel.setTransactionType(loadTransaction);
                            binding.transactionType.setText(viewmodel.getTransactionType().name.get());
                            updatePropertyPriceHint(loadTransaction.getId());
                        }
                    }
                }, defPos, getContext()).show();
                break;
            // The picker shows a copy of the name list, and the selected index is used for both
            // getOwnershipStatusList and getOwnershipNameList, so these two lists must keep the
            // same order and length.
            case R.id.status:
                defPos = 0;
                if (viewmodel.getOwnershipStatus() != null) {
                    defPos = viewmodel.getOwnershipStatusList().indexOf(viewmodel.getOwnershipStatus());
                }
                PickerHelper.createPicker(new ArrayList<>(viewmodel.getOwnershipNameList()), new
                        MyOptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3) {
                                OwnershipStatus status = viewmodel.getOwnershipStatusList().get(options1);
                                viewmodel.setOwnershipStatus(status);
                                binding.status.setText(viewmodel.getOwnershipNameList().get(options1));
                            }
                        }, defPos, getContext()).show();
                break;
            // When an agent is picked, the flag is cleared at once and the licensed-number check
            // runs 300 ms later on a Handler bound to the current thread. Any other seller sets
            // the flag back to true. An unresolved name changes nothing.
            case R.id.seller:
                defPos = 0;
                if (viewmodel.getSeller() != null) {
                    defPos = getSeller().indexOf(viewmodel.getSeller().name.get());
                }

                PickerHelper.createPicker(getSeller(), new MyOptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        ModelSeller modelSeller = ConstantSeller.getSellerByName(getSeller().get(options1));

                        if (modelSeller != null){
                            viewmodel.setSeller(modelSeller);
                            binding.seller.setText(viewmodel.getSeller().name.get());

                            // Handle if seller is AGENT
                            if (ConstantSeller.isAgent(modelSeller)) {
                                isAuthorizeAgent = false;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkIsLicensedNumberNeeded(getContext());
                                    }
                                }, 300);
                            }
                            else {
                                isAuthorizeAgent = true;
                            }
                        }

                    }
                }, defPos, getContext()).show();
                break;
        }
    }

    /**
     * Reads the country settings stored as JSON in the "user_session" preferences under
     * CountryModel's simple class name. A missing entry yields "", and new JSONObject("") throws
     * JSONException, which ends in the failedToReadCountry toast. If the country requires a
     * licensed agent number, the server decides the flag; otherwise the flag is set to true.
     */
    private void checkIsLicensedNumberNeeded(Context context) {
        if (getContext() == null) {
            showToast(getString("failedTo"));
            return;
        }

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
        try {
            String json = sharedPreferences.getString(CountryModel.class.getSimpleName(), "");
            CountryModel model = new CountryModel(new JSONObject(json));
            if (model.isLicensedAgentNumberRequired()) {
                DialogLoading loading = DialogLoading.newInstance(getString("checkAgentIPNNumber"), false);
                loading.show(getChildFragmentManager(), "");
                // optBoolean returns false when IsUserAuthorizedToInputListing is absent, so a
                // response without that field leads to the number input dialog. A network error
                // only shows a toast and leaves the flag false.
                API.checkUserRequiredIPNMember(response -> {
                    loading.dismiss();
                    isAuthorizeAgent = response.optBoolean("IsUserAuthorizedToInputListing");
                    if (!isAuthorizeAgent) {
                        InputIPNNumberDialog.newInstance(new InputIPNNumberDialog.SubmitListener() {
                            @Override
                            public void onSubmit(String ipnNumber) {
                                // A null parameter from createLicensedNumberParam stops the submit
                                // with a toast, before any request is made.
                                JSONObject param = JSONParserHelper.createLicensedNumberParam(ipnNumber);
                                if (param == null) {
                                    showToast(getString("failed_create_json_param"));
                                    return;
                                }

                                DialogLoading loading = DialogLoading.newInstance(getString("setAgentLicensedNumber"), false);
                                loading.show(getChildFragmentManager(), "");
                                API.uploadLicensedAgentNumber(param, new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        loading.dismiss();
                                        // Only an error code of 200 authorizes the agent. Any
                                        // other code shows the server message and leaves
                                        // isAuthorizeAgent false, so isValid keeps failing.
                                        int code = JSONParserHelper.errorCode(response);
                                        if (code == 200) {
                                            isAuthorizeAgent = true;
                                            showToast(JSONParserHelper.message(response));
                                        } else {
                                            showToast(JSONParserHelper.message(response));
                                        }
                                    }
                                }, error -> {
                                    loading.dismiss();
                                    showToast(API.volleyErrorToString(error));
                                }, context);
                            }
                        }).show(getChildFragmentManager(), "");
                    }
                }, volleyError -> {
                    loading.dismiss();
                    ViewLogHelper.showToast(API.getVolleyError(volleyError, context),context);
                }, context);

            } else {
                isAuthorizeAgent = true;
            }

        } catch (JSONException e) {
            ViewLogHelper.showToast(getString("failedToReadCountry"),context);
        }
    }

    /**
     * Forwards the category id and transaction id to the hosting activity's CreateListingViewmodel
     * so it can recompute the admin fee. The cast requires this fragment to be hosted by
     * CreateListingActivity. A missing activity, context or viewmodel skips the update.
     */
    private void updateTheAdminFee(int type, int transaction, Context context) {
        if (getActivity() == null) return;
        if (context == null) return;

        CreateListingActivity activity = (CreateListingActivity) getActivity();
        if (activity != null) {
            CreateListingViewmodel viewModel = activity.getViewModel();
            if (viewModel != null) {
                viewModel.updateAdminFee(type, transaction,context);
            }
        }
    }

    /**
     * Starts by making all six optional fields visible. A null type then hides all of them.
     * Otherwise room count is hidden, and its text is cleared for every type except id 9; the
     * switch then hides and clears fields per type id. Ids the switch does not list, such as 10,
     * keep every field except room count. Clearing matters because updateViewmodel reads every
     * field whether or not it is visible.
     */
    private void updateVisibleForm(ModelTypeID type) {
        binding.bedroomParent.setVisibility(View.VISIBLE);
        binding.bathroomParent.setVisibility(View.VISIBLE);
        binding.unitSizeParent.setVisibility(View.VISIBLE);
        binding.buildingSizeParent.setVisibility(View.VISIBLE);
        binding.landSizeParent.setVisibility(View.VISIBLE);
        binding.roomCountParent.setVisibility(View.VISIBLE);

        if (type == null) {
            binding.bedroomParent.setVisibility(View.GONE);
            binding.bathroomParent.setVisibility(View.GONE);
            binding.unitSizeParent.setVisibility(View.GONE);
            binding.buildingSizeParent.setVisibility(View.GONE);
            binding.landSizeParent.setVisibility(View.GONE);
            binding.roomCountParent.setVisibility(View.GONE);
            binding.roomCountParent.setVisibility(View.GONE);
            return;
        }

        binding.roomCountParent.setVisibility(View.GONE);
        if (type.getId() != 9) {
            binding.roomCount.setText("");
        }
        // Hide and clear the fields that don't apply to the selected property type
        switch (type.getId()) {
            case 1:
                binding.unitSizeParent.setVisibility(View.GONE);
                binding.unitSize.setText("");
                break;
            // Types 2 and 16 keep unit size, bedroom and bathroom but drop land and building size.
            case 2:
            case 16:
                binding.landSizeParent.setVisibility(View.GONE);
                binding.landSize.setText("");
                binding.buildingSizeParent.setVisibility(View.GONE);
                binding.buildingSize.setText("");
                break;
            // These four types keep only land size among the optional fields.
            case 3:
            case 7:
            case 13:
            case 14:
                binding.unitSizeParent.setVisibility(View.GONE);
                binding.unitSize.setText("");
                binding.bedroomParent.setVisibility(View.GONE);
                binding.bedroom.setText("");
                binding.bathroomParent.setVisibility(View.GONE);
                binding.bathroom.setText("");
                binding.buildingSizeParent.setVisibility(View.GONE);
                binding.buildingSize.setText("");
                break;
            case 4:
                binding.unitSizeParent.setVisibility(View.GONE);
                binding.unitSize.setText("");
                break;
            case 5:
                binding.unitSizeParent.setVisibility(View.GONE);
                binding.unitSize.setText("");
                binding.bathroomParent.setVisibility(View.GONE);
                binding.bathroom.setText("");
                binding.bedroomParent.setVisibility(View.GONE);
                binding.bedroom.setText("");
                break;
            // Type 6 keeps only unit size. Type 8 below hides the same four fields.
            case 6:
                binding.landSizeParent.setVisibility(View.GONE);
                binding.landSize.setText("");
                binding.bathroomParent.setVisibility(View.GONE);
                binding.bathroom.setText("");
                binding.bedroomParent.setVisibility(View.GONE);
                binding.bedroom.setText("");
                binding.buildingSizeParent.setVisibility(View.GONE);
                binding.buildingSize.setText("");
                break;
            case 8:
                binding.landSizeParent.setVisibility(View.GONE);
                binding.landSize.setText("");
                binding.buildingSizeParent.setVisibility(View.GONE);
                binding.buildingSize.setText("");
                binding.bedroomParent.setVisibility(View.GONE);
                binding.bedroom.setText("");
                binding.bathroomParent.setVisibility(View.GONE);
                binding.bathroom.setText("");
                break;
            // Type 9 is the only one that shows room count. It keeps land and building size and
            // drops unit size, bedroom and bathroom.
            case 9:
                binding.roomCountParent.setVisibility(View.VISIBLE);
                binding.unitSizeParent.setVisibility(View.GONE);
                binding.unitSize.setText("");
                binding.bathroomParent.setVisibility(View.GONE);
                binding.bathroom.setText("");
                binding.bedroomParent.setVisibility(View.GONE);
                binding.bedroom.setText("");
                break;
            case 11:
            case 12:
                binding.unitSizeParent.setVisibility(View.GONE);
                binding.unitSize.setText("");
                binding.bathroomParent.setVisibility(View.GONE);
                binding.bathroom.setText("");
                binding.bedroomParent.setVisibility(View.GONE);
                binding.bedroom.setText("");
                break;
            case 15:
                binding.unitSizeParent.setVisibility(View.GONE);
                binding.unitSize.setText("");
                binding.bathroomParent.setVisibility(View.GONE);
                binding.bathroom.setText("");
                binding.bedroomParent.setVisibility(View.GONE);
                binding.bedroom.setText("");
                break;
        }
    }

    /**
     * Returns a new ArrayList copy, so the picker does not hold the constant list itself.
     */
    private ArrayList<String> getTransactionType() {
        List<String> list = ConstantTransactionType.getTransactionNameList();
        return new ArrayList<>(list);
    }

    /**
     * Returns the list from ConstantCategoryID directly, without copying it here. Its names are
     * matched against the category value to find the default position and the selection.
     */
    private ArrayList<String> getType() {
        return ConstantCategoryID.getCategoryNameList();
    }


    /**
     * Type names available under the given category. The context is passed through to
     * ConstantTypeID.
     */
    private ArrayList<String> getCategory(ModelCategoryID category,Context context) {
        List<String> typeList = ConstantTypeID.getCategoryNameList(category, context);
        return new ArrayList<>(typeList);
    }

    private ArrayList<String> getSeller() {
        List<String> sellerList = ConstantSeller.getSellerNameList(true);
        return new ArrayList<>(sellerList);
    }

    /**
     * Shows a toast and returns null when there is no login data. Callers return early on null, so
     * the hints are simply left as they are.
     */
    private LoginDataModel getLoginModel() {
        LoginDataModel loginData = AppController.getInstance().getLoginData();
        if (loginData == null) {
            showToast(R.string.failedToReadLoginData);
            return null;
        }
        return loginData;
    }

    /**
     * Size hints take the form "<label> (<unit>)", where the unit comes from the country's
     * unit-of-measurement key. The price hint starts as for transaction id 1 and is updated when a
     * transaction type is picked.
     */
    private void setupFormHints() {
        LoginDataModel loginModel = getLoginModel();
        if (loginModel == null) return;

        String unitOfMeasurement = getString(loginModel.getCountryModel().getUnitOfMeasurementKey());
        updatePropertyPriceHint(1);
        binding.unitSizeParent.setHint(String.format("%s (%s)", getString("unit_size"),unitOfMeasurement));
        binding.landSizeParent.setHint(String.format("%s (%s)", getString("land_size"), unitOfMeasurement));
        binding.buildingSizeParent.setHint(String.format("%s (%s)",getString("building_size"), unitOfMeasurement));
    }

    /**
     * Copies the on-screen text into the viewmodel first, so validation sees current input.
     * Returns false when there is no viewmodel or while an agent seller is not yet authorized.
     */
    @Override
    public boolean isValid() {
        if (viewmodel == null) return false;
        updateViewmodel();
        return viewmodel.isFormValid() && isAuthorizeAgent;
    }

    @Override
    public ViewModel getViewModel() {
        return viewmodel;
    }

    /**
     * A single generic message for any failure; the specific invalid field is not named.
     */
    @Override
    public void showValidationError() {
        Toast.makeText(getContext(), getString("please_fill_all_data"), Toast.LENGTH_LONG).show();
    }

    private void updateViewmodel() {
        if (viewmodel == null) return;

        String room, price, unitSize, landSize, buildingSize, bathroom, bedroom;

        // Every field passes through the same CurrencyFormatter.fromString as the watchers use.
        // Hidden fields were cleared in updateVisibleForm and so give empty text.
        room = CurrencyFormatter.fromString(binding.roomCount.getText().toString());
        price = CurrencyFormatter.fromString(binding.price.getText().toString());
        unitSize = CurrencyFormatter.fromString(binding.unitSize.getText().toString());
        landSize = CurrencyFormatter.fromString(binding.landSize.getText().toString());
        buildingSize = CurrencyFormatter.fromString(binding.buildingSize.getText().toString());
        bedroom = CurrencyFormatter.fromString(binding.bedroom.getText().toString());
        bathroom = CurrencyFormatter.fromString(binding.bathroom.getText().toString());
        // Arguments go in the order room, price, unit size, land size, building size, bedroom,
        // bathroom. This must match the parameter order of updateTheFromData, which differs from
        // the order of the local declarations.
        viewmodel.updateTheFromData(room, price, unitSize, landSize, buildingSize, bedroom, bathroom);
    }

    /**
     * Same object as getViewModel, but typed as DetailFormViewmodel. It is null until onCreateView
     * has run.
     */
    public DetailFormViewmodel getViewmodel() {
        return viewmodel;
    }
}
