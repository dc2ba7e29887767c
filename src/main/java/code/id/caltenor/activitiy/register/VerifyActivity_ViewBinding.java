package code.id.caltenor.activitiy.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import caltenor.code.id.caltenor.R;

/**
 * Attaches the four VerifyActivity view fields to the views with matching ids, and clears them on
 * unbind.
 */
public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyActivity_ViewBinding(VerifyActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target._verifText = Utils.findRequiredViewAsType(source, R.id.verificationText, "field '_verifText'", EditText.class);
    target._telpText = Utils.findRequiredViewAsType(source, R.id.telpText, "field '_telpText'", TextView.class);
    target._nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field '_nextBtn'", ImageButton.class);
    target.resendCode = Utils.findRequiredViewAsType(source, R.id.resend_code, "field 'resendCode'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._verifText = null;
    target._telpText = null;
    target._nextBtn = null;
    target.resendCode = null;
  }
}
