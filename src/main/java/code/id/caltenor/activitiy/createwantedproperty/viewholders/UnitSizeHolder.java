/*
 * Wraps a HolderUnitSizeBinding as a RecyclerView view holder. It hands the binding's root view to
 * the base class and exposes the binding so an adapter can fill its unit option.
 */
package code.id.caltenor.activitiy.createwantedproperty.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderUnitSizeBinding;

public class UnitSizeHolder extends RecyclerView.ViewHolder {

    private HolderUnitSizeBinding binding;

    public UnitSizeHolder(HolderUnitSizeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public HolderUnitSizeBinding getBinding() {
        return binding;
    }
}
