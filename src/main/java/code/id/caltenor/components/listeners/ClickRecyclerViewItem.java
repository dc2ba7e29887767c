/*
 * Callback for a tap on a list row, with the tapped view and its position.
 */
package code.id.caltenor.components.listeners;

import android.view.View;

public interface ClickRecyclerViewItem {
    public void onClick(View view, int position);
}
