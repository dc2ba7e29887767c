/*
 * Login screen whose host must implement LoginListener. On activity creation it binds the click
 * handler, sets up the phone-code spinner and loads the country list behind a loading dialog. Each
 * successful load then opens Register or Tutorial. The login button checks the fields, prefixes
 * the number with "+" and the selected country's phone code, and calls API.login. On status 200,
 * inactive users go to VerifyActivity. Other users have their country and session fields saved,
 * then their language pack is downloaded. Only after that download succeeds is the session marked
 * logged in and the host notified.
 */
package code.id.caltenor.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.FragmentLoginBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.forgotpassword.ForgotPasswordActivity;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.register.CountryAdapter;
import code.id.caltenor.activitiy.register.RegisterActivity;
import code.id.caltenor.activitiy.register.VerifyActivity;
import code.id.caltenor.activitiy.tutorial.TutorialActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.ViewLogHelper;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.ExecutableCommand;
import code.id.caltenor.components.repositories.CountryRepository;
import code.id.caltenor.components.repositories.LoginDataRepository;
import code.id.caltenor.dialogs.DialogInformation;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.interfaces.DownloadLanguageListener;
import code.id.caltenor.models.CountryModel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends BaseFragment {

    private FragmentLoginBinding binding;
    private CountryAdapter countryAdapter;
    private CountryModel selectedCountry;
    /**
     * The "inactive_user" value that sends a successful login to VerifyActivity instead of
     * finishing the login.
     */
    private int INACTIVE=1;
    LoginListener mLoginListener;

    public LoginFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(LanguageHelper.onAttach(context));
        // The cast throws ClassCastException if the host does not implement LoginListener.
        mLoginListener = (LoginFragment.LoginListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One data-bound handler serves the login, forgot-password and create-account clicks.
        binding.setClickCommand(executableCommand);
        initializePhoneCodeAdapter();
        setupCountryList();
    }


    private void initializePhoneCodeAdapter() {
        if (getContext() == null) return;
        // The adapter starts empty and is filled by setupCountryList.
        countryAdapter = new CountryAdapter(getContext(), R.layout.holder_country, new ArrayList<>());
        binding.phoneCodes.setAdapter(countryAdapter);
        binding.phoneCodes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected country is taken from the adapter's list at the spinner position.
                selectedCountry = countryAdapter.getCountryModelList().get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Asks for position 2 as the first selection. onLoad later reads whatever position the
        // spinner reports.
        binding.phoneCodes.setSelection(2);
    }

    private void setupCountryList() {
        DialogLoading loading = DialogLoading.newInstance(getString(R.string.loadCountryList), false);
        loading.show(getChildFragmentManager(), "");
        CountryRepository.getInstance().getCountryListData(new CountryRepository.OnLoadCountry() {

            // onPreLoad only fills the adapter. The loading dialog stays open until onLoad or
            // onLoadError.
            @Override
            public void onPreLoad(List<CountryModel> countryList) {
                if (countryAdapter != null) countryAdapter.setCountryModelList(countryList);
            }

            @Override
            public void onLoad(List<CountryModel> countryList) {
                // Dismissing only while attached, and catching IllegalStateException, covers the
                // dialog's state already being saved when the load finishes.
                if (isAdded() && loading != null) {
                    try {
                        loading.dismiss();
                    } catch (IllegalStateException e) {
                    }
                }
                if (countryAdapter != null) {
                    countryAdapter.setCountryModelList(countryList);
                    try {
                        selectedCountry = countryList.get(binding.phoneCodes.getSelectedItemPosition());
                    } catch (ArrayIndexOutOfBoundsException e) {
                    }
                }
                // Every successful country load opens another screen while the fragment is
                // attached. From MainActivity with
                // goToRegister set, Register opens once and the flag is cleared. Otherwise
                // Tutorial opens.
                if (!isAdded()) return;
                if(getActivity() instanceof MainActivity){
                    if(((MainActivity)getActivity()).goToRegister) {
                        startActivity(new Intent(getContext(), RegisterActivity.class));
                        ((MainActivity) getActivity()).goToRegister=false;
                    }else {
                        startActivity(new Intent(getContext(), TutorialActivity.class));
                    }
                }else {
                    startActivity(new Intent(getContext(), TutorialActivity.class));
                }

            }

            @Override
            public void onLoadError(String error) {
                {
                    if (isAdded() && loading != null) {
                        try {
                            loading.dismiss();
                        } catch (IllegalStateException e) {
                        }
                    }
                    // After the dialog is handled, the error toast is shown only while the
                    // fragment is still attached.
                    if (!isAdded()) return;
                    ViewLogHelper.showToast(error, getContext());
                }
            }
        }, getContext());
    }

    /**
     * Stores the response's "message" object through LoginDataRepository. It does nothing if that
     * object is absent.
     */
    private void saveLoginData(JSONObject jsonObject) {
        JSONObject data = jsonObject.optJSONObject("message");
        if (data == null) return;

        LoginDataRepository repository = LoginDataRepository.getInstance(getContext());
        repository.saveLoginData(data);
    }

    /**
     * Writes the country JSON as a string to the "user_session" preferences, under the key
     * "CountryModel", the class's simple name. apply saves it asynchronously.
     */
    private void saveCountryModel(JSONObject object) {
        if (getContext() == null) return;
        SharedPreferences sharedPreferences = getContext().
                getSharedPreferences("user_session", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CountryModel.class.getSimpleName(), object.toString());
        editor.apply();
    }

    public void login(final String phoneNumber, String password) {

        // Captured before the request, so both the error callback and the JSON catch block use the
        // same manager for their dialogs.
        final FragmentManager fragmentManager = getChildFragmentManager();

        try {
            final DialogLoading loading = DialogLoading.newInstance(getString(R.string.login), false);
            loading.show(getChildFragmentManager(), "");
            // A JSONException thrown while building the parameters is caught below and shown as an
            // information dialog.
            JSONObject params = JSONParserHelper.loginToJsonObject(phoneNumber, password);
            API.login(new HashMap<>(), params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Runs before the status check, so any response carrying a "message" object is
                    // stored, whatever its status.
                    saveLoginData(response);
                    if (isAdded()) loading.dismiss();
                    if (JSONParserHelper.errorCode(response) == 200) {
                        if(response.optInt("inactive_user")==INACTIVE)
                        {
                            Intent intent=new Intent(getContext(), VerifyActivity.class);
                            // VerifyActivity gets the full phone number, including the "+" and
                            // country code, plus the inactive flag.
                            intent.putExtra("is_inactive",true);
                            intent.putExtra("phone_number",phoneNumber);
                            startActivity(intent);
                        }
                        else {
                            JSONObject message = response.optJSONObject("message");

                            // Save Country Model
                            saveCountryModel(message.optJSONObject("Country"));

                            // Do Save Login Data
                            final UserSession session = new UserSession(getContext());
                            // These fields are saved before the language download. doLogin is
                            // called only once that download succeeds.
                            session.saveString("username", message.optString("MobileNumber"));
                            session.saveString("email", message.optString("Email"));
                            session.saveString("firstName", message.optString("FirstName"));
                            session.saveString("token", message.optString("Token"));
                            // If no listener is set, no language download starts and a snackbar
                            // reports failure.
                            if (mLoginListener != null) {
                                downloadUserAvailableLanguage(new DownloadLanguageListener() {
                                    @Override
                                    public void onSuccess() {
                                        // The new language JSON is already saved at this point.
                                        // The manager is reset, then the session is marked logged
                                        // in, then the host is notified.
                                        AppController.getInstance().resetLocalLanguageManager();
                                        session.doLogin();
                                        mLoginListener.onLoginSuccess();

                                    }

                                    @Override
                                    public void onError() {
                                        // If the language download fails, doLogout is called and
                                        // doLogin never runs.
                                        session.doLogout(getContext());
                                    }
                                });

                            } else {
                                showSnackBar("Failed to login.", binding.getRoot());
                            }
                        }
                    } else showToast(JSONParserHelper.message(response));
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (isAdded()) loading.dismiss();
                    // Network failures are turned into text by API.volleyErrorToString and shown
                    // in an information dialog.
                    DialogInformation.showInformation(API.volleyErrorToString(error), fragmentManager);
                }
            });
        } catch (JSONException e) {
            DialogInformation.showInformation(getString(R.string.failed_create_json_param), fragmentManager);
        }
    }

    /**
     * Shows a loading dialog and requests the user's languages. On status 200 the JSON goes to the
     * local language manager before onSuccess. Any other status, or a network error, calls onError
     * and shows a toast. In each path the dialog is dismissed after the listener runs, if the
     * fragment is still attached.
     */
    private void downloadUserAvailableLanguage(final DownloadLanguageListener languageListener) {
        final DialogLoading loading = DialogLoading.newInstance(
                getString(R.string.downloading_language),
                false);
        loading.show(getChildFragmentManager(), "");

        API.downloadUserAvailableLanguage(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParserHelper.errorCode(response) == 200) {
                    AppController.getInstance().getLocalLanguageManager()
                            .saveLanguageJSON(response);
                    languageListener.onSuccess();
                } else {
                    languageListener.onError();
                    showToast(R.string.failedToDownloadLanguage);
                }

                if (isAdded()) loading.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                languageListener.onError();
                showToast(API.getVolleyError(error, getContext()));
                if (isAdded()) loading.dismiss();
            }
        }, getContext());
    }

    ExecutableCommand executableCommand = new ExecutableCommand() {
        @Override
        public void onExecuteCommand(View view) {
            // The keyboard is hidden for every click before the view id is checked.
            Utility.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.btn_login:
                    // The login click does nothing until a country has been selected.
                    if (selectedCountry == null) return;
                    String password = binding.password.getText().toString();
                    String phoneNumber = binding.username.getText().toString();

                    // The username is checked before the password, and only the first empty field
                    // gets an error.
                    if (phoneNumber.isEmpty()) {
                        binding.username.setError(getString(R.string.fill_username));
                        return;
                    }

                    if (password.isEmpty()) {
                        binding.passwordWrapper.setError(getString(R.string.fill_password));
                        return;
                    }
                    // For example, phone code "44" with input "123456" gives "+44123456".
                    phoneNumber = String.format("+%s%s", selectedCountry.getPhoneCode(), phoneNumber);
                    login(phoneNumber, password);
                    break;

                case R.id.forgot_password:
                    startActivity(new Intent(getContext(), ForgotPasswordActivity.class));
                    break;

                case R.id.tv_create_new_account:
                    startActivity(new Intent(getContext(), RegisterActivity.class));
                    break;
            }
        }
    };

    /**
     * The host activity must implement this interface. onAttach casts the context to it, and
     * onLoginSuccess is called only after the language download succeeds.
     */
    public interface LoginListener {
        void onLoginSuccess();
    }
}
