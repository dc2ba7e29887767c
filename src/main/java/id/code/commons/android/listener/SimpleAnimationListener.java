/*
 * Implements Animation.AnimationListener by forwarding each of its three callbacks to a matching
 * single-method interface, so callers can pass lambdas for only the events they care about. A
 * callback with no handler set does nothing. The setters return this for chaining; calling one
 * again replaces the earlier handler, and passing null turns that event off.
 */
package id.code.commons.android.listener;

import android.view.animation.Animation;

public class SimpleAnimationListener implements Animation.AnimationListener {
    private OnAnimationRepeat onAnimationRepeat;
    private OnAnimationStart onAnimationStart;
    private OnAnimationEnd onAnimationEnd;

    @Override
    public void onAnimationStart(Animation animation) {
        if (onAnimationStart != null) {
            onAnimationStart.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (onAnimationEnd != null) {
            onAnimationEnd.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (onAnimationRepeat != null) {
            onAnimationRepeat.onAnimationRepeat(animation);
        }
    }

    public SimpleAnimationListener setOnAnimationRepeat(OnAnimationRepeat onAnimationRepeat) {
        this.onAnimationRepeat = onAnimationRepeat;
        return this;
    }

    public SimpleAnimationListener setOnAnimationStart(OnAnimationStart onAnimationStart) {
        this.onAnimationStart = onAnimationStart;
        return this;
    }

    public SimpleAnimationListener setOnAnimationEnd(OnAnimationEnd onAnimationEnd) {
        this.onAnimationEnd = onAnimationEnd;
        return this;
    }

    /**
     * Each of these interfaces has one method, so a lambda or method reference fits it.
     */
    public interface OnAnimationRepeat {
        void onAnimationRepeat(Animation animation);
    }

    public interface OnAnimationStart {
        void onAnimationStart(Animation animation);
    }

    public interface OnAnimationEnd {
        void onAnimationEnd(Animation animation);
    }
}
