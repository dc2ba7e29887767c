/*
 * Collects the SMS verification code for the phone number passed in by the registration screen,
 * submits it to activate the account, and can ask the server to resend the code. onCreate reads
 * the phone number and names from the extras. When the "is_inactive" flag is set, it swaps in the
 * "phone_number" extra instead. The activation and resend requests both use those fields. A
 * successful activation ends in RESULT_OK once the user confirms the result dialog, which lets the
 * calling screen finish with success too.
 */
package code.id.caltenor.activitiy.register;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.ListenerDone;
import code.id.caltenor.dialogs.DialogInformation;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.dialogs.DialogResultText;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyActivity extends BaseActivity{
    @BindView(R.id.verificationText) EditText _verifText;
    @BindView(R.id.telpText) TextView _telpText;
    @BindView(R.id.nextBtn) ImageButton _nextBtn;
    @BindView(R.id.resend_code) TextView resendCode;
    /**
     * These fields start empty but become null when the matching extra is absent, since
     * getStringExtra returns null in that case.
     */
    private String verifText = "";
    private String phone = "";
    private String firstName = "";
    private String lastName = "";
    /**
     * All the extras are kept so the resend path can check the inactive flag again.
     */
    private Bundle packet;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        ButterKnife.bind(this);
        // formatFromHTML turns the resource's markup into plain text, and the paint flag then
        // draws the whole label underlined.
        resendCode.setText(formatFromHTML(getString(R.string.resendSms)));
        resendCode.setPaintFlags(resendCode.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if(getIntent() != null){
            Intent intent = getIntent();
            phone = intent.getStringExtra("phoneNumber");
            firstName = intent.getStringExtra("firstName");
            lastName = intent.getStringExtra("lastName");
            packet = intent.getExtras();
            if(packet != null) {
                // For an inactive account the number comes from "phone_number" rather than
                // "phoneNumber", replacing the value just read.
                if(isInactive(packet))
                {
                    phone = getPhoneNumber(packet);
                }
            }

            // With no number, the label keeps its layout text.
            if(phone != null) {
                _telpText.setText(String.format("%s %s", getString(R.string.code_sent), phone));
            }
        }
    }

    @SuppressWarnings("deprecation")
    public static String formatFromHTML(String str) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY).toString();
        else
            return Html.fromHtml(str).toString();
    }

    private void bindTextToField(){
        verifText = _verifText.getText().toString();
    }

    public void onNextBtnClicked(View v){
        // An empty code is rejected locally with no request. Only the empty string is checked, so
        // a code of spaces still goes to the server.
        if(_verifText.getText().toString().isEmpty()){
            showToast(getString(R.string.please_fill_code));
        } else {
            bindTextToField();
            try {
                JSONObject jsonObject = JSONParserHelper.activateUser(phone, verifText);
                final DialogLoading dialogLoading = DialogLoading.newInstance(getString(R.string.loading), false);
                dialogLoading.show(getSupportFragmentManager(), getString(R.string.loading));
                API.activateUser(new HashMap<String, String>(), jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParserHelper.errorCode(response) == 200) {
                            DialogResultText.newInstance(getString(R.string.ok),
                                    getString(R.string.submit_token_success), new ListenerDone() {
                                        @Override
                                        public void onDone(String type) {
                                            // RESULT_OK is set only after the user confirms the
                                            // success dialog. Any other way out leaves the default
                                            // cancelled result.
                                            setResult(RESULT_OK);
                                            finish();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }).show(getSupportFragmentManager(), "result_dialog");
                        } else {
                            DialogInformation.showInformation(JSONParserHelper.message(response), false, getSupportFragmentManager());
                        }
                        // The loading dialog is dismissed after the result dialog is shown, on
                        // both the success and failure branches.
                        dialogLoading.dismiss();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialogLoading.dismiss();
                        DialogInformation.showInformation(API.volleyErrorToString(error), getSupportFragmentManager());
                    }
                });

            } catch (JSONException e) {
                showToast(getString(R.string.failed_create_json_param));
            }
        }

    }

    /**
     * Finishing without setResult returns RESULT_CANCELED, so the terms screen that started this
     * one closes as well.
     */
    public void onBackBtnClicked(View v){
        finish();
    }

    public void onResendBtnClicked(View view) {
        // Null and empty numbers are both refused before any request is built.
        if (this.phone == null)
        {
            showToast(getString(R.string.phoneNumberNotValid));
            return;
        }
        if(this.phone.isEmpty())
        {
            showToast(getString(R.string.phoneNumberNotValid));
            return;
        }
        JSONObject jsonObject = null;
        try {
            // An inactive account resends by phone number only; otherwise the first and last name
            // are sent too.
            if(isInactive(packet)){
                jsonObject = JSONParserHelper.resendTokenToJsonObject(phone);
            } else {
                jsonObject = JSONParserHelper.resendTokenToJsonObject(phone, firstName, lastName);
            }
        } catch (JSONException e) {
            // A failure to build the body ends silently, before the loading dialog is shown.
            return;
        }
        final DialogLoading dialogLoading = DialogLoading.newInstance(getString(R.string.sendingCode), false);
        dialogLoading.show(getSupportFragmentManager(), getString(R.string.loading));
        API.resendActivationToken(new HashMap<String, String>(), jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParserHelper.errorCode(response) == 200) {
                    DialogResultText.newInstance(getString(R.string.ok),
                            getString(R.string.resend_token_success), new ListenerDone() {
                                @Override
                                public void onDone(String type) {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show(getSupportFragmentManager(), "result_dialog");
                } else {
                    DialogInformation.showInformation(JSONParserHelper.message(response), getSupportFragmentManager());
                }
                dialogLoading.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialogLoading.dismiss();
                DialogInformation.showInformation(API.volleyErrorToString(error), getSupportFragmentManager());
            }
        });
    }

    private boolean isInactive(Bundle bundle) {
        // Needs both the key and a true value, so a missing key counts as active.
        return bundle.containsKey("is_inactive") && bundle.getBoolean("is_inactive");
    }

    private String getPhoneNumber(Bundle bundle) {
        return bundle.getString("phone_number");
    }
}
