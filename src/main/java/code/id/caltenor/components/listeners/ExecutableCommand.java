/*
 * Callback that runs a command started from the given view.
 */
package code.id.caltenor.components.listeners;

import android.view.View;

public interface ExecutableCommand {
    public void onExecuteCommand(View view);
}
