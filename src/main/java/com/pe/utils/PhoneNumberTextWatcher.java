package com.pe.utils;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.pe.R;

/**
 * Custom TextWatcher for automatic phone number formatting
 */
public abstract class PhoneNumberTextWatcher implements TextWatcher {

    /**
     * The text is always the country prepend followed by the formatted number. The prepend is "XX
     * ▾ " while focused and "(XX) " otherwise. Subclasses supply onCountryClicked.
     */
    private final EditText mEditText;
    private final LocaleUtil mLocaleUtil;

    final PhoneNumberUtil mPhoneNumberUtil;

    //region OnFocusChangeListener

    //OnFocusChangeListener for updating the EditText text field alignment with PhoneNumberFormatting changes
    final View.OnFocusChangeListener mFocusChangeListener = new View.OnFocusChangeListener() {
        // This rebuilds the text so the prepend matches the new focus state. The setText call
        // below runs afterTextChanged again.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            //get the current saved country
            String current = mLocaleUtil.getSavedLocalle().getCountry();
            //get country prepend for when the EditText is focused
            String currentCountryPrependFocused = mLocaleUtil.getPrependWhileFocused();
            //get country prepend for when the EditText is not focused
            String currentCountryPrependNotFocused = mLocaleUtil.getPrependWhileNotFocused();

            //determine if we want focused country string
            String countryStr = (!hasFocus)
                    ? currentCountryPrependNotFocused
                    : currentCountryPrependFocused;
            // The digits are pulled out before the prepend is swapped, using the saved country
            // code as the text to strip.
            String isoLocale = getPhoneNumber(current);

            // This is posted, so hasFocus() inside sanitizeAndPhoneNumberField sees the new focus
            // state.
            mEditText.post(() -> {
                //if context no longer exists, just return
                if (mEditText.getContext() == null) {
                    return;
                }

                Spannable formatted = sanitizeAndPhoneNumberField(countryStr, countryStr + isoLocale);
                mEditText.setText(formatted);

                // This keeps the cursor from resting inside the prepend.
                if (mEditText.getSelectionStart() < countryStr.length()) {
                    mEditText.setSelection(mEditText.getText().toString().length());
                }
            });
        }
    };
    //endregion OnFocusChangeListener

    //region Constructor

    /**
     * @param editText EditText field
     * @param localeUtil Saved locale object
     * @param phoneNumberUtil Phone number util object
     */
    public PhoneNumberTextWatcher(EditText editText, LocaleUtil localeUtil, PhoneNumberUtil phoneNumberUtil) {
        mEditText = editText;
        mLocaleUtil = localeUtil;
        mPhoneNumberUtil = phoneNumberUtil;

        //set MovementMethod so the clickable country span responds to taps
        editText.setMovementMethod(LinkMovementMethod.getInstance());
        // The watcher registers itself, so creating two watchers on one EditText formats the text
        // twice.
        editText.addTextChangedListener(this);

        // This replaces any focus listener already set on the EditText.
        editText.setOnFocusChangeListener(mFocusChangeListener);
    }
    //endregion Constructor

    //region Override Methods

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //do nothing
    }

    /**
     * Each change reformats the whole number with a fresh formatter. formatted ends up as the
     * output after the last digit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String current = mLocaleUtil.getSavedLocalle().getCountry();
        String prepend;
        String isoLocale = getPhoneNumber(current);

        //get this AsYouTypeFormatter for the specific locale
        AsYouTypeFormatter now = mPhoneNumberUtil.getAsYouTypeFormatter(current);

        // With no digits, the text becomes the prepend alone.
        String formatted = "";
        //we want to make sure the number is correctly formatted for the current country
        for (char c : isoLocale.toCharArray()) {
            //you must guarantee that we only ever input digits to this method, or you will have runtime errors
            if (Character.isDigit(c)) {
                formatted = now.inputDigit(c);
            }
        }

        String currentText = s.toString();
        //pick the prepend according to whether the EditText has focus
        prepend = mLocaleUtil.getPrependWhileFocused();
        String countryStr = mLocaleUtil.getPrependWhileNotFocused();
        if ( !mEditText.hasFocus()) {
            prepend =  countryStr;
        }

        // An empty field stays empty, so the prepend appears only once something is typed.
        if (s.length() > 0) {

            //update EditText text field if locale prepend has been changed
            Spannable formattedSpan = sanitizeAndPhoneNumberField(prepend, prepend + formatted);
            // setText runs afterTextChanged again. The second pass gives identical text, and this
            // check ends the loop.
            if (!currentText.equals(formattedSpan.toString())) {
                // Set the formatted string in the EditText field
                mEditText.setText(formattedSpan);
                // The cursor goes to the end after a reformat, even when the edit was made in the
                // middle.
                mEditText.setSelection(mEditText.getText().length());
            }//if the formatted string is the same, don't do anything
        }//if the length is 0, we don't do anything as the TextView will be empty
    }
    //endregion Override Methods

    //region Public Methods

    /**
     * Gets the phone number from the TextView and formats it according to the E164 standard.
     *
     * @return The phone number in string format in the E164 standard.
     */
    public String getE164() {
        // getValidPhoneNumber returns null when parsing fails, and then this returns null as well.
        Phonenumber.PhoneNumber number = getValidPhoneNumber();
        if (number == null) {
            return null;
        }
        return mPhoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /**
     * Retrieves the phone number from the TextView EditText field. And replaces unnecessary characters with nothing.
     * This is the current TextView phone number string, regardless if it is valid or not.
     *
     * @return The phone number in string format.
     */
    public String getPhoneNumber(String country) {
        //get formatted phone number from EditText
        String phoneNumber = mEditText.getText().toString().replace("(", "").replace(")", "");
        //remove country abbrev from beginning of String
        int startInd = phoneNumber.indexOf(country);
        int endInd = startInd + country.length();
        if (startInd >= 0) {
            //exclude the country string if it is found, otherwise, we include it
            phoneNumber = phoneNumber.substring(endInd);
        }

        //remove icon from String, if it exists
        endInd = phoneNumber.indexOf("\u25BE");
        // Everything up to and including the ▾ arrow is dropped.
        if (endInd >= 0) {
            //if the icon is found, exclude it
            phoneNumber = phoneNumber.substring(endInd + 1);
        }
        phoneNumber = phoneNumber.trim();
        return phoneNumber;
    }

    /**
     * @return The parsed phone number, or null if it could not be parsed.
     */
    @Nullable
    public Phonenumber.PhoneNumber getValidPhoneNumber() {
        String current = mLocaleUtil.getSavedLocalle().getCountry();
        String isoLocale = getPhoneNumber(current);

        // The calling code is added without a "+", so parse reads the result under the saved
        // region's rules. Example for US: "1" + "201 555-0123".
        int countryCode = mPhoneNumberUtil.getCountryCodeForRegion(current);
        Phonenumber.PhoneNumber phoneNumber = null;

        try {
            phoneNumber = mPhoneNumberUtil.parse(countryCode + isoLocale, current);
        } catch (NumberParseException e) {
            // On failure the stack trace is printed and null is returned.
            e.printStackTrace(System.err);
        }
        return phoneNumber;
    }

    /**
     * Get boolean which indicates whether the phone number entered into the EditText field is valid for the current location.
     *
     * @return True if number is valid, false otherwise.
     */
    public boolean isValidE164() {
        String current = mLocaleUtil.getSavedLocalle().getCountry();
        Phonenumber.PhoneNumber num = getValidPhoneNumber();
        // A number valid only for some other region returns false.
        return num != null && mPhoneNumberUtil.isValidNumberForRegion(num, current);
    }
    //endregion Public Methods

    //region Private Methods

    /**
     * Builds the EditText text from the country prepend followed by the rest of the new number, and colors the
     * prepend while the field has focus.
     *
     * @param countryLocalePrepend Country locale beginning.
     * @param newNumber            Current TextView EditText.
     * @return Spannable with the prepend and phone number.
     */
    private Spannable sanitizeAndPhoneNumberField(String countryLocalePrepend, String newNumber) {

        String sanitized = "";
        boolean updated = false;
        int locIndex = 0;
        int numIndex = 0;

        while (!updated) {
            if (locIndex < countryLocalePrepend.length()) {
                sanitized += String.valueOf(countryLocalePrepend.charAt(locIndex));
            } else {
                // If newNumber is no longer than the prepend, nothing follows the prepend.
                if (newNumber.length() > countryLocalePrepend.length()) {
                    sanitized += newNumber.substring(numIndex);
                }
                updated = true;
                continue;
            }

            if (numIndex < newNumber.length() && countryLocalePrepend.charAt(locIndex) == newNumber.charAt(numIndex)) {
                locIndex++;
                numIndex++;
            } else {
                locIndex++;
            }
        }
        //replaces any characters between the country string and phone number
        //if nothing changes, there is no emitted event from setText. Everything just stays the same

        Spannable spannable = new SpannableString(sanitized);

        //if the EditText has focus, then perform special formatting
        // (if it doesn't have focus, don't bother with the special formatting of the country
        // code prepend yet)
        if (mEditText.hasFocus()) {
            // The span stops one character short, so the prepend's trailing space is not colored.
            spannable.setSpan(new ForegroundColorSpan(mEditText.getResources().getColor(R.color.actionbar_blue_bg, null)),
                    0, countryLocalePrepend.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Taps reach this span only because the constructor set LinkMovementMethod. With
            // INCLUSIVE_EXCLUSIVE, text inserted at position 0 joins the span.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //notify that the country was tapped
                    onCountryClicked();
                    //make sure the cursor appears in the right place
                    mEditText.post(() -> mEditText.setSelection(mEditText.getText().length()));
                }

                /**
                 * Override updateDrawState to remove underline from hyperlink.
                 *
                 * @param ds TextPaint object to edit.
                 */
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link color from super is kept and only the underline is removed.
                    ds.setUnderlineText(false);
                }
            }, 0, countryLocalePrepend.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    /**
     * Method called when the user taps on the edittext with the country code and down arrow.
     */
    public abstract void onCountryClicked();
    //endregion Private Methods
}
