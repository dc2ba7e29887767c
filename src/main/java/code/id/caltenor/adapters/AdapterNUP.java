/*
 * Lists ModelNUP entries, showing project name, NUP status and created date. A row click goes from
 * HolderNUP through ClickRecyclerViewItem to the IRecyclerViewClick callback with that row's
 * model, and is dropped when the holder has no adapter position. setModels stores a copy of the
 * given list. The date is shown reformatted when it parses and raw when it does not.
 */
package code.id.caltenor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.ItemNupBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.models.ModelNUP;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterNUP extends RecyclerView.Adapter<AdapterNUP.HolderNUP> {

  private ArrayList<ModelNUP> models;
  private IRecyclerViewClick iRecyclerViewClick;

  public AdapterNUP(ArrayList<ModelNUP> modelNUPS, IRecyclerViewClick iRecyclerViewClick) {
    this.models = modelNUPS;
    this.iRecyclerViewClick = iRecyclerViewClick;
  }

  @Override
  public HolderNUP onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemNupBinding itemNupBinding = ItemNupBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
    );

    return new HolderNUP(itemNupBinding, new ClickRecyclerViewItem() {
      @Override
      public void onClick(View view, int position) {
        iRecyclerViewClick.onClick(models.get(position));
      }
    });
  }

  public void setModels(ArrayList<ModelNUP> models) {
    if (this.models != null)
      this.models.clear();
    this.models = new ArrayList<>(models);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(HolderNUP holder, int position) {
    holder.binding.tvTitle.setText(models.get(position).getPrimaryProjectName());
    holder.binding.tvDesc.setText(models.get(position).getPrimaryProjectNupStatus());
    // The raw date is set first so it stays on screen when formatedDate throws below.
    holder.binding.tvDate.setText(models.get(position).getCreatedDate());

    try {
      holder.binding.tvDate.setText(formatedDate(models.get(position).getCreatedDate()));
    } catch (ParseException ignored) {
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return this.models == null ? 0 : this.models.size();
  }

  class HolderNUP extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ItemNupBinding binding;
    private ClickRecyclerViewItem clickRecyclerViewItem;

    public HolderNUP(ItemNupBinding itemNupBinding, ClickRecyclerViewItem clickRecyclerViewItem) {
      super(itemNupBinding.getRoot());
      this.binding = itemNupBinding;
      this.clickRecyclerViewItem = clickRecyclerViewItem;
      this.binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      int position = getAdapterPosition();
      // NO_POSITION is returned while a row is being removed or after the data changed but before
      // layout; the click is ignored then.
      if (position != RecyclerView.NO_POSITION)
        clickRecyclerViewItem.onClick(v, position);
    }
  }

  private String formatedDate(String date) throws ParseException {
    // Input must start with the yyyy-MM-dd hh:mm:ss pattern or a ParseException is thrown; the
    // output is the full weekday name followed by day, month and year joined by " - ", both in the
    // device locale.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
    Date dates = dateFormat.parse(date);
    SimpleDateFormat formatGmt = new SimpleDateFormat("EEEE, dd - MM - yyyy", Locale.getDefault());
    return formatGmt.format(dates);
  }
}
