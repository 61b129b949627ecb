/*
 * Builds the scrolling photo-upload form as a RecyclerView adapter: the chosen photo is at
 * position 0, a header at 1, and one radio row per category from position 2 on. The row at
 * position 2, the first category, is a flow-sheet row with a single date or a start/end date
 * range. Selection is stored as the clicked position minus one, and every change calls
 * notifyDataSetChanged, so all rows rebind together. Binding the checked flow-sheet row attaches
 * fresh click listeners and text watchers, reports date validity through the listener's
 * allowUpload, and records which date pickers the date getters read from.
 */
package com.pe.photouploads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixAdapter;
import com.pe.R;
import com.pe.datamanager.model.PhotoUploadCategoryData;
import com.pe.injection.DaggerHelper;
import com.pe.views.DatePickerStatusIndicatorView;

import java.util.Date;
import java.util.List;

/**
 * Uses getItemViewType to map fixed positions to four row layouts, and rebinds the whole list
 * after any state change instead of updating single rows.
 */
public class PhotoUploadOptionsAdapter
    extends RalrolixAdapter<PhotoUploadOptionsAdapter.PhotoUploadOptionViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    private final static int TYPE_HEADER = 0;
    private final static int TYPE_ITEM = 1;
    private final static int TYPE_IMAGE = 2;
    private final static int TYPE_FLOW_SHEET = 3;
    protected final Context context;
    /**
     * Bitmap shown in the image row at position 0; it stays null until setSelectedImageFile is
     * called.
     */
    Bitmap selectedBitmap;
    /**
     * These hold the flow-sheet row's pickers, captured while that row is bound checked. In range
     * mode startDate and endDate are set and flowSheetDate is null; in single-date mode the start
     * picker is exposed as flowSheetDate.
     */
    protected DatePickerStatusIndicatorView startDate;
    protected DatePickerStatusIndicatorView endDate;
    protected DatePickerStatusIndicatorView flowSheetDate;

    private final List<PhotoUploadCategoryData> photoUploadCategories;
    private final PhotoUploadOptionsAdapterListener listener;
    /**
     * Holds position - 1, so 0 (the header's slot) means nothing is selected. Clicking position 3
     * stores 2, which getSelectedCategory turns into list index 1.
     */
    private int selectedCategory = 0;
    /**
     * Set when the flow-sheet radio is clicked and cleared on the next bind of the checked row, so
     * focus and scroll-up happen once. Later rebinds from notifyDataSetChanged leave focus alone.
     */
    private boolean justClicked = true;
    /**
     * Set by the add-end-date button and cleared by the remove button; each bind reads it to
     * choose between exporting a range or a single date.
     */
    private boolean isEndDatePresent;

    PhotoUploadOptionsAdapter(@NonNull Context context,
        @NonNull List<PhotoUploadCategoryData> photoUploadCategories,
        @NonNull PhotoUploadOptionsAdapterListener listener) {
        // Injection runs before any field is assigned.
        DaggerHelper.getAppComponent().inject(this);
        this.context = context;
        this.photoUploadCategories = photoUploadCategories;
        this.listener = listener;
        // Stable ids pair with getItemId, which returns the position; rows never reorder, so each
        // position is a unique id.
        setHasStableIds(true);
    }

    /**
     * A picker fails only when it has text that is incomplete or invalid. An empty picker, or one
     * that is null, passes, so two empty pickers give true. A partly typed start date gives false.
     */
    private boolean checkFlowSheetDatesValid(PhotoUploadFlowSheetCategoryViewHolder holder) {
        boolean isStartDateValid = true;
        boolean isEndDateValid = true;
        if (holder.datePickerStartDate != null && (!TextUtils.isEmpty(
            holder.datePickerStartDate.getMaskedText()) && (!holder.datePickerStartDate.isCompleted() || !holder.datePickerStartDate.isValid()))) {
            isStartDateValid = false;
        }
        if (holder.datePickerEndDate != null && (!TextUtils.isEmpty(
            holder.datePickerEndDate.getMaskedText()) && (!holder.datePickerEndDate.isCompleted() || !holder.datePickerEndDate.isValid()))) {
            isEndDateValid = false;
        }
        return isStartDateValid && isEndDateValid;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the image and the header. A null list yields 0 rows, not 2.
        return photoUploadCategories == null ? 0 : photoUploadCategories.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 2 is always the flow-sheet row, even though it is also category index 0.
        // Positions 3 and up are plain category rows.
        if (position == 0) {
            return TYPE_IMAGE;
        } else if (position == 1) {
            return TYPE_HEADER;
        } else if (position == 2) {
            return TYPE_FLOW_SHEET;
        }
        return TYPE_ITEM;
    }


    @Override
    public void onBindViewHolder(@NonNull PhotoUploadOptionViewHolder holder,
        @SuppressLint("RecyclerView") int position) {
        // Category rows read the list at position - 2, so position 4 shows category 2. A row is
        // checked when position - 1 equals selectedCategory.
        if (holder instanceof PhotoUploadCategoryViewHolder) {
            PhotoUploadCategoryData category = photoUploadCategories.get(position - 2);
            PhotoUploadCategoryViewHolder itemHolder = (PhotoUploadCategoryViewHolder) holder;
            itemHolder.setText(category.getName());
            itemHolder.radioButton.setChecked(position - 1 == selectedCategory);
            // processItemClick runs first, storing the selection and requesting a rebind.
            // allowUpload then gets the radio's own checked state, which a click on a RadioButton
            // sets to true.
            itemHolder.radioButton.setOnClickListener(view -> {
                processItemClick(position);
                listener.allowUpload(itemHolder.radioButton.isChecked());
                listener.hideKeyboard();
            });
        } else if (holder instanceof PhotoUploadFlowSheetCategoryViewHolder) {
            PhotoUploadCategoryData category = photoUploadCategories.get(position - 2);
            PhotoUploadFlowSheetCategoryViewHolder itemHolder =
                (PhotoUploadFlowSheetCategoryViewHolder) holder;
            itemHolder.setText(category.getName());
            itemHolder.radioButton.setChecked(position - 1 == selectedCategory);
            // Only the checked flow-sheet row shows its date views and gets listeners and
            // watchers. An unchecked one just hides them, in the else branch below.
            if (itemHolder.radioButton.isChecked()) {
                itemHolder.viewDates.setVisibility(View.VISIBLE);
                itemHolder.datePickerStartDate.setVisibility(View.VISIBLE);
                // The add-end-date button's visibility is the holder's record of range mode. When
                // the button is gone, an end date was added, so the end picker is shown.
                itemHolder.datePickerEndDate.setVisibility(
                    itemHolder.buttonAddEndDate.getVisibility() == View.GONE ? View.VISIBLE :
                        View.GONE);
                itemHolder.datePickerStartDate.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                itemHolder.datePickerStartDate.getEditText()
                    .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                itemHolder.datePickerEndDate.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                itemHolder.datePickerEndDate.getEditText()
                    .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                // On the first bind after a click, focus moves to the start picker and the list
                // scrolls up. An empty start field has its error cleared and suppressed so the new
                // field does not open showing an error. Later binds turn focus-change errors back
                // on.
                if (justClicked) {
                    listener.requestFocusForView(itemHolder.datePickerStartDate);
                    listener.smoothScrollUp();
                    if (TextUtils.isEmpty(itemHolder.datePickerStartDate.getMaskedText())) {
                        itemHolder.datePickerStartDate.shouldShowErrorOnFocusChange(false);
                        itemHolder.datePickerStartDate.clearError();
                    }
                    justClicked = false;
                } else {
                    itemHolder.datePickerStartDate.shouldShowErrorOnFocusChange(true);
                }
                // Adding an end date hides this button, which switches the row to range mode, and
                // relabels the start hint. An empty end picker is cleared and enabled. Setting
                // isEndDatePresent makes the next bind export startDate and endDate. The remove
                // listener is attached here, so it exists only after an add.
                itemHolder.buttonAddEndDate.setOnClickListener(view -> {
                    view.setVisibility(View.GONE);
                    notifyDataSetChanged();
                    itemHolder.datePickerStartDate.setHint(context.getString(R.string.hint_start_date));
                    if (TextUtils.isEmpty(itemHolder.datePickerStartDate.getMaskedText())) {
                        itemHolder.datePickerStartDate.shouldShowErrorOnFocusChange(false);
                        itemHolder.datePickerStartDate.clearError();
                    } else {
                        itemHolder.datePickerStartDate.shouldShowErrorOnFocusChange(true);
                    }
                    if (TextUtils.isEmpty(itemHolder.datePickerEndDate.getMaskedText())) {
                        itemHolder.datePickerEndDate.shouldShowErrorOnFocusChange(false);
                        itemHolder.datePickerEndDate.clearError();
                        itemHolder.datePickerEndDate.setEnabled(true);
                    }
                    isEndDatePresent = true;
                    listener.requestFocusForView(itemHolder.datePickerEndDate);
                    itemHolder.datePickerEndDate.setVisibility(View.VISIBLE);
                    itemHolder.buttonRemoveEndDate.setVisibility(View.VISIBLE);
                    // Removing the end date clears and hides the end picker, restores the
                    // single-date hint, drops range mode, shows the add button again and rebinds
                    // so flowSheetDate is exported.
                    itemHolder.buttonRemoveEndDate.setOnClickListener(view1 -> {
                        view1.setVisibility(View.GONE);
                        itemHolder.datePickerEndDate.clear();
                        itemHolder.datePickerEndDate.shouldShowErrorOnFocusChange(false);
                        itemHolder.datePickerEndDate.setVisibility(View.GONE);
                        itemHolder.datePickerStartDate.setHint(context.getString(R.string.date));
                        isEndDatePresent = false;
                        listener.requestFocusForView(itemHolder.datePickerStartDate);
                        itemHolder.buttonAddEndDate.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();
                    });
                });
                // The previous watcher is removed before a new one is made. Without this, every
                // rebind would stack another watcher on the same EditText, and each keystroke
                // would run validation several times.
                itemHolder.datePickerStartDate.getEditText().removeTextChangedListener(itemHolder.startDateWatcher);
                itemHolder.startDateWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // A complete, valid start date enables the next end control: the add
                        // button if it is still visible, otherwise the end picker. If the end date
                        // is also complete and valid, a start after the end shows an error,
                        // disables the end picker and blocks upload. For example, 10 March against
                        // 5 March is blocked. Equal dates pass because after() is strict.
                        if (itemHolder.datePickerStartDate.isCompleted()) {
                            itemHolder.datePickerStartDate.shouldShowErrorOnFocusChange(true);
                            if (itemHolder.datePickerStartDate.isValid()) {
                                if(itemHolder.buttonAddEndDate.getVisibility() == View.VISIBLE) {
                                    itemHolder.buttonAddEndDate.setEnabled(true);
                                } else {
                                    itemHolder.datePickerEndDate.setEnabled(true);
                                }

                                if (itemHolder.datePickerEndDate.isCompleted() && itemHolder.datePickerEndDate.isValid()) {
                                    if (itemHolder.datePickerStartDate.getDate()
                                        .after(itemHolder.datePickerEndDate.getDate())) {
                                        itemHolder.datePickerStartDate.showErrorMessage();
                                        itemHolder.datePickerEndDate.setEnabled(false);
                                        listener.allowUpload(false);
                                        // The early return skips the final allowUpload call, so
                                        // upload stays blocked while the order is wrong.
                                        return;
                                    } else {
                                        itemHolder.datePickerStartDate.clearError();
                                        itemHolder.datePickerEndDate.setEnabled(true);
                                    }
                                }
                                // The rebind replaces both watchers with new ones and refreshes
                                // the exported picker references.
                                notifyDataSetChanged();
                            } else {
                                // A complete but invalid start date shows its error and disables
                                // whichever end control is visible, so no end date can be entered
                                // against it.
                                itemHolder.datePickerStartDate.showErrorMessage();
                                if(itemHolder.buttonAddEndDate.getVisibility() == View.VISIBLE) {
                                    itemHolder.buttonAddEndDate.setEnabled(false);
                                } else {
                                    itemHolder.datePickerEndDate.setEnabled(false);
                                }
                            }
                        } else if (TextUtils.isEmpty(itemHolder.datePickerStartDate.getMaskedText())) {
                            itemHolder.datePickerStartDate.shouldShowErrorOnFocusChange(false);
                            if(itemHolder.buttonAddEndDate.getVisibility() == View.VISIBLE) {
                                itemHolder.buttonAddEndDate.setEnabled(true);
                            } else {
                                itemHolder.datePickerEndDate.setEnabled(true);
                            }
                        }
                        // Text that is incomplete but not empty makes checkFlowSheetDatesValid
                        // return false, so upload stays off while typing.
                        listener.allowUpload(checkFlowSheetDatesValid(itemHolder));
                    }

                };
                itemHolder.datePickerStartDate.getEditText().addTextChangedListener(itemHolder.startDateWatcher);
                itemHolder.datePickerEndDate.getEditText().removeTextChangedListener(itemHolder.endDateWatcher);
                itemHolder.endDateWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Mirrors the start watcher with the roles swapped. A valid end date
                        // re-enables the start picker, a start after the end flags the end picker
                        // and disables the start picker, and an invalid end date also disables the
                        // start picker.
                        if (itemHolder.datePickerEndDate.isCompleted()) {
                            itemHolder.datePickerEndDate.shouldShowErrorOnFocusChange(true);
                            if (itemHolder.datePickerEndDate.isValid()) {
                                itemHolder.datePickerStartDate.setEnabled(true);
                                if (itemHolder.datePickerStartDate.isCompleted() && itemHolder.datePickerStartDate.isValid()) {
                                    if (itemHolder.datePickerStartDate.getDate()
                                        .after(itemHolder.datePickerEndDate.getDate())) {
                                        itemHolder.datePickerEndDate.showErrorMessage();
                                        itemHolder.datePickerStartDate.setEnabled(false);
                                        listener.allowUpload(false);
                                        return;
                                    } else {
                                        itemHolder.datePickerEndDate.clearError();
                                        itemHolder.datePickerStartDate.setEnabled(true);
                                    }
                                }
                                notifyDataSetChanged();
                            } else {
                                itemHolder.datePickerEndDate.showErrorMessage();
                                itemHolder.datePickerStartDate.setEnabled(false);
                            }
                        } else if (TextUtils.isEmpty(itemHolder.datePickerEndDate.getMaskedText())) {
                            itemHolder.datePickerEndDate.shouldShowErrorOnFocusChange(false);
                            itemHolder.datePickerStartDate.setEnabled(true);
                        }
                        listener.allowUpload(checkFlowSheetDatesValid(itemHolder));
                    }
                };
                itemHolder.datePickerEndDate.getEditText().addTextChangedListener(itemHolder.endDateWatcher);
                // The getters read dates through these references, so they reflect the pickers'
                // current text, not a copy taken at bind time.
                if (isEndDatePresent) {
                    startDate = itemHolder.datePickerStartDate;
                    endDate = itemHolder.datePickerEndDate;
                    flowSheetDate = null;
                } else {
                    startDate = null;
                    endDate = null;
                    flowSheetDate = itemHolder.datePickerStartDate;
                }
            } else {
                // Only the date views are hidden here; the captured picker fields keep whatever
                // the last checked bind set.
                itemHolder.viewDates.setVisibility(View.GONE);
                itemHolder.datePickerStartDate.setVisibility(View.GONE);
                itemHolder.datePickerEndDate.setVisibility(View.GONE);
            }
            // justClicked is set before processItemClick triggers the rebind, so that bind focuses
            // the start picker. Unlike plain rows, allowUpload is called before the selection
            // changes.
            itemHolder.radioButton.setOnClickListener(view -> {
                justClicked = true;
                listener.allowUpload(itemHolder.radioButton.isChecked());
                processItemClick(position);
            });
        } else if (holder instanceof PhotoUploadImageViewHolder) {
            PhotoUploadImageViewHolder itemHolder = (PhotoUploadImageViewHolder) holder;
            itemHolder.setImageBitmap(selectedBitmap);
        }
    }

    @NonNull
    @Override
    public PhotoUploadOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Unknown view types fall back to the header layout, so an unexpected type still gets a
        // holder.
        switch (viewType) {
            case TYPE_HEADER: {
                return new PhotoUploadHeaderViewHolder(
                    layoutInflater.inflate(R.layout.list_item_photo_upload_header, parent, false));
            }
            case TYPE_FLOW_SHEET: {
                return new PhotoUploadFlowSheetCategoryViewHolder(parent.getContext(), layoutInflater.inflate(
                    R.layout.list_item_photo_upload_flow_sheet_type, parent, false));
            }
            case TYPE_IMAGE: {
                return new PhotoUploadImageViewHolder(
                    layoutInflater.inflate(R.layout.list_item_photo_upload_image, parent, false));
            }
            case TYPE_ITEM: {
                return new PhotoUploadCategoryViewHolder(parent.getContext(), layoutInflater.inflate(
                    R.layout.list_item_photo_upload_type, parent, false));
            }
            default: {
                return new PhotoUploadHeaderViewHolder(
                    layoutInflater.inflate(R.layout.list_item_photo_upload_header, parent, false));
            }
        }
    }

    /**
     * Returns null unless the last checked bind was in range mode.
     */
    public Date getEndDate() {
        return endDate != null ? endDate.getDate() : null;
    }

    /**
     * Returns null in range mode or before the flow-sheet row has been bound checked.
     */
    public Date getFlowSheetDate() {
        return flowSheetDate != null ? flowSheetDate.getDate() : null;
    }

    /**
     * Converts the stored position - 1 back to a list index by subtracting one more. For example,
     * selectedCategory 1 gives index 0, the flow-sheet category. Returns null while nothing is
     * selected or the list is empty.
     */
    PhotoUploadCategoryData getSelectedCategory() {
        if (photoUploadCategories == null || photoUploadCategories.isEmpty() || selectedCategory < 1) {
            return null;
        }
        return photoUploadCategories.get(selectedCategory - 1);
    }

    String getSelectedCategoryName() {
        // Returns an empty string, not null, when nothing is selected.
        return getSelectedCategory() != null ? getSelectedCategory().getName() : "";
    }

    /**
     * Returns null unless the last checked bind was in range mode.
     */
    public Date getStartDate() {
        return startDate != null ? startDate.getDate() : null;
    }

    /**
     * Assumes position is at least 2. The full rebind unchecks every other radio row, because each
     * row checks itself only against selectedCategory.
     */
    void processItemClick(int position) {
        selectedCategory = (position - 1);
        notifyDataSetChanged();
    }

    /**
     * The full rebind pushes the new bitmap into the image row at position 0.
     */
    void setSelectedImageFile(Bitmap selectedBitmap) {
        this.selectedBitmap = selectedBitmap;
        notifyDataSetChanged();
    }

    /**
     * Common base type so one adapter can hold all four row kinds; it keeps the inflated root
     * view.
     */
    abstract static class PhotoUploadOptionViewHolder extends RecyclerView.ViewHolder {

        final View view;

        PhotoUploadOptionViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    /**
     * Plain category row; the category name is used both as the radio label and as its
     * accessibility description.
     */
    public static class PhotoUploadCategoryViewHolder extends PhotoUploadOptionViewHolder {

        final RadioButton radioButton;
        final Context context;

        PhotoUploadCategoryViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            this.radioButton = view.findViewById(R.id.radio_button);
            this.radioButton.setSelected(false);
        }

        public void setText(String text) {
            radioButton.setText(text);
            radioButton.setContentDescription(text);
        }
    }

    /**
     * Flow-sheet row with its pickers and add/remove buttons. The two watcher fields keep the last
     * attached watchers so the next bind can remove them before adding new ones.
     */
    public static class PhotoUploadFlowSheetCategoryViewHolder extends PhotoUploadOptionViewHolder {
        final RadioButton radioButton;
        final Context context;
        final View viewDates;
        final DatePickerStatusIndicatorView datePickerStartDate;
        final DatePickerStatusIndicatorView datePickerEndDate;
        final Button buttonAddEndDate;
        final Button buttonRemoveEndDate;
        TextWatcher startDateWatcher;
        TextWatcher endDateWatcher;

        PhotoUploadFlowSheetCategoryViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            this.radioButton = view.findViewById(R.id.radio_button);
            this.radioButton.setSelected(false);
            this.viewDates = view.findViewById(R.id.view_dates);
            this.datePickerStartDate = view.findViewById(R.id.date_picker_start_date);
            this.datePickerEndDate = view.findViewById(R.id.date_picker_end_date);
            this.buttonAddEndDate = view.findViewById(R.id.button_add_end_date);
            this.buttonRemoveEndDate = view.findViewById(R.id.button_remove_end_date);
            // The start picker starts with the single-date hint; adding an end date switches it to
            // the start-date hint and removing the end date restores it.
            this.datePickerStartDate.setHint(context.getString(R.string.date));
            this.datePickerEndDate.setHint(context.getString(R.string.hint_end_date));
        }

        public void setText(String text) {
            radioButton.setText(text);
            radioButton.setContentDescription(text);
        }
    }

    public static class PhotoUploadHeaderViewHolder extends PhotoUploadOptionViewHolder {

        PhotoUploadHeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Image row at position 0, showing the adapter's selected bitmap on each bind.
     */
    public static class PhotoUploadImageViewHolder extends PhotoUploadOptionViewHolder {

        final ImageView imageView;

        PhotoUploadImageViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image_view);
        }

        void setImageBitmap(Bitmap bitmap) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Callbacks the host screen provides. The adapter calls them to enable or disable uploading,
     * hide the keyboard, move focus to a date picker, and scroll the list.
     */
    public interface PhotoUploadOptionsAdapterListener {

        void allowUpload(boolean shouldEnable);

        void hideKeyboard();

        void requestFocusForView(View v);

        void smoothScrollUp();

        void scrollUp();
    }
}
