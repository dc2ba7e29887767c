/*
 * Feeds integer sizes to a spinner-style view and turns each one into display text, either as a
 * distance in kilometres (RADIUS) or as an area labelled with the unit of the signed-in user's
 * country (UNIT). The adapter keeps its own copy of the values in unitList. getCount, getView and
 * getDropDownView all read that copy rather than ArrayAdapter's built-in storage, which the
 * constructor leaves empty. setList replaces the contents and tells the view to redraw, and
 * setAdapterType should be called before the views are drawn.
 */
package code.id.caltenor.activitiy.createwantedproperty.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import caltenor.code.id.caltenor.databinding.HolderUnitSizeBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.components.UnitMeasurementUtility;
import code.id.caltenor.models.LoginDataModel;

import java.util.ArrayList;
import java.util.List;

public class UnitSizeAdapter extends ArrayAdapter<Integer> {

    public enum TYPE {
        UNIT, RADIUS
    }

    private List<Integer> unitList;

    private TYPE adapterType = TYPE.UNIT;

    public UnitSizeAdapter(Context context, int resource, List<Integer> unitList) {
        super(context, resource);
        // Copying the list means the clear in setList never empties the list the caller passed in.
        this.unitList = new ArrayList<>(unitList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new binding is inflated on every call, and convertView is ignored, so no rows are
        // recycled.
        HolderUnitSizeBinding binding = HolderUnitSizeBinding.inflate(LayoutInflater.from(parent.getContext()));
        binding.unitOption.setText(formatValue(unitList.get(position)));
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        HolderUnitSizeBinding binding = HolderUnitSizeBinding.inflate(LayoutInflater.from(parent.getContext()));
        binding.unitOption.setText(formatValue(unitList.get(position)));
        return binding.getRoot();
    }

    @Override
    public int getCount() {
        return unitList.size();
    }

    public void setAdapterType(TYPE adapterType) {
        this.adapterType = adapterType;
    }

    public void setList(List<Integer> unitList) {
        if(this.unitList != null){
            this.unitList.clear();
        }

        // The new values are added to the same list object, so getCount reflects them as soon as
        // notifyDataSetChanged asks the view to rebind.
        this.unitList.addAll(new ArrayList<>(unitList));
        notifyDataSetChanged();
    }

    private String formatValue(int intValue) {
        String result = "";
        UnitMeasurementUtility measurementUtility = UnitMeasurementUtility.getInstance();
        // adapterType starts as UNIT. setAdapterType does not notify, so views that are already
        // drawn keep their old text until something rebinds them.
        switch (adapterType) {
            case RADIUS:
                // In RADIUS mode the value goes through meterToKM, and that result is what
                // toKiloMeterFormat formats.
                double cal = measurementUtility.meterToKM(intValue);

                result = measurementUtility.toKiloMeterFormat(cal);
                break;
            case UNIT:
                result = measurementUtility.toSpannedUnitFormat(intValue, getUserCountryUnitMeasurement());
                break;
        }

        return result;
    }

    private String getUserCountryUnitMeasurement(){
        // "m2" is the fallback key used when no one is logged in. The key that is chosen is then
        // looked up through AppController.getString, so the returned label comes from that lookup,
        // not from the key text itself.
        String unitMeasurementKey = "m2";
        LoginDataModel loginData = AppController.getInstance().getLoginData();
        if(loginData != null){
            unitMeasurementKey = loginData.getCountryModel().getUnitOfMeasurementKey();
        }

        return AppController.getInstance().getString(unitMeasurementKey);
    }
}
