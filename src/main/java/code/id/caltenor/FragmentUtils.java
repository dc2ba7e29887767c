/*
 * Static helpers that replace, add or remove a fragment in the main_content container. Each one
 * commits with commitAllowingStateLoss, so a call made after the activity has saved its state does
 * not throw, but the change may be lost when the activity is restored.
 */
package code.id.caltenor;

import androidx.fragment.app.FragmentManager;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.fragments.BaseFragment;

public class FragmentUtils {

    public static void changeFragment(BaseFragment fragment, String TAG, FragmentManager fm) {
        fm.beginTransaction().replace(R.id.main_content, fragment, TAG).commitAllowingStateLoss();
    }

    public static void addFragment(BaseFragment fragment, FragmentManager fm) {
        fm.beginTransaction().add(R.id.main_content, fragment).commitAllowingStateLoss();
    }

    public static void removeFragment(BaseFragment fragment, FragmentManager fm) {
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

}
