/*
 * Adapts a list of items to a Spinner, showing each as String.valueOf(item), with one layout for
 * the closed selection and another for the drop-down rows. Both view paths reuse a recycled view
 * when one is given, and both call setContentText. That method finds the TextView to fill once and
 * caches the result in the view's tag.
 */
package id.code.commons.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class SpinnerAdapter<T> extends BaseAdapter {
    private ArrayList<T> items;
    private final int selectedItemLayoutResId;
    private final int popupItemLayoutResId;

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it moves in the list.
        return position;
    }

    public ArrayList<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final T item = items.get(position);

        // A recycled view keeps its tag, so the TextView search in setContentText runs once per
        // inflated view.
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            convertView = inflater.inflate(selectedItemLayoutResId, parent, false);
        }

        setContentText(convertView, item);
        return convertView;
    }

    public SpinnerAdapter(int selectedItemLayoutResId, int popupItemLayoutResId) {
        this.selectedItemLayoutResId = selectedItemLayoutResId;
        this.popupItemLayoutResId = popupItemLayoutResId;
    }

    public SpinnerAdapter(int selectedItemLayoutResId, int popupItemLayoutResId, T[] items) {
        this(selectedItemLayoutResId, popupItemLayoutResId, new ArrayList<T>(Arrays.asList(items)));
    }

    public SpinnerAdapter(int selectedItemLayoutResId, int popupItemLayoutResId, ArrayList<T> items) {
        this(selectedItemLayoutResId, popupItemLayoutResId);

        this.items = items;
    }

    /**
     * The list is stored as given; changes made to it later appear only after
     * notifyDataSetChanged.
     */
    public void setItems(ArrayList<T> items) {
        this.items = items;
        super.notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final T item = items.get(position);

        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            convertView = inflater.inflate(popupItemLayoutResId, parent, false);
        }

        setContentText(convertView, item);
        return convertView;
    }


    /**
     * The tag caches the search result. A TextView tag is written to directly, a Boolean tag marks
     * a view with no TextView so later binds skip the search, and any other tag leads to a lookup.
     * A view that is itself a TextView tags itself. Otherwise android.R.id.text1 is tried before a
     * depth-first scan. A null item sets null text rather than the word "null".
     */
    private void setContentText(View view, T item) {
        final TextView textView = view.getTag() instanceof TextView ? (TextView) view.getTag() : null;

        if (textView != null) {
            textView.setText(item != null ? String.valueOf(item) : null);
        } else {
            if (view instanceof TextView) {
                TextView textCast = (TextView) view;
                textCast.setText(item != null ? String.valueOf(item) : null);
                view.setTag(view);
            } else if (!(view.getTag() instanceof Boolean)) {
                View childText = view.findViewById(android.R.id.text1);
                if (childText != null && childText instanceof TextView) {
                    ((TextView) childText).setText(item != null ? String.valueOf(item) : null);
                    view.setTag(childText);
                } else {
                    if (view instanceof ViewGroup) {
                        childText = findChild((ViewGroup) view);

                        if (childText != null) {
                            ((TextView) childText).setText(item != null ? String.valueOf(item) : null);
                            view.setTag(childText);
                        } else {
                            view.setTag(false);
                        }
                    } else {
                        view.setTag(false);
                    }
                }
            }
        }

    }

    /**
     * Searches depth-first in child order and returns the first TextView it meets. For a row
     * holding an ImageView, then a FrameLayout wrapping TextView A, then TextView B, it returns A.
     */
    private TextView findChild(ViewGroup parent) {
        View child;
        for (int i = 0; i < parent.getChildCount(); i++) {
            child = parent.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            } else if (child instanceof ViewGroup) {
                TextView text = findChild((ViewGroup) child);
                if (text != null) {
                    return text;
                }
            }
        }

        return null;
    }
}
