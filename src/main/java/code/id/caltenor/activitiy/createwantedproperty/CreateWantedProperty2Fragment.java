/*
 * Holds the location part of a wanted-property form: criteria text, preferred address, a location
 * picked on a map, and a search radius chosen from a spinner. When a model is passed in through
 * the arguments, its values fill the fields once the view is ready. The host calls onFormValid to
 * check the fields and setPropertyWanted to copy them into a model. Touching the location field
 * opens the map picker, and onActivityResult puts the returned address in the field and keeps the
 * coordinates for setPropertyWanted.
 */
package code.id.caltenor.activitiy.createwantedproperty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.FragmentCreateWantedProperty2Binding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.createwantedproperty.adapters.UnitSizeAdapter;
import code.id.caltenor.activitiy.map.AddressPickerByMapActivity;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.models.ModelPropertyWanted;

import com.google.android.gms.maps.model.LatLng;

import id.code.commons.android.activity.BindingFragment;

import java.util.ArrayList;
import java.util.List;

public class CreateWantedProperty2Fragment extends BindingFragment<FragmentCreateWantedProperty2Binding> implements View.OnTouchListener, OnSetPropertyWanted, OnFormValidating, View.OnClickListener {

    /**
     * Request code that onActivityResult matches to recognise the map picker's result.
     */
    private static final int _REQUEST_LOCATION = 1010;
    /**
     * Radius values backing the spinner; a spinner position indexes directly into this list.
     */
    private List<Integer> unitList;
    private UnitSizeAdapter unitSizeAdapter;
    private ModelPropertyWanted editPropertyWanted;
    /**
     * Stays null until a location is picked, and setPropertyWanted only sets coordinates when it
     * is not null.
     */
    private LatLng selectedPosition;

    public CreateWantedProperty2Fragment() {
    }

    public static CreateWantedProperty2Fragment newInstance(ModelPropertyWanted modelPropertyWanted) {
        Bundle bundle = new Bundle();
        // The model is stored under its class's simple name, the same key handleArgument reads
        // back.
        bundle.putParcelable(ModelPropertyWanted.class.getSimpleName(), modelPropertyWanted);
        CreateWantedProperty2Fragment fragment = new CreateWantedProperty2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // The context is wrapped by LanguageHelper before super.onAttach, so the fragment attaches
        // with the wrapped context.
        context = LanguageHelper.onAttach(context);
        super.onAttach(context);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_create_wanted_property_2;
    }

    @Override
    public void onViewReady(Bundle savedStateInstance) {
        super.onViewReady(savedStateInstance);
        handleArgument(getArguments());
        setupTouchCallback();
        // The spinner must be built before setEditedToUI, because that method looks up the stored
        // radius in unitList.
        setupSpinner();

        if (editPropertyWanted != null) {
            setEditedToUI(editPropertyWanted);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchCallback() {
        getBinding().location.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Acts only on ACTION_DOWN, so one tap opens the picker once rather than on every move or
        // up event.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            clearEditTextError();
            int id = view.getId();
            switch (id) {
                case R.id.location:
                    Intent intent = new Intent(getContext(), AddressPickerByMapActivity.class);
                    startActivityForResult(intent, _REQUEST_LOCATION);
                    break;
            }
        }
        // Returning true consumes every touch, so the location field's own touch handling does not
        // run and it is filled only from the picker result.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == _REQUEST_LOCATION) {
            // request location
            String address = data.getStringExtra("address");
            // Missing coordinate extras fall back to 0.0.
            selectedPosition = new LatLng(data.getDoubleExtra("lat", 0.0), data.getDoubleExtra("lng", 0.0));
            getBinding().location.setText(address);
        }
    }

    @Override
    public void setPropertyWanted(ModelPropertyWanted modelPropertyWanted) {
        modelPropertyWanted.setWantedDescription(getBinding().criteriaInquiry.getText().toString());
        modelPropertyWanted.setPreferredAddress(getBinding().preferedAddress.getText().toString());
        modelPropertyWanted.setAddress(getBinding().location.getText().toString());
        // The selected position maps to a radius, e.g. position 2 gives 1500.
        int radius = unitList.get(getBinding().radius.getSelectedItemPosition());
        modelPropertyWanted.setRadiusLocation(radius);
        if (selectedPosition != null) {
            modelPropertyWanted.setLatitude(selectedPosition.latitude);
            modelPropertyWanted.setLongitude(selectedPosition.longitude);
        }
    }

    @Override
    public boolean onFormValid() {
        clearEditTextError();
        boolean valid = true;
        // The checks run in order and stop at the first empty field, so only one error shows at a
        // time. For example, with criteria filled and location empty, only location is flagged and
        // the preferred address is not checked.
        if (getBinding().criteriaInquiry.getText().toString().isEmpty()) {
            valid = false;
            getBinding().criteriaInquiry.setError(getString("criteriaCannotEmpty"));
        } else if (getBinding().location.getText().toString().isEmpty()) {
            valid = false;
            getBinding().location.setError(getString("locationCannotEmpty"));
        } else if (getBinding().preferedAddress.getText().toString().isEmpty()) {
            valid = false;
            getBinding().preferedAddress.setError(getString("preferedAddressCannotEmpty"));
        }
        return valid;
    }

    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }

    private void setupSpinner() {
        unitList = new ArrayList<>();
        // Produces ten values, 500, 1000, up to 5000.
        for (int i = 500; i <= 5000; i += 500) {
            unitList.add(i);
        }
        unitSizeAdapter = new UnitSizeAdapter(getContext(), R.layout.holder_unit_size, unitList);
        unitSizeAdapter.setAdapterType(UnitSizeAdapter.TYPE.RADIUS);
        getBinding().radius.setAdapter(unitSizeAdapter);
    }

    private void setEditedToUI(ModelPropertyWanted modelPropertyWanted) {
        getBinding().criteriaInquiry.setText(modelPropertyWanted.getWantedDescription());
        getBinding().preferedAddress.setText(modelPropertyWanted.getPreferredAddress());
        getBinding().location.setText(modelPropertyWanted.getAddress());
        // Finds the stored radius's position in unitList, e.g. 2000 is at index 3.
        int index = unitList.indexOf(modelPropertyWanted.getRadiusLocation());
        getBinding().radius.setSelection(index);
    }

    private void handleArgument(Bundle bundle) {
        if (bundle != null) {
            editPropertyWanted = (ModelPropertyWanted) bundle.get(ModelPropertyWanted.class.getSimpleName());
        }
    }

    private void clearEditTextError() {
        // Clears the error markers on the criteria and location fields before a new check or a new
        // pick.
        getBinding().criteriaInquiry.setError(null);
        getBinding().location.setError(null);
    }
}
