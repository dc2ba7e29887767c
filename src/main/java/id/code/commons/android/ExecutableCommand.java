package id.code.commons.android;

import android.view.View;

/**
 * A command run by a click: the bindings' setCommand / setOnClickCommand / setClickCommand take
 * one and call it with the view that was clicked.
 */
public interface ExecutableCommand {
    void onCommandExecuted(View view);
}
