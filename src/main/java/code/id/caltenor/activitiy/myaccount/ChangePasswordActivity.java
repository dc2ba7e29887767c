/*
 * Lets the user change their password using three fields: current, new and repeated new. Tapping
 * the bound command reads and checks the fields. Only when all three are non-empty and the device
 * is online does it send them to the server behind a loading dialog. A 200 reply shows the
 * server's message and closes the screen; any other reply or a transport error shows a message and
 * keeps the screen open for another try.
 */
package code.id.caltenor.activitiy.myaccount;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityChangePasswordBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.Connectivity;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.dialogs.DialogLoading;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import id.code.commons.android.ExecutableCommand;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity {

    private ActivityChangePasswordBinding binding;

    /**
     * Filled from the fields by validatingViews on every tap. showError reads these values, so it
     * relies on validatingViews having run first.
     */
    private String oldPassword;
    private String newPassword;
    private String repeatNewPassword;

    private ExecutableCommand applyOnClick = new ExecutableCommand() {
        @Override
        public void onCommandExecuted(View v) {

            final Context context = ChangePasswordActivity.this;
            if (validatingViews()) {
                try {
                    if (Connectivity.isConnected(context)) {
                        final DialogLoading loadingChangePassword = DialogLoading.newInstance("Loading...", false);
                        loadingChangePassword.show(getSupportFragmentManager(), "change_password");
                        // Values are passed in the order new, repeated, old. Building the JSON can
                        // throw JSONException, which is caught below and shown as a toast.
                        JSONObject params =
                                JSONParserHelper.changePassword(newPassword, repeatNewPassword, oldPassword);
                        API.changePassword(params, new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                loadingChangePassword.dismiss();
                                // Both branches show the server's message; only code 200 closes
                                // the screen.
                                if (JSONParserHelper.errorCode(response) == 200) {
                                    showToast(JSONParserHelper.message(response));
                                    finish();
                                } else {
                                    showToast(JSONParserHelper.message(response));
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Transport failures turn the Volley error into a readable string,
                                // and the screen stays open.
                                showToast(API.volleyErrorToString(error));
                                loadingChangePassword.dismiss();
                            }
                        }, context);
                    } else {
                        showToast(getString("no_connection_error"));
                    }
                } catch (JSONException e) {
                    showToast(getString("failed_create_json_param"));
                }
            } else {
                showError(context);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);

        setToolbar(binding.header.header.toolbar, "", true);
        binding.setTitle(getString("change_password"));
        binding.setOnClickCommand(applyOnClick);
    }

    /**
     * Returns false at the first empty field without checking the rest; the new and repeated
     * values are not compared with each other here.
     */
    private boolean validatingViews() {
        oldPassword = binding.oldPassword.getText().toString();
        newPassword = binding.newPassword.getText().toString();
        repeatNewPassword = binding.repeatNewPassword.getText().toString();

        if (oldPassword.isEmpty()) return false;
        if (newPassword.isEmpty()) return false;
        if (repeatNewPassword.isEmpty()) return false;
        return true;
    }

    /**
     * Checks all three stored values separately, so every empty field is marked even though
     * validatingViews stopped at the first.
     */
    private void showError(Context context) {
        String msgError = getString("data_cannot_empty");
        if (repeatNewPassword.isEmpty())
            binding.repeatNewPassword.setError(msgError);
        if (newPassword.isEmpty())
            binding.newPassword.setError(msgError);
        if (oldPassword.isEmpty())
            binding.oldPassword.setError(msgError);
    }
}
