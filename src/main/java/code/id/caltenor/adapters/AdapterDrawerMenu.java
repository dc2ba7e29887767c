/*
 * Lists drawer menu entries, binding each ModelDrawerMenu into a data-bound row layout. Enabled
 * rows also receive the shared ExecutableCommand as their click command, while disabled rows get
 * grey text and lose their background. The holder's own root click listener only logs the selected
 * entry's text.
 */
package code.id.caltenor.adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.AdapterMenuDrawerBinding;

import code.id.caltenor.models.ModelDrawerMenu;

import id.code.commons.android.ExecutableCommand;

import java.util.ArrayList;

public class AdapterDrawerMenu extends RecyclerView.Adapter<AdapterDrawerMenu.HolderDrawerMenu> {

  private ExecutableCommand onClickCommand;
  private ArrayList<ModelDrawerMenu> modelDrawerMenus;

  public AdapterDrawerMenu(ExecutableCommand onClickCommand, ArrayList<ModelDrawerMenu> modelDrawerMenus) {
    this.onClickCommand = onClickCommand;
    this.modelDrawerMenus = modelDrawerMenus;
  }

  @Override
  public HolderDrawerMenu onCreateViewHolder(ViewGroup parent, int viewType) {
    AdapterMenuDrawerBinding adapterMenuDrawerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.adapter_menu_drawer,
        parent,
        false
    );
    return new HolderDrawerMenu(adapterMenuDrawerBinding);
  }

  @Override
  public void onBindViewHolder(HolderDrawerMenu holder, int position) {
    holder.binding.setDrawerMenuModel(modelDrawerMenus.get(position));

    // The click command is set only on the enabled branch; a disabled row gets grey text and a
    // null background instead.
    if (modelDrawerMenus.get(position).isDisabled()) {
      holder.binding.menuText.setTextColor(Color.GRAY);
      holder.binding.menuBackground.setBackground(null);
    } else {
      holder.binding.setClickCommand(onClickCommand);

    }
  }

  @Override
  public int getItemCount() {
    return modelDrawerMenus.size();
  }

  class HolderDrawerMenu extends RecyclerView.ViewHolder {

    private AdapterMenuDrawerBinding binding;

    HolderDrawerMenu(AdapterMenuDrawerBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // getAdapterPosition gives the row's current index into modelDrawerMenus when it is
          // clicked.
          Log.e("selected", modelDrawerMenus.get(getAdapterPosition()).getText());
        }
      });
    }
  }
}
