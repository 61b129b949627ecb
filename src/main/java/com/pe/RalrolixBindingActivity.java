package com.pe;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This class has the purpose to avoid some boiler plate code in the activity
 * by doing the data binding in onCreate() method and then execute 'onBindView()'
 * method so you can add your specific binding code.
 *
 * @param <T> Type of the DataBinding class that will be created.
 */
public abstract class RalrolixBindingActivity<T extends ViewDataBinding> extends RalrolixActivity {

    private final int layoutId;

    protected T binding;

    /**
     * Android creates activities through a no-argument constructor, so subclasses must provide one
     * that passes their layout id here.
     */
    public RalrolixBindingActivity(final int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    protected abstract void onBindView(T binding);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists before onBindView runs, so subclasses can use its views there.
        binding = DataBindingUtil.setContentView(this, this.layoutId);
        onBindView(binding);
        setContentView(binding.getRoot());
    }

}
