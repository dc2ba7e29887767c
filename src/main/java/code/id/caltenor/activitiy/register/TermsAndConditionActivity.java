/*
 * Shows the terms-and-conditions HTML in a WebView and, once the agreement box is ticked, submits
 * the registration data passed in by the caller. onCreate reads the extras, then loads a raw HTML
 * resource on an IO thread and hands it, Base64-encoded, to the WebView on the main thread. onStop
 * cancels that load through the shared CompositeDisposable. A successful registration opens
 * VerifyActivity for a result, and onActivityResult then closes this screen either way, passing
 * RESULT_OK back only when verification reported it.
 */
package code.id.caltenor.activitiy.register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.dialogs.DialogInformation;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.models.ModelRegister;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TermsAndConditionActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches to recognise the result coming back from
     * VerifyActivity.
     */
    private static int _REQCODE_VERIFY = 1010;
    @BindView(R.id.continueCB) CheckBox _tocCB;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    @BindView(id.code.commons.android.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_button)
    LinearLayout layoutButton;
    @BindView(R.id.layout_text)
    LinearLayout layoutText;
    @BindView(R.id.activity_title)
    TextView activityTitle;
    @BindView(R.id.webViewTermsAndCondition)
    WebView webViewTermsAndCondition;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Registration data read from the nested extras bundle. It stays null when the caller sent
     * none, and both the register request and the extras for VerifyActivity read it.
     */
    private ModelRegister modelRegister;

    @Override
    protected void onStop()
    {
        super.onStop();

        if (compositeDisposable != null)
        {
            // clear() disposes the pending load but keeps the container usable. The load is only
            // started in onCreate, so one cancelled here is not restarted when the activity comes
            // back.
            compositeDisposable.clear();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);
        ButterKnife.bind(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setToolbar(toolbar, 0, true);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // A "main" key switches to read-only viewing: the title changes and the button and
                // agreement rows are hidden, leaving just the text.
                if (isFromMain(bundle)) {
                    activityTitle.setText(getString("nav_tos"));
                    layoutButton.setVisibility(View.GONE);
                    layoutText.setVisibility(View.GONE);
                }
                // The model is nested: the outer extras hold a Bundle under the ModelRegister
                // simple class name, and that Bundle holds the Parcelable under the same key.
                Bundle bundle1 = bundle.getBundle(ModelRegister.class.getSimpleName());
                if (bundle1 != null) {
                    if (bundle1.containsKey(ModelRegister.class.getSimpleName())) {
                        modelRegister = bundle1.getParcelable(ModelRegister.class.getSimpleName());
                    }
                }
            }
        }

        // A null from readRawHTML becomes an error, which the subscriber shows as a toast.
        Single<String> single = Single.create(emitter -> {
            String html = readRawHTML();

            if (html == null)
            {
                emitter.onError(new Throwable("Failed to open Terms and Conditions"));
                return;
            }

            // With the "base64" encoding, WebView.loadData takes the content as-is, so '#' or '%'
            // in the HTML are not read as URL escapes.
            emitter.onSuccess(Base64.encodeToString(html.getBytes(), Base64.NO_PADDING));
        });

        // Reading runs on the IO scheduler and the result is observed on the main thread, because
        // WebView and toast calls must run on the UI thread.
        compositeDisposable.add(
                single.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                s -> webViewTermsAndCondition.loadData(s, "text/html", "base64"),
                                e -> showToast(e.getMessage())
                        )
        );
    }

    @Override
    public FirebaseAnalytics getFirebaseAnalytic() {
        return firebaseAnalytics;
    }

    /**
     * Returns the whole resource as one string, or null on an I/O error. readLine strips line
     * terminators, so lines are joined with no separator. Both streams are closed by
     * try-with-resources.
     */
    private String readRawHTML()
    {
        try (InputStream inputStream = AppController.getInstance().getResources().openRawResource(R.raw.termanduses);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuilder builder = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null)
            {
                builder.append(line);
            }

            return builder.toString();
        } catch (IOException e) {
            return null;
        }
    }

    public void onNextBtnClicked(View v){
        if(_tocCB.isChecked()) {
            try {
                // If building the request body throws JSONException, it is only logged, and no
                // request or loading dialog follows.
                JSONObject jsonObject = JSONParserHelper.register(modelRegister);
                final DialogLoading dialogLoading = DialogLoading.newInstance("Loading...", false);
                dialogLoading.show(getSupportFragmentManager(), "Loading...");

                API.register(new HashMap<String, String>(), jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Only error code 200 counts as success; any other code shows the server
                        // message. The loading dialog is dismissed on both branches.
                        if (JSONParserHelper.errorCode(response) == 200) {
                            sendAnalyticEvent("Registration_Complete");
                            Intent intent = new Intent(getApplicationContext(), VerifyActivity.class);
                            intent.putExtra("phoneNumber", modelRegister.getPhone());
                            intent.putExtra("firstName", modelRegister.getFirstName());
                            intent.putExtra("lastName", modelRegister.getLastName());
                            intent.putExtra("CountryID", modelRegister.getCountryID());
                            // The licensed agent number is sent only when non-empty, so
                            // VerifyActivity finds the extra absent rather than blank.
                            if (!modelRegister.getLicensedNumber().isEmpty()){
                                intent.putExtra("LicensedAgentNumber", modelRegister.getLicensedNumber());
                            }
                            startActivityForResult(intent, _REQCODE_VERIFY);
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
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
                // Falls back to the bundled R.string.toc_ok text when the lookup by key returns an
                // empty string.
                String message = getString("toc_ok");
                DialogInformation.showInformation(message.isEmpty() ? getString(R.string.toc_ok): message,
                        true, getString("yes"), getString("no"), getSupportFragmentManager());
        }
    }

    public void onBackBtnClicked(View v){
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result finishes this screen, including a cancelled verification. RESULT_OK is
        // forwarded to this activity's own caller only when it came from the verify request.
        if(requestCode == _REQCODE_VERIFY && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }

    }

    private boolean isFromMain(Bundle bundle) {
        return bundle != null && bundle.containsKey("main");
    }
}
