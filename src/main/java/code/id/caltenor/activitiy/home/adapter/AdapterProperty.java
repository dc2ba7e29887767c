/*
 * Shows a mixed history list of listings, wanted requests and primary projects, each with its own
 * layout. getItemViewType picks one of three type codes from the model's class, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder fills a holder only when the
 * model type and holder type agree. setList copies the incoming data and sorts it so the most
 * recently modified item comes first. One click listener is shared by every holder and passes the
 * model at the tapped position to onItemClick.
 */
package code.id.caltenor.activitiy.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderListingHistoryBinding;
import caltenor.code.id.caltenor.databinding.HolderPrimaryListViewBinding;
import caltenor.code.id.caltenor.databinding.HolderWantedHistoryBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.addlisting.ListPropertyViewModel;
import code.id.caltenor.activitiy.home.MarkerWantedGenerator;
import code.id.caltenor.activitiy.home.viewholder.HolderPrimaryProject;
import code.id.caltenor.activitiy.home.viewholder.ListingViewHolder;
import code.id.caltenor.activitiy.home.viewholder.WantedViewHolder;
import code.id.caltenor.components.DateUtil;
import code.id.caltenor.components.listeners.ClickRecyclerViewItem;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.components.serverconstants.ConstantWantedTransactionType;
import code.id.caltenor.models.BaseHistoryModel;
import code.id.caltenor.models.ModelPrimaryProperty;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.ModelPropertyWanted;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Adapter that shows {@link ModelProperty}, {@link ModelPropertyWanted}
 * and {@link ModelPrimaryProperty} items in one list, each with its own view holder.
 */
public class AdapterProperty extends RecyclerView.Adapter {

    private List<BaseHistoryModel> propertyList;
    private IRecyclerViewClick<BaseHistoryModel> onItemClick;
    /**
     * These type codes are returned by getItemViewType and switched on in onCreateViewHolder, so
     * each kind of row keeps its own value.
     */
    private final int _LISTING = 1;
    private final int _WANTED = 2;
    private final int _PRIMARY = 3;
    /**
     * Created lazily by getMarkerWantedGenerator on the first wanted row bound, then reused with
     * the context given that first time.
     */
    private MarkerWantedGenerator markerWantedGenerator;

    /**
     * Built once and handed to every holder, so all three row kinds report taps the same way. The
     * model is looked up by position at click time from whatever propertyList holds then.
     */
    private ClickRecyclerViewItem onHolderClicked = new ClickRecyclerViewItem() {
        @Override
        public void onClick(View view, int position) {
            onItemClick.onClick(propertyList.get(position));
        }
    };

    public AdapterProperty(List<BaseHistoryModel> propertyList, IRecyclerViewClick<BaseHistoryModel> onItemClick) {
        this.propertyList = propertyList;
        this.onItemClick = onItemClick;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // getItemViewType returns only these three codes, so for its values the return after the
        // switch is not reached.
        switch (viewType) {
            case _LISTING:
                HolderListingHistoryBinding listingBinding = HolderListingHistoryBinding.inflate(layoutInflater, parent, false);
                return new ListingViewHolder(listingBinding, onHolderClicked);
            case _WANTED:
                HolderWantedHistoryBinding wantedBinding = HolderWantedHistoryBinding.inflate(layoutInflater, parent, false);
                return new WantedViewHolder(wantedBinding, onHolderClicked);
            case _PRIMARY:
                HolderPrimaryListViewBinding primaryBinding = HolderPrimaryListViewBinding.inflate(layoutInflater, parent, false);
                return new HolderPrimaryProject(primaryBinding, onHolderClicked);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseHistoryModel baseHistoryModel = propertyList.get(position);
        // Both checks must hold. If getItemViewType fell back to _LISTING for a model of another
        // class, no branch matches and the holder is left as it was.
        if (baseHistoryModel instanceof ModelProperty && holder instanceof ListingViewHolder) {
            ListingViewHolder listingViewHolder = (ListingViewHolder) holder;
            listingViewHolder.getBinding().setViewmodel(new ListPropertyViewModel(((ModelProperty) baseHistoryModel), false));
        } else if (baseHistoryModel instanceof ModelPropertyWanted && holder instanceof WantedViewHolder) {
            WantedViewHolder wantedViewHolder = (WantedViewHolder) holder;

            final ModelPropertyWanted modelPropertyWanted = (ModelPropertyWanted) baseHistoryModel;
            wantedViewHolder.getBinding().setPropertyWanted(modelPropertyWanted);

            Context context = wantedViewHolder.getBinding().getRoot().getContext();
            // The wanted text joins the localized "findFor" string and the transaction label
            // looked up from the model's transaction type ID, separated by one space.
            String transactionId = ConstantWantedTransactionType.getTransactionIdById(modelPropertyWanted.getTTypeID(), context);
            String wantedString = String.format("%s %s", AppController.getInstance().getString("findFor"), transactionId);
            wantedViewHolder.getBinding().wantedFor.setText(wantedString);

            // A null bitmap leaves whatever image the marker view already shows.
            final Bitmap bitmap = getMarkerWantedGenerator(context).fromWantedCategoryID((ModelPropertyWanted) baseHistoryModel);
            if (null != bitmap) {
                wantedViewHolder.getBinding().markerIcon.setImageBitmap(bitmap);
            }

        } else if (baseHistoryModel instanceof ModelPrimaryProperty && holder instanceof HolderPrimaryProject) {
            HolderPrimaryProject primaryViewHolder = (HolderPrimaryProject) holder;
            ModelPrimaryProperty modelPrimaryProperty = (ModelPrimaryProperty) baseHistoryModel;
            primaryViewHolder.getBinding().setPrimary(modelPrimaryProperty);
        }
    }


    @Override
    public int getItemViewType(int position) {
        BaseHistoryModel baseHistoryModel = propertyList.get(position);
        if (baseHistoryModel instanceof ModelProperty)
            return _LISTING;
        if (baseHistoryModel instanceof ModelPropertyWanted)
            return _WANTED;
        if (baseHistoryModel instanceof ModelPrimaryProperty)
            return _PRIMARY;
        // Models of any other BaseHistoryModel class are given the listing type.
        return _LISTING;
    }

    @Override
    public int getItemCount() {
        return propertyList.size();
    }

    public void setList(List<BaseHistoryModel> data) {
        // The old list is cleared before copying, so if data is that same list object the copy
        // ends up empty. With null data the adapter shows an empty list.
        if (propertyList != null) propertyList.clear();
        // Because of the copy, later changes to the caller's list do not reach the adapter until
        // setList is called again.
        propertyList = new ArrayList<>(data == null ? new ArrayList<BaseHistoryModel>() : data);
        sortByDate(propertyList);
        notifyDataSetChanged();
    }

    private MarkerWantedGenerator getMarkerWantedGenerator(Context context) {
        if (markerWantedGenerator == null) {
            markerWantedGenerator = new MarkerWantedGenerator(context);
        }
        return markerWantedGenerator;
    }

    // Newest modified date first
    private void sortByDate(List<BaseHistoryModel> baseHistoryModels) {
        // Comparing two against one gives descending order: an item modified later sorts ahead of
        // one modified earlier. Sorting happens only in setList, not for the list given to the
        // constructor.
        Collections.sort(baseHistoryModels, (baseHistoryModel, t1) -> {
            Date one = DateUtil.fromString(baseHistoryModel.getModifiedDate());
            Date two = DateUtil.fromString(t1.getModifiedDate());
            return two.compareTo(one);
        });
    }
}
