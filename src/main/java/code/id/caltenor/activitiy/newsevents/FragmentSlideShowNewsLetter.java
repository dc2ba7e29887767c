/*
 * Renders one slideshow page for a ModelNews or EventModel: its title, its HTML content as styled
 * text, its created date and its image. A tap anywhere on the page passes the item back through
 * the listener. newInstance assigns the item and listener directly to fields, and the views are
 * filled only when data is non-null.
 */
package code.id.caltenor.activitiy.newsevents;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import caltenor.code.id.caltenor.databinding.FragmentSlideshowNewsletterBinding;

import code.id.caltenor.components.Utility;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.fragments.BaseFragment;
import code.id.caltenor.models.EventModel;
import code.id.caltenor.models.ModelNews;

public class FragmentSlideShowNewsLetter<T> extends BaseFragment implements View.OnClickListener {

    private FragmentSlideshowNewsletterBinding binding;
    private T data;
    private IRecyclerViewClick<T> onClickListener;

    /**
     * Assigns the item and click callback straight to the new fragment's fields.
     */
    public static <T> FragmentSlideShowNewsLetter newInstance(T data, IRecyclerViewClick<T> onClickListener) {
        FragmentSlideShowNewsLetter fragmentSlideShowNewsLetter = new FragmentSlideShowNewsLetter<>();
        fragmentSlideShowNewsLetter.data = data;
        fragmentSlideShowNewsLetter.onClickListener = onClickListener;
        return fragmentSlideShowNewsLetter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSlideshowNewsletterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no item, the page keeps its default layout and gets no click handler.
        if (data == null) {
            return;
        }
        TextView tvNewsTitle = binding.tvNewsTitle;
        // Anything that is not a ModelNews is cast to EventModel, so other types would fail here.
        tvNewsTitle.setText(data instanceof ModelNews ? ((ModelNews) data).getTitle() : ((EventModel) data).getTitle());
        // Html.fromHtml turns the HTML content into styled text for the TextView.
        binding.tvNewsDesc.setText(Html.fromHtml(data instanceof ModelNews ? ((ModelNews) data).getHtmlContent() : ((EventModel) data).getContent()));
        binding.tvNewsDate.setText(data instanceof ModelNews ? ((ModelNews) data).getCreatedDate() : ((EventModel) data).getCreatedDate());
        Utility.setImageCalteNorNoScaleType(data instanceof ModelNews ? ((ModelNews) data).getImage() : ((EventModel) data).getImage(), binding.ivImage, getContext());
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Hands back the same item this page displays.
        onClickListener.onClick(data);
    }
}
