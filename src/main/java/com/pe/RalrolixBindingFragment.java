package com.pe;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.utils.AppLog;

/**
 * This class has the purpose to avoid some boiler plate code in the fragment
 * by doing the data binding in onCreateView() method and then execute 'onBindView()'
 * method so you can add your specific binding code.
 *
 * @param <T> Type of the DataBinding class that will be created.
 */
public abstract class RalrolixBindingFragment<T extends ViewDataBinding> extends RalrolixFragment {
    /**
     * Argument key holding the layout resource id that onCreateView inflates.
     */
    public static final String RESOURCE_ID_KEY = "RESOURCE_ID_KEY";

    protected Bundle bundle;

    protected T binding;

    /**
     * The no-argument form is required for recreation by the framework. The restored arguments
     * supply the layout id, but bundle stays null.
     */
    public RalrolixBindingFragment() {
    }

    public RalrolixBindingFragment (final int id) {
        super();
        bundle = new Bundle();
        bundle.putInt(RESOURCE_ID_KEY, id);
        setArguments(bundle);
    }

    /**
     * Subclasses override this to read their own arguments. It runs after inflation and before
     * onBindView.
     */
    protected void getArgumentsFromBundle(final Bundle bundle) {
        // to be overridden
    }

    private void getArgumentsFromBundle() {
        if (getArguments() == null) {
            AppLog.e("Error getting data from bundle");
            return;
        }
        getArgumentsFromBundle(getArguments());
    }

    /**
     * Falls back to a new empty bundle that is not attached as the arguments. Writes to it are
     * lost.
     */
    protected Bundle getFragmentBundle() {
        if (bundle != null) {
            return bundle;
        } else {
            return new Bundle();
        }
    }

    protected abstract void onBindView(T binding);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // -1 marks a missing layout id. In that case a null view is returned and onBindView never
        // runs.
        if (getArguments() != null && getArguments().getInt(RESOURCE_ID_KEY, -1) != -1) {
            binding = DataBindingUtil.inflate(inflater, getArguments().getInt(RESOURCE_ID_KEY), container, false);
            getArgumentsFromBundle();
            onBindView(binding);
            return binding.getRoot();
        } else {
            AppLog.e("Error creating fragment no layout resource id found it");
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every argument, including the layout id, unless the fragment's state is saved:
        // the saved state holds this same bundle, and recreation reads the layout id from it.
        if (getArguments() != null && !isStateSaved()) {
            getArguments().clear();
        }
    }

    @Override
    public void showProgressBar() {
        // An existing progress bar is only made visible again, so it is never added twice.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            return;
        }

        try {
            if (binding != null) {
                // Assumes the binding root is a ViewGroup. A failure is only logged.
                ViewGroup rootView = (ViewGroup)binding.getRoot();
                ProgressBar progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                mProgressBar = progressBar;
                mProgressBar.setVisibility(View.VISIBLE);
                int imageSize = requireContext().getResources().getDimensionPixelSize(R.dimen.progress_bar_size);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imageSize, imageSize);
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                rootView.addView(mProgressBar, params);
            }
        } catch (Exception e) {
            AppLog.e(RalrolixBindingFragment.class.getName(), "Error trying to show progress bar => " + e.getMessage());
        }
    }
}
