package code.id.caltenor.placeautocomplete;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Suggestions for the place search boxes (AutoCompleteTextView). Typed text is sent to Places as
 * an autocomplete query within the given session; each row shows a prediction's name over its
 * address, with the matched part in bold. Picking a row leaves the prediction's full text in the
 * box; the caller fetches the place itself from getItem(position).getPlaceId().
 */
public class PlaceAutocompleteAdapterNew extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);

    private final PlacesClient placesClient;
    private final AutocompleteSessionToken sessionToken;
    private ArrayList<AutocompletePrediction> resultList = new ArrayList<>();
    private RectangularBounds bounds;

    public PlaceAutocompleteAdapterNew(Context context, PlacesClient placesClient, AutocompleteSessionToken sessionToken) {
        // The list lives in resultList, not in ArrayAdapter's own storage, so getCount and getItem
        // are overridden below.
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        this.placesClient = placesClient;
        this.sessionToken = sessionToken;
    }

    /**
     * Places inside these bounds are suggested first. Null drops the preference. Takes effect from
     * the next typed text.
     */
    public void setBounds(RectangularBounds bounds) {
        this.bounds = bounds;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);

        AutocompletePrediction item = getItem(position);
        TextView textView1 = row.findViewById(android.R.id.text1);
        TextView textView2 = row.findViewById(android.R.id.text2);
        textView1.setText(item.getPrimaryText(STYLE_BOLD));
        textView2.setText(item.getSecondaryText(STYLE_BOLD));

        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Runs on the filter's worker thread. No text means no query and no rows.
                ArrayList<AutocompletePrediction> predictions = new ArrayList<>();
                if (constraint != null && constraint.length() > 0) {
                    predictions = getAutocomplete(constraint);
                }
                results.values = predictions;
                results.count = predictions.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // values is null when performFiltering failed: no rows then.
                resultList = results.values != null
                        ? (ArrayList<AutocompletePrediction>) results.values : new ArrayList<>();
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The text put in the search box when a row is picked.
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                }
                return super.convertResultToString(resultValue);
            }
        };
    }

    /**
     * Asks Places for predictions of the text. An answer not there yet is waited for on the
     * filter's worker thread, up to 60 seconds. A failed or timed-out query gives an empty list,
     * so the box shows no rows.
     */
    private ArrayList<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setSessionToken(sessionToken)
                .setQuery(constraint.toString())
                .build();

        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(request);
        try {
            if (!task.isComplete())
                Tasks.await(task, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }

        if (task.isSuccessful() && task.getResult() != null) {
            return new ArrayList<>(task.getResult().getAutocompletePredictions());
        }
        return new ArrayList<>();
    }
}
