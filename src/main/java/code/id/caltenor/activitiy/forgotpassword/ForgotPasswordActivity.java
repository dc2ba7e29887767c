/*
 * Screen where a user asks for a password reset by phone number. On creation it sets up the send
 * button and then loads the country list into a phone-code spinner. The spinner's selection fills
 * selectedCountry, which the send button needs before it builds "+<phone code><number>" and posts
 * it through API.forgotPassword. A response code of 200 closes the screen, and the server's
 * message is shown as a toast in either case.
 */
package code.id.caltenor.activitiy.forgotpassword;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityForgotPasswordBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.activitiy.register.CountryAdapter;
import code.id.caltenor.components.API;
import code.id.caltenor.components.ViewLogHelper;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.repositories.CountryRepository;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.models.CountryModel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity {

    private ActivityForgotPasswordBinding binding;
    private CountryModel selectedCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        setToolbar(binding.inHeader.toolbar, "", true);

        // Inside the anonymous listener, `this` would mean the listener, so the activity is
        // captured here for sendForgotPassword.
        ForgotPasswordActivity context = this;
        binding.fabSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String emailUsername = binding.emailPhonenumber.getText().toString();
                // The number is checked before the country, so an empty field is reported even
                // when no country has been chosen yet.
                if (emailUsername.isEmpty()) {
                    binding.emailPhonenumber.setError(getString(R.string.pleaseInputPhoneNumber));
                    return;
                }

                if(selectedCountry == null){
                    showToast(R.string.pleaseSelectCountryFirst);
                    return;
                }

                try {
                    // With phone code 62 and input "08123" the result is "+6208123". The input is
                    // appended as typed, and a leading zero is not removed.
                    emailUsername = String.format(Locale.getDefault(), "+%d%s", selectedCountry.getPhoneCode(), emailUsername);
                    sendForgotPassword(emailUsername, context);
                } catch (JSONException e) {
                    showToast(getString(R.string.failed_create_json_param));
                }
            }
        });

        setupCountryList(this);
    }

    private void setupCountryList(Context context){
        DialogLoading dialogLoading = DialogLoading.newInstance(getString(R.string.loadCountryList), false);
        dialogLoading.show(getSupportFragmentManager(), "");
        // The adapter is set in both onPreLoad and onLoad, so a list from either callback fills
        // the spinner. Only onLoad and onLoadError dismiss the loading dialog.
        CountryRepository.getInstance().getCountryListData(new CountryRepository.OnLoadCountry() {
            @Override
            public void onPreLoad(List<CountryModel> countryList) {
                setPhoneCodeAdapter(countryList, context);
            }

            @Override
            public void onLoad(List<CountryModel> countryList) {
                dialogLoading.dismiss();
                setPhoneCodeAdapter(countryList, context);
            }

            @Override
            public void onLoadError(String msg) {
                dialogLoading.dismiss();
                ViewLogHelper.showToast(msg, context);
            }
        }, context);
    }

    private void setPhoneCodeAdapter(final List<CountryModel>  countryList, Context context){
        CountryAdapter adapter = new CountryAdapter(context, R.layout.holder_country, countryList);
        binding.phoneCodes.setAdapter(adapter);
        // This listener keeps selectedCountry in step with later choices the user makes. The
        // adapter is rebuilt each time the list arrives, so the listener always indexes the
        // current list.
        binding.phoneCodes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCountry = countryList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.phoneCodes.setSelection(2);

        // selectedCountry is read back here at once so it does not have to wait for the selection
        // callback. If the list has no entry at that position, the exception is ignored and
        // selectedCountry keeps its previous value, which is null on the first load.
        try{
            selectedCountry = countryList.get(binding.phoneCodes.getSelectedItemPosition());
        }catch ( IndexOutOfBoundsException ex){}
    }


    /**
     * A JSONException from building the request reaches the caller, and the send button's handler
     * turns it into a toast.
     */
    public void sendForgotPassword(String emailUsername, Context context) throws JSONException {
        DialogLoading loading = DialogLoading.newInstance(getString(R.string.loading), false);
        loading.show(getSupportFragmentManager(), "");

        JSONObject object = JSONParserHelper.forgotPassword(emailUsername);
        if (object == null) {
            showToast(R.string.failed_create_json_param);
            return;
        }

        API.forgotPassword(object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                // On 200 the activity finishes, but the toast below still runs, so the server's
                // message is shown on success as well as failure.
                if (JSONParserHelper.errorCode(response) == 200) {
                    ForgotPasswordActivity.this.finish();
                }

                showToast(JSONParserHelper.message(response));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                showToast(API.volleyErrorToString(error));
            }
        }, context);
    }
}
