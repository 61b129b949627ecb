/*
 * Turns free typing into a fixed MM/DD/YYYY entry, keeping the typed digits in maskedText and
 * filling untyped positions with the mask letters. While the field is focused, a text watcher
 * rebuilds maskedText from each edit and moves the cursor over the slashes. It then redisplays the
 * value as HTML, with the untyped tail drawn in hintColor. On blur the watcher is removed and the
 * value is checked: isValidDate accepts only a strictly parsed date that is today, or from
 * 01/01/1900 up to now. Errors are shown through the parent DatePickerStatusIndicatorView, which
 * must be set before clear() is used.
 */
package com.pe.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.pe.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomDatePicker extends TextInputEditText implements View.OnClickListener, View.OnTouchListener {

    public static final String DATE_FORMAT = "MM/dd/yyyy";
    public static final String dateSeparator = "/";
    DatePickerStatusIndicatorView parent;
    private final String MASK = DATE_FORMAT.toUpperCase();
    /**
     * Holds the bare mask, a partly typed value such as "12/3D/YYYY", or a full value such as
     * "12/31/1999"; every check below reads this field rather than the displayed text.
     */
    private String maskedText = MASK;
    private String colorizedText = MASK;
    private boolean selectionChangedTriggered;
    private int cursorPosition = 0;
    private final int hintColor = ContextCompat.getColor(getContext(), R.color.text_primary);
    private TextWatcher textWatcher;
    private boolean shouldShowError = true;
    private boolean shouldShowErrorOnFocusChange = true;

    public CustomDatePicker(Context context) {
        super(context);
        init();
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void clear() {
        reset();
        parent.hideErrorMsgTextView();
    }

    public String getMaskedText() {
        return getTextWithOnlyDigits(maskedText);
    }

    /**
     * Succeeds only when no placeholder letter is left, i.e. the value with M, D and Y removed is
     * still 10 characters long; otherwise, or when parsing fails, it throws.
     */
    public Date getDate() throws Exception {
        String date = getTextWithOnlyDigitsAndSlashes(maskedText);
        if (date.length() != getMaxStringLength()) {
            throw new Exception();
        }
        return getDate(maskedText);
    }

    @SuppressLint("SimpleDateFormat")
    private Date getDate(String dateToBeConverted) throws Exception {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
        // Strict parsing rejects values such as 02/30/2000 instead of rolling them into the next
        // month.
        simpleDateFormat.setLenient(false);
        return simpleDateFormat.parse(dateToBeConverted);
    }

    /**
     * Eight digits always fit in an int (at most 99999999), so the parse fails only while a
     * placeholder letter remains, and the length check then requires all 8 digits.
     */
    public boolean isCompleted() {
        String date = maskedText.replaceAll(dateSeparator, "");
        try {
            Integer.parseInt(date);
        } catch (NumberFormatException e) {
            return false;
        }
        return date.length() == getMaxStringToNumberLength();
    }

    public boolean isEmpty() {
        return maskedText.equals(MASK);
    }

    public boolean isValidDate() {
        return isRealDate() && (isTodayDate() || isInThePast());
    }

    @Override
    public void onClick(View v) {
        this.setCursorVisible(true);
        // Posted so the selection correction runs after the current event has been handled.
        this.post(() -> this.setSelection(getValidCursorIndex()));
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // The colorized mask is set before the watcher is attached, so this setText is not fed
            // back through the masking logic.
            this.setText(getColorizedText());
            addTextWatcher();
            this.post(() -> this.setSelection(getValidCursorIndex()));
        } else {
            // The watcher is detached first so that the setText("") below is not turned back into
            // the mask; an untouched field is emptied so the layout's hint shows instead.
            this.removeTextChangedListener(textWatcher);
            showOrHideErrorMessageAfterFocusChange();
            if (this.isEmpty()) {
                this.setText("");
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Every selection change hides the cursor and re-runs the click handling, which shows it
        // again and snaps the selection to a valid index; onTouch also shows it again when the
        // finger lifts.
        selectionChangedTriggered = true;
        this.setCursorVisible(false);
        onClick(this);
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && selectionChangedTriggered) {
            this.setCursorVisible(true);
            selectionChangedTriggered = false;
        }
        return false;
    }

    /**
     * Replaces only the backing value, which getDate expects in MM/dd/yyyy form; the displayed
     * text is rebuilt from it on the next focus gain.
     */
    public void setDate(String date) {
        this.maskedText = date;
    }

    public void setParentDatePickerStatusIndicatorView(@NonNull DatePickerStatusIndicatorView parent) {
        this.parent = parent;
    }

    protected void setShouldShowErrorOnFocusChange(boolean shouldShowError) {
        shouldShowErrorOnFocusChange = shouldShowError;
    }

    protected void shouldShowError(boolean should) {
        shouldShowError = should;
    }

    /**
     * The watcher is created once and reused, so the same instance can be removed on blur.
     */
    private void addTextWatcher() {
        if (textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The watcher removes itself around its own setText so the rewrite does not
                    // fire onTextChanged again and recurse; start, the offset of the edit, drives
                    // the cursor adjustment.
                    CustomDatePicker.this.removeTextChangedListener(this);
                    setText(getMaskedText(s.toString(), start));
                    setSelection(getCursorPosition());
                    CustomDatePicker.this.addTextChangedListener(this);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
            };
        }
        this.addTextChangedListener(textWatcher);
    }

    /**
     * Once all 8 digits are filled, a typed character is dropped: the completed value is not
     * rebuilt, and its colorized form is shown again. Otherwise the digits are pulled from the
     * edited text, capped at 8, padded from "MMDDYYYY" and re-slashed. For example, typing 3 at
     * offset 2 of "12/DD/YYYY" gives "123", then "123DYYYY", then "12/3D/YYYY".
     */
    private synchronized CharSequence getMaskedText(String text, int cursorPosition) {
        boolean isDeleting = checkIfIsDeleting(text);
        if (isDeleting || !isCompleted()) {
            if (isDeleting && isEmpty()) {
                reset();
                return getColorizedText();
            }

            maskedText = getTextWithOnlyDigits(text);
            maskedText = maskedText.substring(0, Math.min(maskedText.length(), getMaxStringToNumberLength()));

            maskedText += MASK.replace(dateSeparator, "").substring(maskedText.length());

            // The cursor is then moved. When typing, offsets 2 to 5 jump two places (typing at 2
            // lands at 4, just after the new digit) and any other offset jumps one. When deleting,
            // offsets 3 and 6 step back one over a slash.
            maskedText = maskedText.substring(0, 2) + dateSeparator + maskedText.substring(2, 4) + dateSeparator + maskedText.substring(4);

            /* Adapt cursor position */
            setCursorPosition(isDeleting ? cursorPosition == 3 || cursorPosition == 6 ? cursorPosition - 1 : cursorPosition : (cursorPosition == 2 || cursorPosition == 4 || cursorPosition == 3 || cursorPosition == 5) ? cursorPosition + 2 : cursorPosition + 1);

            // While typing, an error appears only once all 8 digits are in.
            showOrHideErrorMessageWhileTyping();
        }

        return getColorizedText();
    }

    /**
     * Deletion is detected by digit count alone: the edited text holds fewer digits than the
     * stored value.
     */
    private boolean checkIfIsDeleting(String text) {
        return getTextWithOnlyDigits(maskedText).length() > getTextWithOnlyDigits(text).length();
    }

    /**
     * Wraps everything from the first character that is neither a digit nor a slash in a font tag
     * with hintColor, so "12/3D/YYYY" shows "12/3" plain and "D/YYYY" tinted. The bare mask is
     * tinted whole, and a full date gets no tag.
     */
    private CharSequence getColorizedText() {
        colorizedText = maskedText;
        int i = 0;
        for (Character ch : colorizedText.toCharArray()) {
            if (!Character.isDigit(ch) && (char) ch != dateSeparator.charAt(0)) {
                colorizedText = maskedText.substring(0, i) + "<font color=\"" + hintColor + "\">" + maskedText.substring(i) + "</font>";
                break;
            }
            ++i;
        }
        return Html.fromHtml(colorizedText);
    }

    private int getCursorPosition() {
        return cursorPosition;
    }

    private int getMaxStringLength() {
        return MASK.length();
    }

    private int getMaxStringToNumberLength() {
        return MASK.replace(dateSeparator, "").length();
    }

    private String getTextWithOnlyDigits(String text) {
        return getTextWithOnlyDigitsAndSlashes(text).replace(dateSeparator, "");
    }

    private String getTextWithOnlyDigitsAndSlashes(String text) {
        // Removes the mask letters, so "12/3D/YYYY" yields "12/3/", and "123" once the slashes are
        // dropped as well.
        return text.toUpperCase().replace("M", "").replace("D", "").replace("Y", "");
    }

    /**
     * Moves a cursor that sits just after a placeholder to just after the last typed digit; for
     * example, a tap at 8 in "12/3D/YYYY" gives 4. A cursor just after a slash steps back before
     * it when the character at cursor+1 is not a digit, and steps forward otherwise. An empty
     * value gives 0.
     */
    private int getValidCursorIndex() {
        int cursorPosition = this.getSelectionStart();
        if (cursorPosition == 0) {
            cursorPosition = this.getSelectionEnd();
            int startValidIndex = 0;
            if (cursorPosition == 0) {
                return startValidIndex;
            }
        }
        if (!isEmpty()) {
            if (!Character.isDigit(maskedText.charAt(cursorPosition - 1))) {
                if (maskedText.charAt(cursorPosition - 1) != dateSeparator.charAt(0)) {
                    for (int i = maskedText.length() - 1; i >= 0; --i) {
                        if (Character.isDigit(maskedText.charAt(i))) {
                            cursorPosition = i + 1;
                            break;
                        }
                    }
                } else if (!Character.isDigit(maskedText.charAt(cursorPosition + 1))) {
                    cursorPosition--;
                } else {
                    cursorPosition++;
                }
            }
        } else {
            cursorPosition = 0;
        }
        return cursorPosition;
    }

    private void init() {
        reset();
        // The field starts empty so the layout's hint shows until focus brings up the mask.
        this.setText("");
        this.setOnClickListener(this);
    }

    private boolean isInThePast() {
        try {
            Date inputDate = getDate();
            Date todayDate = new Date();
            // Accepts dates from 01/01/1900 up to, but not at or after, the current moment.
            return !inputDate.before(getDate("01/01/1900")) && todayDate.compareTo(inputDate) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isRealDate() {
        try {
            getDate();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    private boolean isTodayDate() {
        try {
            return DateUtils.isToday(getDate().getTime());
        } catch (Exception e) {
            return false;
        }
    }

    private void reset() {
        this.cursorPosition = 0;
        this.maskedText = this.colorizedText = MASK;
    }

    /**
     * Clamps to 0..10, the length of the masked value.
     */
    private void setCursorPosition(int cursorPosition) {
        this.cursorPosition = cursorPosition;
        if (this.cursorPosition > getMaxStringLength()) {
            this.cursorPosition = getMaxStringLength();
        } else if (this.cursorPosition < 0) {
            this.cursorPosition = 0;
        }
    }

    /**
     * With shouldShowError off nothing changes. An empty or incomplete value also fails
     * isValidDate, so leaving an untouched field shows the error unless
     * shouldShowErrorOnFocusChange is off.
     */
    private void showOrHideErrorMessageAfterFocusChange(){
        if(!shouldShowError){
            return;
        }

        if (parent != null) {
            if (!this.isValidDate() && shouldShowErrorOnFocusChange) {
                parent.showErrorMessageTextView();
            } else {
                parent.hideErrorMsgTextView();
            }
        }
    }

    private void showOrHideErrorMessageWhileTyping(){
        if(!shouldShowError){
            return;
        }

        if (parent != null) {
            if (this.isCompleted() && !this.isValidDate()) {
                parent.showErrorMessageTextView();
            } else {
                parent.hideErrorMsgTextView();
            }
        }
    }
}
