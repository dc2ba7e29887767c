/*
 * Base class for the app's fragments: it attaches them through LanguageHelper's wrapped context,
 * then on activity creation calls bindViewToText at once and loadView about 300 ms later.
 * Subclasses override these two empty hooks. It also offers text lookup by key, toasts and
 * snackbars.
 */
package code.id.caltenor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppController;
import code.id.caltenor.components.LanguageHelper;

import com.google.android.material.snackbar.Snackbar;

public class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(LanguageHelper.onAttach(context));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViewToText();
        // The Handler is bound to the looper of the thread calling onActivityCreated, which is the
        // main thread. So loadView also runs there, after the delay, separately from
        // bindViewToText.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadView();
            }
        }, 300);
    }

    //Set text and other view on creation
    public void bindViewToText() {

    }

    //Load view shortly after creation
    public void loadView() {

    }

    //Get String by Key
    public String getString(String key) {
        // This overload takes a String key, unlike Fragment's getString(int). The text comes from
        // AppController, not from Android resources.
        return AppController.getInstance().getString(key);
    }

    public void showToast(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_LONG).show();
    }

    public void showToast(String message) {
        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    public void showSnackBar(String message, View view) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.white));
        snackbar.show();
    }

}
