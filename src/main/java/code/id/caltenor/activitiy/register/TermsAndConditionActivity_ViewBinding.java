/*
 * Attaches the TermsAndConditionActivity view fields to the views in its layout by id, and clears
 * them again on unbind.
 */
package code.id.caltenor.activitiy.register;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import caltenor.code.id.caltenor.R;

public class TermsAndConditionActivity_ViewBinding implements Unbinder {
  private TermsAndConditionActivity target;

  public TermsAndConditionActivity_ViewBinding(TermsAndConditionActivity target) {
    // Views are looked up from the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TermsAndConditionActivity_ViewBinding(TermsAndConditionActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target._tocCB = Utils.findRequiredViewAsType(source, R.id.continueCB, "field '_tocCB'", CheckBox.class);
    target.toolbar = Utils.findRequiredViewAsType(source, id.code.commons.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'layoutButton'", LinearLayout.class);
    target.layoutText = Utils.findRequiredViewAsType(source, R.id.layout_text, "field 'layoutText'", LinearLayout.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    target.webViewTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.webViewTermsAndCondition, "field 'webViewTermsAndCondition'", WebView.class);
  }

  @Override
  public void unbind() {
    TermsAndConditionActivity target = this.target;
    // A second unbind throws instead of clearing twice, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target._tocCB = null;
    target.toolbar = null;
    target.layoutButton = null;
    target.layoutText = null;
    target.activityTitle = null;
    target.webViewTermsAndCondition = null;
  }
}
