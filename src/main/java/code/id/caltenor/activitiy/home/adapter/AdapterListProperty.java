/*
 * Lists properties with a favourite button and sends favourite changes to the server through
 * Volley. A tap on the favourite icon flips the flag locally at once, then sendFavourite posts the
 * change. Success removes the row, while a non-200 code or a network error flips the flag back.
 * Any other tap in the row goes to the IRecyclerViewClick callback with the tapped model. The
 * isMyFavourite flag is passed to each row's ListPropertyViewModel.
 */
package code.id.caltenor.activitiy.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.AdapterListPropertyBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.addlisting.ListPropertyViewModel;
import code.id.caltenor.activitiy.home.viewholder.ListPropertyHolder;
import code.id.caltenor.components.API;
import code.id.caltenor.components.Connectivity;
import code.id.caltenor.components.ViewLogHelper;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.ClickRecyclerViewItem;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.models.ModelProperty;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterListProperty extends RecyclerView.Adapter<ListPropertyHolder> {

    private ArrayList<ModelProperty> listProperty;
    private IRecyclerViewClick<ModelProperty> iRecyclerViewClick;
    /**
     * Read only in onBindViewHolder, so a change through setMyFavourite affects rows bound
     * afterwards. setMyFavourite itself triggers no rebind.
     */
    private boolean isMyFavourite = false;

    public AdapterListProperty(ArrayList<ModelProperty> listProperty, IRecyclerViewClick<ModelProperty> iRecyclerViewClick) {
        this.listProperty = listProperty;
        this.iRecyclerViewClick = iRecyclerViewClick;
    }

    @NonNull
    @Override
    public ListPropertyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final Context context = parent.getContext();

        AdapterListPropertyBinding binding = AdapterListPropertyBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ListPropertyHolder(binding, new ClickRecyclerViewItem() {
            @Override
            public void onClick(View view, int position) {
                if (view.getId() == R.id.iv_favourite) {
                    // Checked before the model is touched, so with no connection the flag stays as
                    // it is and nothing is sent.
                    if (!Connectivity.isConnected(context)) {
                        ViewLogHelper.showToast(getString("no_connection_error"), context);
                        return;
                    }
                    try {
                        ModelProperty property = listProperty.get(position);
                        // The flag is treated as zero or non-zero: 0 becomes 1 and any other value
                        // becomes 0, so a 1 turns into 0.
                        property.setIsFavourite(property.getIsFavourite() == 0 ? 1 : 0); // Optimistic update
                        notifyItemChanged(position);
                        sendFavourite(property, position, context);
                    } catch (JSONException err) {
                        ViewLogHelper.showToast(getString("failed_create_json_param"), context);
                    }
                } else {
                    iRecyclerViewClick.onClick(listProperty.get(position));
                }
            }
        });
    }

    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }

    private void sendFavourite(final ModelProperty property, final int position, final Context context) throws JSONException {
        API.sendFavourite(JSONParserHelper.favouriteParam(property.getPropertyID()), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Only a code of 200 counts as success. The flag is then set from the response's
                // IsFavourite field, which optInt turns into 0 when the field is missing, and the
                // row is taken out of the list.
                if (JSONParserHelper.errorCode(response) == 200) {
                    ViewLogHelper.showToast(JSONParserHelper.message(response), context);
                    property.setIsFavourite(response.optInt("IsFavourite"));
                    listProperty.remove(property);
                    // The position is the one captured when the icon was tapped, and it is used
                    // both for this removal notice and for the rebinds below.
                    notifyItemRemoved(position);
                } else {
                    // Same toggle as the optimistic step, so a flag changed from 0 to 1 returns to
                    // 0, and one changed from 1 to 0 returns to 1.
                    property.setIsFavourite(property.getIsFavourite() == 0 ? 1 : 0); // Rollback
                    notifyItemChanged(position);
                    ViewLogHelper.showToast(getString("failed_favourite_property"), context);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError err) {
                property.setIsFavourite(property.getIsFavourite() == 0 ? 1 : 0); // Rollback
                notifyItemChanged(position);
                ViewLogHelper.showToast(getString("failed_favourite_property"), context);
            }
        }, context);
    }

    @Override
    public void onBindViewHolder(@NonNull ListPropertyHolder holder, int position) {
        ModelProperty property = listProperty.get(position);
        holder.getBinding().setViewmodel(new ListPropertyViewModel(property, isMyFavourite));
    }

    @Override
    public int getItemCount() {
        return listProperty.size();
    }

    public void setList(ArrayList<ModelProperty> data) {
        // The previous list object is emptied before the new one takes its place, so a caller
        // still holding it sees it cleared. Passing that same object as data empties it here too.
        if (listProperty != null) listProperty.clear();
        listProperty = data;
        notifyDataSetChanged();
    }

    public void setMyFavourite(boolean isMyFavourite) {
        this.isMyFavourite = isMyFavourite;
    }
}
