/*
 * Adds data binding to BaseActivity. onCreate inflates the subclass layout as the content view and
 * keeps the binding. onPostCreate then, by default, schedules onViewReady for after the root's
 * first layout, using the subclass delay.
 */
package id.code.commons.android.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingActivity<VB extends ViewDataBinding> extends BaseActivity {

    private VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first. getBinding returns null until this line has run.
        binding = DataBindingUtil.setContentView(this, getLayoutResource());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (shouldCallViewReady())
            super.setCallOnViewReady(binding.getRoot(), savedInstanceState, getViewReadyDelay());
    }

    protected abstract int getLayoutResource();

    protected int getViewReadyDelay() {
        return 0;
    }

    protected boolean shouldCallViewReady() {
        return true;
    }

    protected VB getBinding() {
        return binding;
    }
}
