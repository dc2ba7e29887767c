/*
 * A dialog that cannot be cancelled, inviting a trial user to register, with all its text looked
 * up by key through AppController. The proceed-trial button only closes it. The register button
 * logs the session out and then opens the register flow in MainActivity. If the host is already
 * MainActivity it sets a flag there; otherwise it restarts MainActivity with an extra.
 */
package code.id.caltenor.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.components.UserSession;

public class JoinUsDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With this set, back and outside taps cannot close the dialog, so only its buttons can.
        setCancelable(false);
        String title = getString("join_us");
        return new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(getString("join_us_body"))
                .setNeutralButton(getString("proceed_trial"), null)
                .setPositiveButton(getString("register"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UserSession userSession = new UserSession(getContext());
                        // The logout runs before both navigation branches below.
                        userSession.doLogout(getActivity().getApplicationContext());

                        // When the host is already MainActivity, goToRegister is set before
                        // setDefaultFragment is called on the same instance.
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).goToRegister = true;
                            ((MainActivity) getActivity()).setDefaultFragment();
                        } else {
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            intent.putExtra("isGoToRegister", true);
                            // Otherwise finishAffinity closes this task's activities and a fresh
                            // MainActivity is started with isGoToRegister set to true.
                            getActivity().finishAffinity();
                            startActivity(intent);
                        }
                    }
                })
                .create();
    }

    /**
     * Keys are resolved by AppController rather than by Android resource ids. This private
     * overload takes a String, so it does not replace the fragment's own getString(int).
     */
    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }
}
