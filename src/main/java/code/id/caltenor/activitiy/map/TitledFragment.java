/*
 * Lets a fragment supply its tab title from a Context.
 */
package code.id.caltenor.activitiy.map;

import android.content.Context;

public interface TitledFragment {
    String getTitle(Context context);
}
