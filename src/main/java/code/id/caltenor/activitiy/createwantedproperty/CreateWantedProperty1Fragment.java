/*
 * Builds and reads the first page of a wanted-property form: transaction type, category, type, who
 * is searching, optional company details, and min/max ranges for land, building and unit size.
 * Text fields are filled through option pickers, and choosing a type decides which size sections
 * are shown and which values their spinners offer. The six size lists are shared between the
 * spinner adapters and setPropertyWanted, so a spinner position always indexes the list last built
 * by setupUnitOptionSizeAdapter. onViewReady wires everything in a fixed order and, when an
 * existing entry arrives as an argument, restores it into the widgets. onFormValid checks the
 * required fields, and setPropertyWanted then copies the widget state into a model.
 */
package code.id.caltenor.activitiy.createwantedproperty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.FragmentCreateWantedProperty1Binding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.createwantedproperty.adapters.UnitSizeAdapter;
import code.id.caltenor.components.API;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.UnitMeasurementUtility;
import code.id.caltenor.components.ViewLogHelper;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.helpers.PickerHelper;
import code.id.caltenor.components.serverconstants.ConstantCategoryID;
import code.id.caltenor.components.serverconstants.ConstantFindBy;
import code.id.caltenor.components.serverconstants.ConstantWantedBy;
import code.id.caltenor.components.serverconstants.ConstantWantedTransactionType;
import code.id.caltenor.components.serverconstants.ConstantWantedTypeID;
import code.id.caltenor.components.serverconstants.ModelRequesterTypeID;
import code.id.caltenor.components.serverconstants.ModelTypeID;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.models.ModelPropertyWanted;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bigkoo.pickerview.MyOptionsPickerView;

import id.code.commons.android.activity.BindingFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CreateWantedProperty1Fragment extends BindingFragment<FragmentCreateWantedProperty1Binding>
        implements OnSetPropertyWanted, OnFormValidating, View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Recent company names and job titles from the server's history response, kept after being
     * copied into the autocomplete adapters.
     */
    private List<String> recentCompanyList, recentTitleList;

    /**
     * Request codes that onActivityResult matches to decide whether a returned string goes into
     * the company name or the title field.
     */
    private final int _REQUEST_COMPANY = 1010,
            _REQUEST_JOB_POSITION = 1111;

    /**
     * Size values behind each size spinner, in the same order as the adapter rows, so
     * getSelectedItemPosition() indexes straight into them; each is replaced whenever
     * setupUnitOptionSizeAdapter runs.
     */
    private List<Integer> minLandSizeList, maxLandSizeList, minBuildingSizeList,
            maxBuildingSizeList, minUnitSizeList, maxUnitSizeList;

    /**
     * Feed the company name and title autocomplete fields, and start empty until
     * setRecentDropdown's response arrives.
     */
    private ArrayAdapter<String> companyListAdapter;
    private ArrayAdapter<String> titleListAdapter;

    /**
     * Each size spinner has its own adapter, filled from the matching size list through setList.
     */
    private UnitSizeAdapter minLandSizeAdapter;
    private UnitSizeAdapter maxLandSizeAdapter;

    private UnitSizeAdapter minBuildingSizeAdapter;
    private UnitSizeAdapter maxBuildingSizeAdapter;

    private UnitSizeAdapter minUnitSizeAdapter;
    private UnitSizeAdapter maxUnitSizeAdapter;

    /**
     * Entry being edited, read from the arguments; it stays null when the form is opened for a new
     * entry.
     */
    private ModelPropertyWanted editPropertyWanted;

    public CreateWantedProperty1Fragment() {

    }

    /**
     * The model is stored under its class's simple name, the same key handleArgument reads back.
     */
    public static CreateWantedProperty1Fragment newInstance(ModelPropertyWanted editPropertyWanted) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ModelPropertyWanted.class.getSimpleName(), editPropertyWanted);
        CreateWantedProperty1Fragment activity = new CreateWantedProperty1Fragment();
        activity.setArguments(bundle);
        return activity;
    }

    @Override
    public void onAttach(Context context) {
        // Hands super the context returned by LanguageHelper.onAttach instead of the raw one.
        super.onAttach(LanguageHelper.onAttach(context));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_create_wanted_property_1;
    }

    @Override
    public void onViewReady(Bundle savedStateInstance) {
        super.onViewReady(savedStateInstance);

        // Arguments are read first so editPropertyWanted is known before the widgets are built.
        handleArgument(getArguments());

        // Adapters must be attached before anything sets selections or size lists, since the later
        // steps call into them.
        setupSpinner();
        setupMaxSpinnerDefaultValue();
        // Two separate requests run, one for company names and one for titles, each with its own
        // loading dialog.
        setRecentDropdown(true, getContext());
        setRecentDropdown(false, getContext());
        // An id of -1 matches no case, so the size sections start hidden and the lists get their
        // widest ranges.
        setupUnitOptionSizeAdapter(-1);

        if (editPropertyWanted != null) {
            // Runs after the empty setup so the restored type can rebuild the size lists and
            // reselect the saved sizes.
            setEdittedtoUI(editPropertyWanted, getContext());
        }

        // Click listeners are set last, after any restored values are in place.
        registerOnClickListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the field keeps its earlier text.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case _REQUEST_COMPANY: {
                    // The picked string is read from the extras under the key
                    // String.class.getSimpleName().
                    Bundle bundle = data.getExtras();
                    String name = (String) bundle.get(String.class.getSimpleName());
                    getBinding().companyName.setText(name);
                    break;
                }

                case _REQUEST_JOB_POSITION: {
                    Bundle bundle = data.getExtras();
                    String name = (String) bundle.get(String.class.getSimpleName());
                    getBinding().title.setText(name);
                    break;
                }
            }
        }
    }

    /**
     * Turns the displayed names back into ids through the constant helpers, so it relies on the
     * field texts being names those helpers know.
     */
    @Override
    public void setPropertyWanted(ModelPropertyWanted wanted) {
        wanted.setTTypeID(ConstantWantedTransactionType.getTransactionTypeIdByName(getBinding().transactionType.getText().toString(), getContext()));
        wanted.setCategoryID(ConstantCategoryID.getCategoryIdByName(getBinding().category.getText().toString(), getContext()));
        wanted.setTypeID(ConstantWantedTypeID.getTypeIdByName(wanted.getCategoryID(), getBinding().type.getText().toString(), getContext()));
        // The requester lookup returns a model whose id is stored, and this line reads it without
        // a null check.
        wanted.setRequesterTypeID(ConstantWantedBy.getRequesterByName(getBinding().findBy.getText().toString(), getContext()).getId());

        wanted.setCompanyName(getBinding().companyName.getText().toString());
        wanted.setCompanyPhoneNumber(getBinding().companyPhoneNumber.getText().toString());
        wanted.setJobPosition(getBinding().title.getText().toString());

        // Sizes stay 0 for any section that is hidden for the chosen type.
        int minLandSize = 0,
                maxLandSize = 0,
                minBuildingSize = 0,
                maxBuildingSize = 0,

                minUnitSize = 0,
                maxUnitSize = 0;

        // Visibility decides which sizes are sent; each value comes from the list entry at the
        // spinner's selected position.
        if (getBinding().landSizeLayout.getVisibility() == View.VISIBLE) {
            minLandSize = minLandSizeList.get(getBinding().minLandSizeSpinner.getSelectedItemPosition());
            maxLandSize = maxLandSizeList.get(getBinding().maxLandSizeSpinner.getSelectedItemPosition());
        }

        if (getBinding().buildingSizeLayout.getVisibility() == View.VISIBLE) {
            minBuildingSize = minBuildingSizeList.get(getBinding().minBuildingSizeSpinner.getSelectedItemPosition());
            maxBuildingSize = maxBuildingSizeList.get(getBinding().maxBuildingSizeSpinner.getSelectedItemPosition());
        }

        if (getBinding().unitSizeLayout.getVisibility() == View.VISIBLE) {
            minUnitSize = minUnitSizeList.get(getBinding().minUnitSizeSpinner.getSelectedItemPosition());
            maxUnitSize = maxUnitSizeList.get(getBinding().maxUnitSizeSpinner.getSelectedItemPosition());
        }

        wanted.setMinLandSize(minLandSize);
        wanted.setMaxLandSize(maxLandSize);
        wanted.setMinBuildingSize(minBuildingSize);
        wanted.setMaxBuildingSize(maxBuildingSize);
        wanted.setMinUnitSize(minUnitSize);
        wanted.setMaxUnitSize(maxUnitSize);
    }

    /**
     * Returns false when any required field is empty and puts an error on the field that failed.
     */
    @Override
    public boolean onFormValid() {
        String errorValidation;

        clearEdittextErrorIcon();
        boolean isValid = true;

        // Only the first empty field of these four gets an error, because the checks are chained
        // with else-if.
        if (getBinding().transactionType.getText().toString().isEmpty()) {
            isValid = false;
            errorValidation = getString("transactionTypeCannotEmpty");
            getBinding().transactionType.setError(errorValidation);

        } else if (getBinding().category.getText().toString().isEmpty()) {
            isValid = false;
            errorValidation = getString("propertyCategoryCannotEmpty");
            getBinding().category.setError(errorValidation);

        } else if (getBinding().type.getText().toString().isEmpty()) {
            isValid = false;
            errorValidation = getString("propertyTypeCannotEmpty");
            getBinding().type.setError(errorValidation);

        } else if (getBinding().findBy.getText().toString().isEmpty()) {
            isValid = false;
            errorValidation = getString("findByCannotEmpty");
            getBinding().findBy.setError(errorValidation);
        }

        // The company checks run even if an earlier field failed, so two errors can show at once.
        String findBy = getBinding().findBy.getText().toString();
        // Company name, title and phone are required only for the company or appointed-agent
        // requester, and again only the first empty one is marked.
        if (ConstantWantedBy.isRequesterCompany(findBy, getContext()) ||
                ConstantWantedBy.isRequesterAppointedAgent(findBy, getContext())) {
            if (getBinding().companyName.getText().toString().isEmpty()) {
                isValid = false;
                getBinding().companyName.setError(getString("companyNameCannotEmpty"));
            } else if (getBinding().title.getText().toString().isEmpty()) {
                isValid = false;
                getBinding().title.setError(getString("titleCannotEmpty"));
            } else if (getBinding().companyPhoneNumber.getText().toString().isEmpty()) {
                isValid = false;
                getBinding().companyPhoneNumber.setError(getString("companyPhoneNumberCannotBeEmpty"));
            }
        }
        return isValid;
    }

    @Override
    public void onClick(View v) {
        // Any click clears the errors left by the last validation before the picker opens.
        clearEdittextErrorIcon();
        switch (v.getId()) {
            case R.id.transaction_type:
                // Each case opens a picker on the current list of names and starts it at the
                // current text's index, or at 0 when the field is empty.
                final ArrayList<String> transactionTypes = ConstantWantedTransactionType.getTransactionTypesName(getContext());
                String selectedName1 = getBinding().transactionType.getText().toString();

                int selectedPosition1 = 0;
                if (!selectedName1.isEmpty()) {
                    selectedPosition1 = transactionTypes.indexOf(selectedName1);
                }

                PickerHelper.createPicker(transactionTypes, new MyOptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        getBinding().transactionType.setText(transactionTypes.get(options1));
                    }
                }, selectedPosition1, getContext()).show();
                break;

            case R.id.category:
                final ArrayList<String> categories = ConstantCategoryID.getCategoryNameList();
                final String selectedName2 = getBinding().category.getText().toString();

                int selectedPosition2 = 0;
                if (!selectedName2.isEmpty()) {
                    selectedPosition2 = categories.indexOf(selectedName2);
                }

                PickerHelper.createPicker(categories, new MyOptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        final String selectedCategory = categories.get(options1);
                        // selectedName2 is the category text from when the picker opened; choosing
                        // a different one empties the type and resets the sizes through the -1
                        // path, which hides the size sections.
                        if (!selectedCategory.equalsIgnoreCase(selectedName2)) {
                            getBinding().type.setText("");
                            setupUnitOptionSizeAdapter(-1);
                        }
                        getBinding().category.setText(selectedCategory);
                    }
                }, selectedPosition2, getContext()).show();
                break;

            case R.id.type:
                String categoryName = getBinding().category.getText().toString();
                // The type list depends on the category, so the picker does not open until a
                // category is set.
                if (categoryName.isEmpty()) {
                    ViewLogHelper.showToast(getString("please_choose_the_category_first"), getContext());
                    return;
                }

                // The category name is turned into an id to fetch only the type names for that
                // category.
                int categoryId = ConstantCategoryID.getCategoryIdByName(categoryName, getContext());
                final ArrayList<String> types = ConstantWantedTypeID.getByCategoryId(categoryId, getContext());
                String selectedName3 = getBinding().type.getText().toString();

                int selectedPosition3 = 0;
                if (!selectedName3.isEmpty()) {
                    selectedPosition3 = types.indexOf(selectedName3);
                }

                PickerHelper.createPicker(types, new MyOptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        getBinding().type.setText(types.get(options1));
                        // Choosing a type updates which size sections are visible and rebuilds
                        // their ranges.
                        onTypeChange(getContext());
                    }
                }, selectedPosition3, getContext()).show();
                break;

            case R.id.find_by:
                final ArrayList<String> findBys = ConstantFindBy.getFindBy(getContext());
                String selectedName4 = getBinding().findBy.getText().toString();

                int selectedPosition4 = 0;
                if (!selectedName4.isEmpty()) {
                    selectedPosition4 = findBys.indexOf(selectedName4);
                }

                PickerHelper.createPicker(findBys, new MyOptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        getBinding().findBy.setText(findBys.get(options1));
                        // Choosing who is searching shows or hides the company fields.
                        onFindByChange(getContext());
                    }
                }, selectedPosition4, getContext()).show();
                break;
        }
    }

    /**
     * Looks up text by key name through AppController rather than by resource id.
     */
    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }

    /**
     * Size adapters start with empty lists; setupUnitOptionSizeAdapter fills them later.
     */
    private void setupSpinner() {
        companyListAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_expandable_list_item_1);
        titleListAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_expandable_list_item_1);
        minLandSizeAdapter = new UnitSizeAdapter(getContext(), R.layout.holder_unit_size, new ArrayList<Integer>());
        maxLandSizeAdapter = new UnitSizeAdapter(getContext(), R.layout.holder_unit_size, new ArrayList<Integer>());
        minBuildingSizeAdapter = new UnitSizeAdapter(getContext(), R.layout.holder_unit_size, new ArrayList<Integer>());
        maxBuildingSizeAdapter = new UnitSizeAdapter(getContext(), R.layout.holder_unit_size, new ArrayList<Integer>());
        minUnitSizeAdapter = new UnitSizeAdapter(getContext(), R.layout.holder_unit_size, new ArrayList<Integer>());
        maxUnitSizeAdapter = new UnitSizeAdapter(getContext(), R.layout.holder_unit_size, new ArrayList<Integer>());

        getBinding().minLandSizeSpinner.setAdapter(minLandSizeAdapter);
        getBinding().maxLandSizeSpinner.setAdapter(maxLandSizeAdapter);
        // All six spinners share this fragment as listener, and onItemSelected tells them apart by
        // view id.
        getBinding().minLandSizeSpinner.setOnItemSelectedListener(this);
        getBinding().maxLandSizeSpinner.setOnItemSelectedListener(this);

        getBinding().minBuildingSizeSpinner.setAdapter(minBuildingSizeAdapter);
        getBinding().maxBuildingSizeSpinner.setAdapter(maxBuildingSizeAdapter);
        getBinding().minBuildingSizeSpinner.setOnItemSelectedListener(this);
        getBinding().maxBuildingSizeSpinner.setOnItemSelectedListener(this);

        getBinding().minUnitSizeSpinner.setAdapter(minUnitSizeAdapter);
        getBinding().maxUnitSizeSpinner.setAdapter(maxUnitSizeAdapter);
        getBinding().minUnitSizeSpinner.setOnItemSelectedListener(this);
        getBinding().maxUnitSizeSpinner.setOnItemSelectedListener(this);

        // A threshold of 1 makes suggestions appear after the first typed character.
        getBinding().companyName.setThreshold(1);
        getBinding().companyName.setAdapter(companyListAdapter);

        getBinding().title.setThreshold(1);
        getBinding().title.setAdapter(titleListAdapter);
    }

    /**
     * Puts each max spinner at position 1, one step past the min spinner's default position 0.
     */
    private void setupMaxSpinnerDefaultValue() {
        getBinding().maxLandSizeSpinner.setSelection(1);
        getBinding().maxBuildingSizeSpinner.setSelection(1);
        getBinding().maxUnitSizeSpinner.setSelection(1);
    }

    /**
     * Removes any error shown by onFormValid from every field it can mark.
     */
    private void clearEdittextErrorIcon() {
        getBinding().transactionType.setError(null);
        getBinding().type.setError(null);
        getBinding().category.setError(null);
        getBinding().findBy.setError(null);
        getBinding().companyName.setError(null);
        getBinding().title.setError(null);
        getBinding().companyPhoneNumber.setError(null);
    }

    /**
     * companyPhoneNumber gets no listener; companyName and title are registered but onClick has no
     * case for their ids.
     */
    private void registerOnClickListener() {
        getBinding().transactionType.setOnClickListener(this);
        getBinding().category.setOnClickListener(this);
        getBinding().type.setOnClickListener(this);
        getBinding().findBy.setOnClickListener(this);
        getBinding().companyName.setOnClickListener(this);
        getBinding().title.setOnClickListener(this);
    }

    /**
     * A missing bundle leaves editPropertyWanted null, which onViewReady treats as a new entry.
     */
    private void handleArgument(Bundle bundle) {
        if (bundle != null) {
            editPropertyWanted = bundle.getParcelable(ModelPropertyWanted.class.getSimpleName());
        }
    }

    /**
     * Fills the form from a saved entry by turning each stored id back into the name the pickers
     * use.
     */
    private void setEdittedtoUI(ModelPropertyWanted wanted, Context context) {
        ModelRequesterTypeID requester = ConstantWantedBy.getRequesterByID(wanted.getRequesterTypeID(), context);
        getBinding().transactionType.setText(ConstantWantedTransactionType.getTransactionIdById(wanted.getTTypeID(), context));
        getBinding().type.setText(ConstantWantedTypeID.getTypeNameById(wanted.getTypeID(), context));
        getBinding().category.setText(ConstantCategoryID.getCategoryNameById(wanted.getCategoryID(), context));
        getBinding().findBy.setText(requester.getName());

        // Company details are restored only for the requester types that onFormValid requires them
        // for.
        if (ConstantWantedBy.isRequesterCompany(requester.getName(), getContext()) ||
                ConstantWantedBy.isRequesterAppointedAgent(requester.getName(), context)) {
            getBinding().companyName.setText(wanted.getCompanyName());
            getBinding().title.setText(wanted.getJobPosition());
            getBinding().companyPhoneNumber.setText(wanted.getCompanyPhoneNumber());
        }

        // onTypeChange reads the type back from the restored texts and calls
        // setupUnitOptionSizeAdapter again, so the lists end up matching the restored type.
        setupUnitOptionSizeAdapter(wanted.getTypeID());
        onTypeChange(context);
        // Shows or hides the company fields for the restored requester.
        onFindByChange(context);

        // The saved sizes are selected once the size lists match the restored type.
        restoreSizeSelection(getBinding().minLandSizeSpinner, minLandSizeList, wanted.getMinLandSize());
        restoreSizeSelection(getBinding().maxLandSizeSpinner, maxLandSizeList, wanted.getMaxLandSize());
        restoreSizeSelection(getBinding().minBuildingSizeSpinner, minBuildingSizeList, wanted.getMinBuildingSize());
        restoreSizeSelection(getBinding().maxBuildingSizeSpinner, maxBuildingSizeList, wanted.getMaxBuildingSize());
        restoreSizeSelection(getBinding().minUnitSizeSpinner, minUnitSizeList, wanted.getMinUnitSize());
        restoreSizeSelection(getBinding().maxUnitSizeSpinner, maxUnitSizeList, wanted.getMaxUnitSize());
    }

    /**
     * Selects the row holding a saved size; a size not found in the list leaves the spinner where
     * it was.
     */
    private void restoreSizeSelection(AdapterView<?> spinner, List<Integer> list, int size) {
        // The int is boxed, so indexOf finds the element equal to it, not an index.
        int position = list.indexOf(size);
        if (position >= 0) {
            spinner.setSelection(position);
        }
    }

    /**
     * Position 0 in the find-by list, or an empty field, hides the company fields; any other
     * result shows them.
     */
    private void onFindByChange(Context context) {
        int findBy = 0;
        if (!getBinding().findBy.getText().toString().isEmpty()) {
            findBy = ConstantFindBy.getFindBy(context).indexOf(getBinding().findBy.getText().toString());
        }

        // A text missing from the list gives -1, which is not 0, so the company fields are shown.
        if (findBy == 0) {
            getBinding().companyNameLayout.setVisibility(View.GONE);
            getBinding().titleLayout.setVisibility(View.GONE);
            getBinding().companyPhoneNumberLayout.setVisibility(View.GONE);
        } else {
            getBinding().companyNameLayout.setVisibility(View.VISIBLE);
            getBinding().titleLayout.setVisibility(View.VISIBLE);
            getBinding().companyPhoneNumberLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the six size lists and pushes them into the adapters; min and max of one section
     * always share the same range.
     */
    private void setupUnitOptionSizeAdapter(int typeId) {

        // Every section starts at 0 to 1000000, and only the lower bound changes by type.
        int minLandSize = 0,
                maxLandSize = 1000000,
                minBuildingSize = 0,
                maxBuildingSize = 1000000,
                minUnitSize = 0,
                maxUnitSize = 1000000;

        // The smallest selectable sizes depend on the property type
        switch (typeId) {
            // Example: type 1 raises land and building to start at 50 and leaves unit at 0, with
            // every upper bound at 1000000.
            case 1:
                minLandSize = 50;
                minBuildingSize = 50;
                break;

            case 2:
                minUnitSize = 50;
                break;

            case 3:
            case 14:
                minLandSize = 50;
                break;

            case 4:
                minLandSize = 100;
                minBuildingSize = 100;
                break;

            case 5:
                minLandSize = 50;
                minBuildingSize = 100;
                break;

            // Type 6 keeps the 0 default but, unlike the default branch, leaves the sections
            // visible.
            case 6:
                minUnitSize = 0;
                break;

            case 7:
                minLandSize = 100;
                break;

            case 8:
                minUnitSize = 100;
                break;

            case 11:
            case 12:
                minLandSize = 200;
                minBuildingSize = 200;
                break;

            case 13:
                minLandSize = 200;
                break;

            case 15:
                minLandSize = 100;
                minBuildingSize = 100;
                break;

            case 16:
                minUnitSize = 50;
                break;

            // Any id without a case, including the -1 used before a type is chosen, hides all
            // three size sections and keeps the full ranges.
            default:
                getBinding().landSizeLayout.setVisibility(View.GONE);
                getBinding().buildingSizeLayout.setVisibility(View.GONE);
                getBinding().unitSizeLayout.setVisibility(View.GONE);
                break;

        }

        // Each createRangeList call gives a separate list, so a min list and its max list are
        // never the same object.
        UnitMeasurementUtility utility = UnitMeasurementUtility.getInstance();
        minLandSizeList = utility.createRangeList(minLandSize, maxLandSize);
        minLandSizeAdapter.setList(minLandSizeList);

        maxLandSizeList = utility.createRangeList(minLandSize, maxLandSize);
        maxLandSizeAdapter.setList(maxLandSizeList);

        minBuildingSizeList = utility.createRangeList(minBuildingSize, maxBuildingSize);
        minBuildingSizeAdapter.setList(minBuildingSizeList);

        maxBuildingSizeList = utility.createRangeList(minBuildingSize, maxBuildingSize);
        maxBuildingSizeAdapter.setList(maxBuildingSizeList);

        minUnitSizeList = utility.createRangeList(minUnitSize, maxUnitSize);
        minUnitSizeAdapter.setList(minUnitSizeList);

        maxUnitSizeList = utility.createRangeList(minUnitSize, maxUnitSize);
        maxUnitSizeAdapter.setList(maxUnitSizeList);
    }

    private void onTypeChange(Context context) {
        // Every section is shown first so sections hidden for the previous type come back before
        // this type hides its own.
        getBinding().landSizeLayout.setVisibility(View.VISIBLE);
        getBinding().buildingSizeLayout.setVisibility(View.VISIBLE);
        getBinding().unitSizeLayout.setVisibility(View.VISIBLE);

        int categoryId = ConstantCategoryID.getCategoryIdByName(getBinding().category.getText().toString(), context);
        ModelTypeID type =  ConstantWantedTypeID.getTypeByName(categoryId, getBinding().type.getText().toString(), context);
        // A type text with no match for the category shows a toast and leaves the size lists as
        // they were.
        if (type != null) {
            int typeId = type.getId();
            // Hide the size inputs that don't apply to the selected type
            switch (typeId) {
                case 1:
                case 4:
                case 5:
                case 9:
                case 11:
                case 12:
                case 15:
                    getBinding().unitSizeLayout.setVisibility(View.GONE);
                    break;

                case 2:
                case 6:
                case 8:
                case 16:
                    getBinding().landSizeLayout.setVisibility(View.GONE);
                    getBinding().buildingSizeLayout.setVisibility(View.GONE);
                    break;

                case 3:
                case 7:
                case 13:
                case 14:
                    getBinding().unitSizeLayout.setVisibility(View.GONE);
                    getBinding().buildingSizeLayout.setVisibility(View.GONE);
                    break;
            }

            // The lists are rebuilt after the visibility switch; for an id that
            // setupUnitOptionSizeAdapter has no case for, its default branch hides all three
            // sections again.
            setupUnitOptionSizeAdapter(typeId);
        } else {
            Toast.makeText(getContext(), getString("invalid_data"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the user's history and fills the company list when isCompany is true or the title
     * list otherwise; the context is passed on to the request and the error toast.
     */
    private void setRecentDropdown(boolean isCompany, final Context activity) {
        // The dialog is dismissed in both callbacks, so it stays up until the request ends.
        final DialogLoading loading = DialogLoading.newInstance(getString("loadingData"), false);
        loading.show(getChildFragmentManager(), "");

        API.getUserPropertiesHistories(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                int error_code = JSONParserHelper.errorCode(response);
                // Only error code 200 refreshes the adapter; any other code closes the dialog with
                // no message and keeps the old suggestions.
                if (error_code == 200) {
                    if (isCompany) {
                        recentCompanyList = JSONParserHelper.parseCompanyHistoryString(response);
                        companyListAdapter.clear();
                        companyListAdapter.addAll(recentCompanyList);
                        companyListAdapter.notifyDataSetChanged();
                    } else {
                        recentTitleList = JSONParserHelper.parseJobPositionHistoryString(response);
                        titleListAdapter.clear();
                        titleListAdapter.addAll(recentTitleList);
                        titleListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the suggestions stay as they were and a toast is shown.
                loading.dismiss();
                ViewLogHelper.showToast(getString("failedToGetRecentData"), activity);
            }
        }, activity);
    }

    /**
     * Keeps each min/max pair in order: changing the min may move the max up, and changing the max
     * may move the min down.
     */
    @Override
    public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {
        switch (parent.getId()) {
            case R.id.minLandSizeSpinner:
            case R.id.maxLandSizeSpinner:
                int minLandSizePosition = getBinding().minLandSizeSpinner.getSelectedItemPosition();
                int maxLandSizePosition = getBinding().maxLandSizeSpinner.getSelectedItemPosition();

                // Both values are read from the lists at the current positions, so the lists must
                // be filled before any spinner fires.
                int minLandSize = minLandSizeList.get(minLandSizePosition);
                int maxLandSize = maxLandSizeList.get(maxLandSizePosition);
                // Example: land min moves to position 4 whose size is above the max at position 2,
                // so the max moves to position 5.
                if (parent.getId() == R.id.minLandSizeSpinner) {
                    int newMaxLandSizePosition = getMaxPosition(minLandSize,
                            maxLandSize, minLandSizePosition, maxLandSizePosition, maxLandSizeList);

                    getBinding().maxLandSizeSpinner.setSelection(newMaxLandSizePosition);
                } else {
                    int newMinLandSizePosition = getMinPosition(minLandSize,
                            maxLandSize, minLandSizePosition, maxLandSizePosition);

                    getBinding().minLandSizeSpinner.setSelection(newMinLandSizePosition);
                }
                break;

            case R.id.minBuildingSizeSpinner:
            case R.id.maxBuildingSizeSpinner:
                int minBuildingSizePosition = getBinding().minBuildingSizeSpinner.getSelectedItemPosition();
                int maxBuildingSizePosition = getBinding().maxBuildingSizeSpinner.getSelectedItemPosition();

                int minBuildingSize = minBuildingSizeList.get(minBuildingSizePosition);
                int maxBuildingSize = maxBuildingSizeList.get(maxBuildingSizePosition);
                if (parent.getId() == R.id.minBuildingSizeSpinner) {
                    int newMaxBuildingSizePosition = getMaxPosition(minBuildingSize,
                            maxBuildingSize, minBuildingSizePosition, maxBuildingSizePosition, maxBuildingSizeList);

                    getBinding().maxBuildingSizeSpinner.setSelection(newMaxBuildingSizePosition);
                } else {
                    int newMinBuildingSizePosition = getMinPosition(minBuildingSize,
                            maxBuildingSize, minBuildingSizePosition, maxBuildingSizePosition);

                    getBinding().minBuildingSizeSpinner.setSelection(newMinBuildingSizePosition);
                }
                break;

            case R.id.minUnitSizeSpinner:
            case R.id.maxUnitSizeSpinner:

                int minUnitSizePosition = getBinding().minUnitSizeSpinner.getSelectedItemPosition();
                int maxUnitSizePosition = getBinding().maxUnitSizeSpinner.getSelectedItemPosition();

                int minUnitSize = minUnitSizeList.get(minUnitSizePosition);
                int maxUnitSize = maxUnitSizeList.get(maxUnitSizePosition);
                if (parent.getId() == R.id.minUnitSizeSpinner) {
                    int newMaxUnitSizePosition = getMaxPosition(minUnitSize,
                            maxUnitSize, minUnitSizePosition, maxUnitSizePosition, maxUnitSizeList);

                    getBinding().maxUnitSizeSpinner.setSelection(newMaxUnitSizePosition);
                } else {
                    int newMinUnitSizePosition = getMinPosition(minUnitSize,
                            maxUnitSize, minUnitSizePosition, maxUnitSizePosition);

                    getBinding().minUnitSizeSpinner.setSelection(newMinUnitSizePosition);
                }
                break;
        }
    }

    /**
     * No action is needed when a spinner loses its selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    // Moves the min selection below the max when the max drops under the min
    private int getMinPosition(int minUnitSize, int maxUnitSize, int minUnitSizePosition, int maxUnitSizePosition) {
        // Example: the max is set to position 2 with a size under the min, so the min goes to
        // position 1; a max at position 0 gives -1, which is clamped to 0.
        int newMinUnitSizePosition = minUnitSizePosition;
        if (maxUnitSize < minUnitSize) {
            newMinUnitSizePosition = maxUnitSizePosition - 1;
        }

        if (newMinUnitSizePosition < 0) {
            newMinUnitSizePosition = 0;
        }
        return newMinUnitSizePosition;
    }

    // Moves the max selection above the min when the min rises over the max
    private int getMaxPosition(int minUnitSize, int maxUnitSize, int minUnitSizePosition, int maxUnitSizePosition, List<Integer> list) {
        // Example: the min is at position 4 with a size above the max, so the max goes to position
        // 5.
        int newMaxUnitSizePosition = maxUnitSizePosition;
        if (minUnitSize > maxUnitSize) {
            newMaxUnitSizePosition = minUnitSizePosition + 1;
        }

        // When the min is on the last row, one past it equals the list size, so the max takes the
        // min's own position instead.
        if (newMaxUnitSizePosition == list.size()) {
            newMaxUnitSizePosition = minUnitSizePosition;
        }
        return newMaxUnitSizePosition;
    }
}
