package com.pe.reminders.details;

import android.os.Bundle;

import com.pe.RalrolixBottomSheetFragment;
import com.pe.R;
import com.pe.databinding.BotomSheetReminderDeleteBinding;

/**
 * Sheet offering the two delete choices for a recurring reminder; each button reports to the
 * Listener and then closes the sheet.
 */
public class ReminderDeleteBottomSheetFragment extends RalrolixBottomSheetFragment<BotomSheetReminderDeleteBinding> {
    private Listener listener;

    @Override
    protected void onBindView(BotomSheetReminderDeleteBinding binding) {
        // setListener should be called before either button can be tapped; without a listener
        // (e.g. after the sheet is recreated) the buttons only close the sheet.
        binding.deleteRecurringSingle.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDeleteSingleReminderClick();
            }
            dismiss();
        });

        binding.deleteRecurringAll.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDeleteAllFutureReminderClick();
            }
            dismiss();
        });
    }

    public static ReminderDeleteBottomSheetFragment newInstance() {
        ReminderDeleteBottomSheetFragment fragment = new ReminderDeleteBottomSheetFragment();

        Bundle bundle = new Bundle();
        // The layout is handed over through the arguments bundle under "LAYOUT_ID" instead of a
        // constructor.
        bundle.putInt("LAYOUT_ID", R.layout.botom_sheet_reminder_delete);
        fragment.setArguments(bundle);

        return fragment;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Delete reminders related listener
     */
    public interface Listener {
        /**
         * Method to call on Delete only the current instance click event
         */
        void onDeleteSingleReminderClick();

        /**
         * Method to call on Delete all future instances click event
         */
        void onDeleteAllFutureReminderClick();
    }
}
