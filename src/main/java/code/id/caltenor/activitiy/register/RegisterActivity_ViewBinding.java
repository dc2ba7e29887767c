/*
 * Links RegisterActivity's annotated fields to their views and clears them again, in the form
 * ButterKnife's bind and Unbinder expect. Each field is found by id in the source view and cast to
 * its declared type, and findRequiredViewAsType throws, naming the quoted field, if the view is
 * absent. The ids come from both the app's R class and the commons library's R class, matching the
 * annotations in RegisterActivity.
 */
package code.id.caltenor.activitiy.register;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import caltenor.code.id.caltenor.R;

import com.google.android.material.textfield.TextInputLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
	private RegisterActivity target;

	@UiThread
	public RegisterActivity_ViewBinding(RegisterActivity target) {
		// Searches the window's decor view, so the activity's content must already be set when
		// this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
		this.target = target;

		target._firstnameText = Utils.findRequiredViewAsType(source, R.id.firstname, "field '_firstnameText'", EditText.class);
		target._lastText = Utils.findRequiredViewAsType(source, R.id.lastname, "field '_lastText'", EditText.class);
		target._emailText = Utils.findRequiredViewAsType(source, id.code.commons.android.R.id.email, "field '_emailText'", EditText.class);
		target._phoneText = Utils.findRequiredViewAsType(source, id.code.commons.android.R.id.phone, "field '_phoneText'", EditText.class);
		target._passwordText = Utils.findRequiredViewAsType(source, id.code.commons.android.R.id.password, "field '_passwordText'", EditText.class);
		target._repeatText = Utils.findRequiredViewAsType(source, R.id.repeatPassword, "field '_repeatText'", EditText.class);
		target.toolbar = Utils.findRequiredViewAsType(source, id.code.commons.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.phoneCodes = Utils.findRequiredViewAsType(source, R.id.phone_codes, "field 'phoneCodes'", Spinner.class);
		target.ipnNumberLayout = Utils.findRequiredViewAsType(source, R.id.ipn_number_layout, "field 'ipnNumberLayout'", TextInputLayout.class);
		target.licensedNumberInput = Utils.findRequiredViewAsType(source, R.id.licensed_number, "field 'licensedNumberInput'", EditText.class);
		target.passwordWrapper = Utils.findRequiredViewAsType(source, R.id.passwordWrapper, "field 'passwordWrapper'", TextInputLayout.class);
		target.repeatPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.repeatPasswordWrapper, "field 'repeatPasswordWrapper'", TextInputLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RegisterActivity target = this.target;
		// A second unbind throws, because the target was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The link is dropped before the fields are nulled, so a repeat call fails at the check
		// above.
		this.target = null;

		// Nulling each view field stops the activity from holding its views after unbinding.
		target._firstnameText = null;
		target._lastText = null;
		target._emailText = null;
		target._phoneText = null;
		target._passwordText = null;
		target._repeatText = null;
		target.toolbar = null;
		target.phoneCodes = null;
		target.ipnNumberLayout = null;
		target.licensedNumberInput = null;
		target.passwordWrapper = null;
		target.repeatPasswordWrapper = null;
	}
}
