/*
 * Shows the summary step of the listing form: a photo slideshow fed by PropertyDetailViewmodel and
 * a row of facility slots for sizes, rooms and ownership. The view model is created with this
 * fragment as its UpdatePropertyDetail callback. setData pushes a property into the view model,
 * the view model reports back through update, and update fills the facility slots. setData returns
 * early before onCreateView or without a context, and update leaves the slots alone when the
 * fragment is not added.
 */
package code.id.caltenor.activitiy.addlisting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.FragmentPropertyDetailBinding;
import caltenor.code.id.caltenor.databinding.IncludeFacilityLayoutBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel;
import code.id.caltenor.components.StringUtility;
import code.id.caltenor.components.Utility;
import code.id.caltenor.fragments.BaseFragment;
import code.id.caltenor.models.CountryModel;
import code.id.caltenor.models.ModelFacility;
import code.id.caltenor.models.ModelProperty;

import java.util.ArrayList;

/**
 * Used to generate a summary of the addlisting
 */

public class PropertyDetailFragment extends BaseFragment implements
        PropertyDetailViewmodel.UpdatePropertyDetail {
    private PropertyDetailViewmodel viewmodel;
    /**
     * True when the arguments carry a "property" key, which CreateListingViewmodel's edit
     * constructor supplies.
     */
    private boolean isEditProperty = false;
    private FragmentPropertyDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setData does nothing until this has run, because it checks for a null view model.
        viewmodel = new PropertyDetailViewmodel(this);
        binding = FragmentPropertyDetailBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewmodel(viewmodel);
        handleArgument(getArguments());
        binding.vpSlideshow.setAdapter(viewmodel.getAdapterPreview());
        // The indicator is attached only after the slideshow has its adapter.
        binding.vpIndicator.setupViewPager(binding.vpSlideshow);
    }

    private void handleArgument(Bundle argument) {
        if (argument == null) {
            return;
        }
        isEditProperty = argument.containsKey("property");
    }

    private void updateFacilityView(ModelProperty property) {
        if (property == null) {
            return;
        }
        String luasTanah = property.getLandSize();
        String luasBangunan = property.getBuildingSize();
        String bedroom = property.getBedroom();
        String bathroom = property.getBathroom();
        // The room size is turned into text so it can pass through the same empty-or-zero filter
        // as the string fields.
        String roomCount = String.valueOf("" + property.getRoomSize());
        String luasUnit = property.getUnitSize();
        String unitOfMeasurementKey = property.getUnitOfMeasurementKey();
        ArrayList<ModelFacility> listFacility = new ArrayList<>();
        // Entries are added in a fixed order that decides their slot: unit size, land size,
        // building size, bedroom, bathroom, room count, then ownership. Each of the first six is
        // skipped when empty or zero, and unit size and building size share one icon.
        if (!StringUtility.isEmptyOrZero(luasUnit)) {
            listFacility.add(new ModelFacility(R.drawable.ic_19_building_unit_size, 0,
                    0, Utility.appendUnitMeasurement(Utility.formatM2Size(luasUnit),
                    unitOfMeasurementKey), true));
        }
        if (!StringUtility.isEmptyOrZero(luasTanah)) {
            listFacility.add(new ModelFacility(R.drawable.ic_18_lot_size, 0, 0,
                    Utility.appendUnitMeasurement(Utility.formatM2Size(luasTanah),
                            unitOfMeasurementKey), true));
        }
        if (!StringUtility.isEmptyOrZero(luasBangunan)) {
            listFacility.add(new ModelFacility(R.drawable.ic_19_building_unit_size, 0,
                    0, Utility.appendUnitMeasurement(Utility.formatM2Size(luasBangunan),
                    unitOfMeasurementKey), true));
        }
        if (!StringUtility.isEmptyOrZero(bedroom)) {
            listFacility.add(new ModelFacility(R.drawable.ic_16_bedroom, 0, 0,
                    bedroom, true));
        }
        if (!StringUtility.isEmptyOrZero(bathroom)) {
            listFacility.add(new ModelFacility(R.drawable.ic_17_bathroom, 0, 0,
                    bathroom, true));
        }
        if (!StringUtility.isEmptyOrZero(roomCount)) {
            listFacility.add(new ModelFacility(R.drawable.ic_room_count, 0, 0,
                    roomCount, true));
        }
        // Ownership is always added, using the alternative-language value when that language is
        // active, so it is the only entry for a property with no sizes or rooms.
        String ownership =
                AppController.getInstance().getLocalLanguageManager().isUsingAlternativeLanguage() ?
                        property.getOwnershipAlternative() : property.getOwnership();
        listFacility.add(new ModelFacility(R.drawable.ic_15_certificate, 0, 1, ownership,
                true));
        ArrayList<IncludeFacilityLayoutBinding> listFacilityBinding = new ArrayList<>();
        listFacilityBinding.add(binding.inFacilityOne);
        listFacilityBinding.add(binding.inFacilityTwo);
        listFacilityBinding.add(binding.inFacilityThree);
        listFacilityBinding.add(binding.inFacilityFour);
        listFacilityBinding.add(binding.inFacilityFive);
        listFacilityBinding.add(binding.inFacilityFive);

        // Hide all of the facilities first
        for (int i = 0; i < listFacilityBinding.size(); i++) {
            // Resetting every slot stops a slot filled by an earlier call from staying visible
            // when this property has fewer entries.
            listFacilityBinding.get(i).getRoot().setVisibility(View.GONE);
        }

        // Entry i goes into slot i. Entries beyond the last slot are not shown.
        for (int i = 0; i < listFacility.size() && i < listFacilityBinding.size(); i++) {
            // Example: three entries fill and show slots 0 to 2, and the remaining slots stay
            // hidden from the loop above.
            listFacilityBinding.get(i).setFacility(listFacility.get(i));
            listFacilityBinding.get(i).getRoot().setVisibility(View.VISIBLE);
        }
    }

    public void setData(ModelProperty property) {
        // Returns silently before onCreateView has created the view model, or when the fragment
        // has no context.
        if (viewmodel == null) return;
        if (getContext() == null) return;

        viewmodel.updateView(property, getContext());
        binding.setViewmodel(viewmodel);
    }

    @Override
    public void update(ModelProperty property) {
        // The country's unit key is written onto the property before the attachment check, so the
        // caller's object changes even when the slots are not refreshed.
        CountryModel countryModel = AppController.getInstance().getLoginData().getCountryModel();
        if (countryModel != null) {
            property.setUnitOfMeasurementKey(countryModel.getUnitOfMeasurementKey());
        }
        if (!isAdded() || getContext() == null) {
            return;
        }
        updateFacilityView(property);
    }
}
