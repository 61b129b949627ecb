/*
 * Bottom sheet base class that inflates a data-binding layout and passes the binding to the
 * subclass. The layout resource id comes from the "LAYOUT_ID" integer in the fragment arguments.
 * onCreateView inflates that layout, stores the binding, calls onBindView, and returns the root
 * view. Callers must therefore set arguments holding a non-zero LAYOUT_ID before the sheet is
 * shown.
 */
package com.pe;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class RalrolixBottomSheetFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    protected abstract void onBindView( T binding );

    protected T binding;

    @Override
    public @Nullable View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        BaseBundle extras = this.getArguments();

        if (extras == null){ throw new IllegalArgumentException("Not valid bundle layout id to inflate"); }

        int layoutId = extras.getInt("LAYOUT_ID");

        // getInt returns 0 when the key is absent, so a missing LAYOUT_ID and an explicit 0 both
        // throw.
        if (layoutId == 0) { throw new IllegalArgumentException("Not valid bundle layout id to inflate"); }

        binding = DataBindingUtil.inflate(inflater , layoutId , container , false);

        // binding is assigned before onBindView, so the subclass can use either the parameter or
        // the field.
        this.onBindView(binding);

        return binding.getRoot();
    }
}
