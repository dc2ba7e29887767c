/*
 * Shows a swipeable tutorial of seven image pages with a page indicator, closed by tapping the
 * skip text. onCreate sets the content view before setupViewpager and the skip listener, since
 * both read the binding. The inner pager adapter builds one ModelTutorial per page up front. Each
 * page's title and description come from getString with a key name when isLogin reports a
 * logged-in session, and from the string resources otherwise.
 */
package code.id.caltenor.activitiy.tutorial;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityTutorialBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.components.UserSession;

import java.util.ArrayList;

public class TutorialActivity extends BaseActivity {

  private ActivityTutorialBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);
    setupViewpager();
    binding.tvSkip.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Skip only finishes the activity; nothing else is stored or changed here.
        finish();
      }
    });
  }

  /**
   * The adapter is set first so vpImages already has its pages when it is handed to vpiIndicator.
   */
  public void setupViewpager() {
    binding.vpImages.setAdapter(new TutorialPageAdapter(getSupportFragmentManager()));
    binding.vpiIndicator.setupViewPager(binding.vpImages);
  }

  /**
   * Turns each ModelTutorial into an ImageFragment; the list is filled once in the constructor and
   * is not changed afterwards.
   */
  private class TutorialPageAdapter extends FragmentPagerAdapter {

    private ArrayList<ModelTutorial> listImageResId;

    TutorialPageAdapter(FragmentManager fm) {
      super(fm);
      listImageResId = new ArrayList<>();
      // isLogin runs twice per page and builds a new UserSession each time, so the login check is
      // made fourteen times while the seven pages are built.
      listImageResId.add(
          new ModelTutorial(
              R.mipmap.guide_one,
              "",
              isLogin() ? getString("welcome_to_caltenor") : getString(R.string.welcome_to_caltenor),
              isLogin() ? getString("welcome_desc") : getString(R.string.welcome_desc),
              "http"
          )
      );

      listImageResId.add(
          new ModelTutorial(
              R.mipmap.guide_two,
              "",
              isLogin() ? getString("map_base_search") : getString(R.string.map_base_search),
              isLogin() ? getString("map_base_desc") : getString(R.string.map_base_desc),
              "http"
          )
      );

      listImageResId.add(
          new ModelTutorial(
              R.mipmap.guide_three,
              "",
              isLogin() ? getString("smart_interactive") : getString(R.string.smart_interactive),
              isLogin() ? getString("smart_desc") : getString(R.string.smart_desc),
              "http"
          )
      );

      listImageResId.add(
          new ModelTutorial(
              R.mipmap.guide_four,
              "",
              isLogin() ? getString("chat_box") : getString(R.string.chat_box),
              isLogin() ? getString("chat_desc") : getString(R.string.chat_desc),
              "http"
          )
      );

      listImageResId.add(
          new ModelTutorial(
              R.mipmap.guide_five,
              "",
              isLogin() ? getString("guide") : getString(R.string.guide),
              isLogin() ? getString("guide_desc") : getString(R.string.guide_desc),
              "http"
          )
      );

      listImageResId.add(
          new ModelTutorial(
              R.mipmap.guide_six,
              "",
              isLogin() ? getString("convenient_kpr_apply") : getString(R.string.convenient_kpr_apply),
              isLogin() ? getString("convenient_desc") : getString(R.string.convenient_desc),
              "http"
          )
      );

      listImageResId.add(
          new ModelTutorial(
              R.mipmap.guide_seven,
              "",
              isLogin() ? getString("trust_account") : getString(R.string.trust_account),
              isLogin() ? getString("trust_desc") : getString(R.string.trust_desc),
              "http"

          )
      );
    }

    @Override
    public Fragment getItem(int position) {
      // Each position gets a fresh ImageFragment for its ModelTutorial; positions run from 0 to 6,
      // matching getCount.
      return ImageFragment.newInstance(listImageResId.get(position));
    }

    @Override
    public int getCount() {
      return listImageResId.size();
    }
  }

  /**
   * Builds a new UserSession from this activity on every call instead of keeping one, so each call
   * asks a freshly built session.
   */
  private boolean isLogin() {
    UserSession session = new UserSession(this);
    return session.isLogin();
  }
}
