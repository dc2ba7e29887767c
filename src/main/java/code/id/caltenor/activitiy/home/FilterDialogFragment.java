/*
 * Bottom sheet where the user toggles filters in four groups: status, residential, commercial and
 * industrial. Each group is shown in a horizontal RecyclerView backed by its own AdapterFilter.
 * newInstance rebuilds every incoming item with the ModelFilter copy constructor, so the adapters
 * hold lists that belong to the dialog, not the caller's lists. Apply passes each adapter's
 * getListFilter result to the OnFilterSelected callback and closes the sheet. Clear All deselects
 * every item in the dialog's lists and redraws the four adapters.
 */
package code.id.caltenor.activitiy.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.DialogFragmentFilterBinding;

import code.id.caltenor.activitiy.home.adapter.AdapterFilter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class FilterDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Obtained in onCreateDialog and used in onStart, and null before the dialog exists.
     */
    private BottomSheetBehavior behavior;

    private AdapterFilter adapterFilterStatus;
    private AdapterFilter adapterFilterResidential;
    private AdapterFilter adapterFilterCommercial;
    private AdapterFilter adapterFilterIndustrial;

    private ArrayList<ModelFilter> listFilterStatus;
    private ArrayList<ModelFilter> listFilterResidential;
    private ArrayList<ModelFilter> listFilterCommercial;
    private ArrayList<ModelFilter> listFilterIndustrial;

    /**
     * Set directly on the instance by newInstance; it receives the four lists when Apply is
     * pressed.
     */
    private OnFilterSelected onFilterSelected;

    public static FilterDialogFragment newInstance(OnFilterSelected onFilterSelected,
                                                   ArrayList<ModelFilter> listStatus,
                                                   ArrayList<ModelFilter> listResidensial,
                                                   ArrayList<ModelFilter> listKomersial,
                                                   ArrayList<ModelFilter> listIndustrial) {

        FilterDialogFragment filterDialogFragment = new FilterDialogFragment();
        filterDialogFragment.onFilterSelected = onFilterSelected;

        // None of the four lists may be null, because duplicateList reads their size.
        filterDialogFragment.listFilterStatus = duplicateList(listStatus);

        filterDialogFragment.listFilterResidential = duplicateList(listResidensial);

        filterDialogFragment.listFilterCommercial = duplicateList(listKomersial);

        filterDialogFragment.listFilterIndustrial = duplicateList(listIndustrial);
        return filterDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog built by the superclass is cast to BottomSheetDialog so its content view can
        // be set below.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        DialogFragmentFilterBinding binding = DialogFragmentFilterBinding.inflate(LayoutInflater.from(getContext()));
        RecyclerView rvStatus = binding.rvStatus;
        setupStandardRecyclerView(rvStatus);

        RecyclerView rvResidential = binding.rvResidensial;
        setupStandardRecyclerView(rvResidential);

        RecyclerView rvCommercial = binding.rvKomersial;
        setupStandardRecyclerView(rvCommercial);

        RecyclerView rvIndustrial = binding.rvIndustrial;
        setupStandardRecyclerView(rvIndustrial);

        // The adapters wrap the dialog's own copies, which is why resetFilter can change those
        // lists and then only needs to notify the adapters.
        adapterFilterStatus = new AdapterFilter(listFilterStatus);
        adapterFilterResidential = new AdapterFilter(listFilterResidential);
        adapterFilterCommercial = new AdapterFilter(listFilterCommercial);
        adapterFilterIndustrial = new AdapterFilter(listFilterIndustrial);
        rvStatus.setAdapter(adapterFilterStatus);
        rvResidential.setAdapter(adapterFilterResidential);
        rvCommercial.setAdapter(adapterFilterCommercial);
        rvIndustrial.setAdapter(adapterFilterIndustrial);
        Button btApply = binding.btnApply;
        btApply.setOnClickListener(this);
        binding.textviewClearAll.setOnClickListener(this);
        bottomSheetDialog.setContentView(binding.getRoot());
        // This has to come after setContentView: the root view only gets the sheet container as
        // its parent once it is attached, and BottomSheetBehavior.from looks up the behavior on
        // that parent.
        behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());

        return bottomSheetDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (behavior != null) {
            // The sheet is expanded on start so all four lists show without the user having to
            // drag it up.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the Apply button and the Clear All text have this listener, so these two ids are
        // the only cases.
        switch (v.getId()) {
            case R.id.btn_apply:
                // The callback gets whatever each adapter's getListFilter returns, in the order
                // status, residential, commercial, industrial.
                onFilterSelected.onFilter(adapterFilterStatus.getListFilter(), adapterFilterResidential.getListFilter(),
                        adapterFilterCommercial.getListFilter(), adapterFilterIndustrial.getListFilter());
                dismiss();
                break;
            case R.id.textview_clear_all:
                // Clear All neither calls the callback nor dismisses the sheet, so the cleared
                // state only reaches the caller if Apply is pressed afterwards.
                resetFilter();
                break;
        }
    }

    private void resetFilter() {
        for (ModelFilter filterStatus : listFilterStatus) {
            filterStatus.setSelected(false);
        }
        for (ModelFilter filterStatus : listFilterResidential) {
            filterStatus.setSelected(false);
        }
        for (ModelFilter filterStatus : listFilterCommercial) {
            filterStatus.setSelected(false);
        }
        for (ModelFilter filterStatus : listFilterIndustrial) {
            filterStatus.setSelected(false);
        }
        // Each adapter is notified so that rows already on screen redraw as deselected.
        adapterFilterStatus.notifyDataSetChanged();
        adapterFilterResidential.notifyDataSetChanged();
        adapterFilterCommercial.notifyDataSetChanged();
        adapterFilterIndustrial.notifyDataSetChanged();
    }

    /**
     * Method to Initialize the default RecyclerView
     *
     * @param recyclerView
     */
    private void setupStandardRecyclerView(RecyclerView recyclerView) {
        // Horizontal and not reversed, so items run left to right in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    public static ArrayList<ModelFilter> duplicateList (ArrayList<ModelFilter> listFilter){
        // The capacity is set to the source size up front. A list of three filters gives a new
        // list of three copies in the same order.
        ArrayList<ModelFilter> listResult = new ArrayList<>(listFilter.size());
        for (ModelFilter filter :
                listFilter) {
            ModelFilter modelFilter = new ModelFilter(filter);
            listResult.add(modelFilter);
        }
        return listResult;
    }
}
