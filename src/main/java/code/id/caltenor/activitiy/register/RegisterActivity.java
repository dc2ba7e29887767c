/*
 * Collects sign-up details, checks them, and hands them to the terms screen. onCreate binds the
 * views with ButterKnife and loads the country list, which fills the phone-code spinner and
 * decides whether the licensed-number field is shown. Tapping next copies the field text into
 * string fields and runs validate. If that passes, it builds a ModelRegister and starts
 * TermsAndConditionActivity for a result. When that screen returns RESULT_OK, this one closes as
 * well.
 */
package code.id.caltenor.activitiy.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import caltenor.code.id.caltenor.BuildConfig;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.components.ViewLogHelper;
import code.id.caltenor.components.repositories.CountryRepository;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.models.CountryModel;
import code.id.caltenor.models.ModelRegister;

import com.google.android.material.textfield.TextInputLayout;

import id.code.commons.android.R;

import java.util.List;

public class RegisterActivity extends BaseActivity {

	@BindView(caltenor.code.id.caltenor.R.id.firstname)
	EditText _firstnameText;
	@BindView(caltenor.code.id.caltenor.R.id.lastname)
	EditText _lastText;
	@BindView(R.id.email)
	EditText _emailText;
	@BindView(R.id.phone)
	EditText _phoneText;
	@BindView(R.id.password)
	EditText _passwordText;
	@BindView(caltenor.code.id.caltenor.R.id.repeatPassword)
	EditText _repeatText;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(caltenor.code.id.caltenor.R.id.phone_codes)
	Spinner phoneCodes;
	@BindView(caltenor.code.id.caltenor.R.id.ipn_number_layout)
	TextInputLayout ipnNumberLayout;
	@BindView(caltenor.code.id.caltenor.R.id.licensed_number)
	EditText licensedNumberInput;
	@BindView(caltenor.code.id.caltenor.R.id.passwordWrapper)
	TextInputLayout passwordWrapper;
	@BindView(caltenor.code.id.caltenor.R.id.repeatPasswordWrapper)
	TextInputLayout repeatPasswordWrapper;

	private String firstName = "";
	private String lastName = "";
	private String email = "";
	private String phone = "";
	private String password = "";
	private String repeat = "";
	/**
	 * Starts as null. bindTextToField sets it to "" when the licensed-number layout is hidden.
	 */
	private String licensedNumber;
	/**
	 * This request code is matched again in onActivityResult.
	 */
	private static int _REQCODE_TERMS = 1111;
	/**
	 * Set by setPhoneCodeAdapter and by the spinner listener. onNextBtnClicked reads it, so the
	 * country list must have arrived before next is tapped.
	 */
	private CountryModel selectedCountry;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(caltenor.code.id.caltenor.R.layout.activity_register);
		// Bind after setContentView, so that the views to look up already exist.
		ButterKnife.bind(this);

		setToolbar(toolbar, 0, true);

		// Runs after binding, because its callbacks use phoneCodes and ipnNumberLayout.
		setupCountryList();
	}

	private void bindTextToField() {
		firstName = _firstnameText.getText().toString();
		lastName = _lastText.getText().toString();
		email = _emailText.getText().toString();
		phone = _phoneText.getText().toString();
		password = _passwordText.getText().toString();
		repeat = _repeatText.getText().toString();
		// A hidden licensed-number field sends an empty string, even if text was typed into it
		// earlier.
		licensedNumber = (ipnNumberLayout.getVisibility() == View.VISIBLE ? licensedNumberInput.getText().toString() : "");
	}

	public void onNextBtnClicked(View view) {

		// The showcase flavor stops here, before any field is read.
		if (BuildConfig.FLAVOR.equals("showcase")) {
			Toast.makeText(this, "Can't register on Beta testing", Toast.LENGTH_SHORT).show();
			return;
		}

		// validate checks the string fields rather than the views, so they must be refreshed
		// first.
		bindTextToField();

		if (!validate()) {
			return;
		}

		// A phone code of 62 with the phone "8123" gives "+628123".
		String phoneNumber = String.format("+%s%s", selectedCountry.getPhoneCode(), phone);
		ModelRegister mRegister = new ModelRegister(firstName, lastName, email, phoneNumber, password, licensedNumber, selectedCountry.getCountryID());
		Bundle packet = new Bundle();
		// The parcelable is stored in a bundle under the class's simple name, and that bundle is
		// put into the intent under the same key.
		packet.putParcelable(ModelRegister.class.getSimpleName(), mRegister);
		Intent intent = new Intent(getApplicationContext(), TermsAndConditionActivity.class);
		intent.putExtra(ModelRegister.class.getSimpleName(), packet);
		startActivityForResult(intent, _REQCODE_TERMS);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result, such as a cancel, leaves the user on the filled form.
		if (requestCode == _REQCODE_TERMS && resultCode == RESULT_OK) {
			finish();
		}
	}

	private void setupCountryList() {
		final DialogLoading dialogLoading = DialogLoading.newInstance(getString(caltenor.code.id.caltenor.R.string.loadCountryList), false);
		dialogLoading.show(getSupportFragmentManager(), "");

		BaseActivity activity = this;
		// onPreLoad and onLoad both rebuild the spinner, but only onLoad and onLoadError close the
		// dialog. The isDestroyed checks avoid dismissing the dialog on an activity that is
		// already gone.
		CountryRepository.getInstance().getCountryListData(new CountryRepository.OnLoadCountry() {
			@Override
			public void onPreLoad(List<CountryModel> countryModelList) {
				setPhoneCodeAdapter(countryModelList);
			}

			@Override
			public void onLoad(List<CountryModel> countryModelList) {
				if (!isDestroyed()) dialogLoading.dismiss();
				setPhoneCodeAdapter(countryModelList);
			}

			@Override
			public void onLoadError(String error) {
				if (!isDestroyed()) dialogLoading.dismiss();
				ViewLogHelper.showToast(error, activity);
			}
		}, this);
	}

	private void setPhoneCodeAdapter(final List<CountryModel> countryModelList) {
		// A new adapter is made on every delivery, so each call resets the selection below.
		CountryAdapter countryAdapter = new CountryAdapter(this, caltenor.code.id.caltenor.R.layout.holder_country, countryModelList);
		phoneCodes.setAdapter(countryAdapter);
		phoneCodes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Reads from the same list given to the adapter, so spinner positions and list
				// indices match.
				selectedCountry = countryModelList.get(position);
				ipnNumberLayout.setVisibility(selectedCountry.isLicensedAgentNumberRequired() ? View.VISIBLE : View.GONE);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Preselects the third entry. selectedCountry and the field visibility are then set here
		// directly rather than left to the listener.
		phoneCodes.setSelection(2);
		selectedCountry = countryModelList.get(phoneCodes.getSelectedItemPosition());
		ipnNumberLayout.setVisibility(selectedCountry.isLicensedAgentNumberRequired() ? View.VISIBLE : View.GONE);
	}

	/**
	 * Every check runs, even after one fails, so all field errors show at once. The method returns
	 * false if any check failed.
	 */
	public boolean validate() {
		boolean valid = true;

		if (firstName.isEmpty()) {
			_firstnameText.setError(getString(caltenor.code.id.caltenor.R.string.please_fill_username));
			valid = false;
		} else {
			_firstnameText.setError(null);
		}

		if (lastName.isEmpty()) {
			_lastText.setError(getString(caltenor.code.id.caltenor.R.string.please_fill_last_name));
			valid = false;
		} else {
			_lastText.setError(null);
		}


		// An email passes as long as it is non-empty and contains an "@".
		if (email.isEmpty() || !email.contains("@")) {
			_emailText.setError(getString(caltenor.code.id.caltenor.R.string.please_fill_email));
			valid = false;
		} else {
			_emailText.setError(null);
		}

		if (password.isEmpty()) {

			passwordWrapper.setError(getString(caltenor.code.id.caltenor.R.string.please_fill_password));
			valid = false;
		} else {
			passwordWrapper.setError(null);
		}

		if (repeat.isEmpty()) {

			repeatPasswordWrapper.setError(getString(caltenor.code.id.caltenor.R.string.please_fill_repeat_password));
			valid = false;
		} else {
			repeatPasswordWrapper.setError(null);
		}

		// This check overwrites the error set on the same wrapper just above. A mismatch shows the
		// mismatch text, and a match clears the error. For example, with password and repeat both
		// empty, the error is cleared while valid stays false.
		if (!password.equals(repeat)) {
			repeatPasswordWrapper.setError(getString(caltenor.code.id.caltenor.R.string.password_not_match));
			valid = false;
		} else {
			repeatPasswordWrapper.setError(null);
		}


		if (phone.isEmpty()) {
			_phoneText.setError(getString(caltenor.code.id.caltenor.R.string.please_fill_phonenumber));
			valid = false;
		} else {
			_phoneText.setError(null);
		}

		return valid;
	}

}
