/*
 * Shows a long Toast, built either from a string resource ID or from literal text.
 */
package code.id.caltenor.components;

import android.content.Context;
import android.widget.Toast;

public class ViewLogHelper {

  public static void showToast(int string, Context context) {
    Toast.makeText(context, string, Toast.LENGTH_LONG).show();
  }

  public static void showToast(String string, Context context) {
    Toast.makeText(context, string, Toast.LENGTH_LONG).show();
  }
}
