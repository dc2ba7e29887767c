/*
 * Collects a property's name, description and address into an AddressPropertyViewmodel and binds
 * that view model to the layout. When the "property" argument holds a ModelProperty, setEditView
 * fills the view model before it is bound. The address comes from AddressPickerByMapActivity,
 * started for a result, and the returned address text and coordinates are written into the view
 * model. isValid copies the current text fields into the view model and leaves the decision to
 * isDataValid, and showValidationError shows a toast.
 */
package code.id.caltenor.activitiy.addlisting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.FragmentFormAddressPropertyBinding;

import code.id.caltenor.activitiy.addlisting.viewmodels.AddressPropertyViewmodel;
import code.id.caltenor.activitiy.addlisting.viewmodels.ViewModel;
import code.id.caltenor.activitiy.map.AddressPickerByMapActivity;
import code.id.caltenor.components.listeners.ExecutableCommand;
import code.id.caltenor.dialogs.DialogInfo;
import code.id.caltenor.models.ModelProperty;

import com.google.android.gms.maps.model.LatLng;

public class FormAddressPropertyFragment extends BaseFormFragment implements ExecutableCommand {
    private FragmentFormAddressPropertyBinding binding;
    private AddressPropertyViewmodel viewmodel;
    /**
     * This request code marks the map picker's result in onActivityResult.
     */
    private final int requestLocation = 1010;

    public FormAddressPropertyFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is created here so it already exists when onActivityCreated runs
        // handleArguments.
        viewmodel = new AddressPropertyViewmodel();
        binding = FragmentFormAddressPropertyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setClickCommand(this);
        // Binding happens inside handleArguments after setEditView, so the layout first sees the
        // edit values.
        handleArguments(getArguments(), getContext());
    }

    private void handleArguments(Bundle bundle, Context context) {
        if (viewmodel == null) {
            return;
        }

        if (bundle != null && bundle.containsKey("property")) {
            ModelProperty propertyData = (ModelProperty) bundle.get("property");
            if (propertyData != null) {
                viewmodel.setEditView(propertyData, context);
            }
        }

        binding.setViewmodel(viewmodel);
    }

    @Override
    public void onExecuteCommand(View v) {
        switch (v.getId()) {
            // The two example ids open information dialogs with sample texts, and the address
            // field opens the map picker.
            case R.id.example_desc:
                String content = getString("sample_description_desc");
                DialogInfo.newInstance(getString("sample_description"), content).show(getChildFragmentManager(), "info_desc");
                break;
            case R.id.example_name:
                DialogInfo.newInstance(getString("sample_property_name"), getString("sample_property_name_desc")).show(getChildFragmentManager(), "info_name");
                break;
            case R.id.property_address:
                startActivityForResult(new Intent(getContext(), AddressPickerByMapActivity.class), requestLocation);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == requestLocation) {

            String address = data.getStringExtra("address");
            // A missing "lat" or "lng" extra falls back to 0.0.
            LatLng location = new LatLng(data.getDoubleExtra("lat", 0.0), data.getDoubleExtra("lng", 0.0));

            // The address goes into both the view model and the text field, because isValid later
            // reads it back from the field.
            viewmodel.address.set(data.getStringExtra("address"));
            viewmodel.setPosition(location);

            binding.propertyAddress.setText(address);
        }
    }

    @Override
    public boolean isValid() {
        // The views are read rather than the view model, so text typed since binding is captured,
        // and the address in the view model is overwritten with the field's text.
        String propertyName = binding.etPropertyName.getText().toString();
        String propertyDescription = binding.etPropertyDescription.getText().toString();
        String propertyAddress = binding.propertyAddress.getText().toString();

        viewmodel.name.set(propertyName);
        viewmodel.desc.set(propertyDescription);
        viewmodel.address.set(propertyAddress);

        return viewmodel.isDataValid();
    }

    @Override
    public ViewModel getViewModel() {
        return viewmodel;
    }

    @Override
    public void showValidationError() {
        Toast.makeText(getContext(), getString("please_fill_all_data"), Toast.LENGTH_LONG).show();
    }

    public AddressPropertyViewmodel getViewmodel() {
        return viewmodel;
    }
}
