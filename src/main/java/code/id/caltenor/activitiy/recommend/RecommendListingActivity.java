/*
 * Shows a chosen set of properties. The launching intent carries a JSON array string under
 * "property_id". That string is parsed, and a ListPropertyFragment built from it is put into
 * fl_container.
 */
package code.id.caltenor.activitiy.recommend;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityRecommendListingBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.activitiy.home.ListPropertyFragment;

import org.json.JSONArray;
import org.json.JSONException;

public class RecommendListingActivity extends BaseActivity {

	private ActivityRecommendListingBinding mBinding;
	private Bundle mPacket;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recommend_listing);

		// The toolbar is set up before the fragment is added, so it appears even when no list is
		// shown.
		setToolbar(mBinding.header.toolbar, 0, true);

		if (getIntent() != null) {
			mPacket = getIntent().getExtras();
			changeFragment();
		}
	}

	private void changeFragment() {
		String propertyIDs = mPacket.getString("property_id");
		// A null or empty id string leaves the container empty.
		if (propertyIDs != null && !propertyIDs.isEmpty()) {

			JSONArray propertyIDJSONArray;
			try {
				propertyIDJSONArray = new JSONArray(propertyIDs);
				getSupportFragmentManager().beginTransaction().replace(
						R.id.fl_container,
						ListPropertyFragment.newInstance(
								propertyIDJSONArray
						)
				).commit();
			} catch (JSONException e) {
				// Malformed JSON is only printed, and the screen stays without a fragment.
				e.printStackTrace();
			}



		}
	}
}
