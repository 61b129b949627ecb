/*
 * A dialog fragment that offers the environments and, whenever it is dismissed, refreshes the
 * host's environment_picker_button label from AppPreferences. Both fields are injected at the
 * start of onCreateDialog, so they are set before the item click or onDismiss can use them.
 */
package com.pe.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pe.MainApplication;
import com.pe.R;
import com.pe.common.AppPreferences;
import com.pe.common.RalrolixEnvironment;
import com.pe.common.SystemEnvironmentUtil;
import com.pe.injection.DaggerHelper;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Lists every RalrolixEnvironment by name. Picking one switches to it.
 */
public class SystemEnvPickerDialog extends DialogFragment {

    public static final String TAG = SystemEnvPickerDialog.class.getSimpleName();

    @Inject
    protected AppPreferences mAppPreferences;

    @Inject
    protected SystemEnvironmentUtil mSystemEnvironmentUtil;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DaggerHelper.getAppComponent().inject(this);
        // Names follow declaration order, and valueOf maps the tapped name back to its constant;
        // for example, tapping the second row selects values()[1].
        final String[] environmentTypes = new String[RalrolixEnvironment.values().length];
        for (int i = 0; i < RalrolixEnvironment.values().length; i++) {
            environmentTypes[i] = RalrolixEnvironment.values()[i].name();
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.pick_system_environment)
                .setItems(environmentTypes, (dialogInterface, which) -> mSystemEnvironmentUtil.switchToEnvironment(RalrolixEnvironment.valueOf(environmentTypes[which])));
        Dialog dialog = builder.create();
        if (MainApplication.getThis().shouldSecureScreenCapture()) {
            Objects.requireNonNull(dialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // AlertDialog dismisses itself after a list item is tapped, so this runs after
        // switchToEnvironment; it also runs on back or cancel and relabels with the unchanged
        // value. The host layout must contain environment_picker_button or setText throws
        // NullPointerException, and requireActivity throws if the fragment is detached.
        TextView buttonEnvironmentPicker = requireActivity().findViewById(R.id.environment_picker_button);
        buttonEnvironmentPicker.setText(mAppPreferences.getSystemEnvironment().name());
    }
}
