package code.id.caltenor.activitiy.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import caltenor.code.id.caltenor.R;

/**
 * One page of the user guide: the page's picture with its title and description. The page is kept
 * in the fragment's arguments, so it survives the pager re-creating the fragment.
 */
public class ImageFragment extends Fragment {

  private static final String ARG_TUTORIAL = ModelTutorial.class.getSimpleName();

  public static ImageFragment newInstance(ModelTutorial tutorial) {
    ImageFragment fragment = new ImageFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_TUTORIAL, tutorial);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_tutorial_image, container, false);
    ModelTutorial tutorial = getArguments() == null ? null : getArguments().getParcelable(ARG_TUTORIAL);
    if (tutorial != null) {
      ((ImageView) view.findViewById(R.id.iv_tutorial)).setImageResource(tutorial.getImageResource());
      ((TextView) view.findViewById(R.id.tv_tutorial_title)).setText(tutorial.getTitle());
      ((TextView) view.findViewById(R.id.tv_tutorial_description)).setText(tutorial.getDescription());
    }
    return view;
  }
}
