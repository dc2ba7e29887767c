/*
 * Adds data binding to BaseFragment. onCreateView inflates the subclass layout and keeps the
 * binding. onActivityCreated then, by default, schedules onViewReady for after the root's first
 * layout, using the subclass delay. getBinding returns null before onCreateView has run.
 */
package id.code.commons.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingFragment<VB extends ViewDataBinding> extends BaseFragment {

    private VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself; attaching here would add it twice.
        binding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (shouldCallViewReady()) {
            super.setCallOnViewReady(binding.getRoot(), savedInstanceState, getViewReadyDelay());
        }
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
