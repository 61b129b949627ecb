/*
 * Declares typed view fields for the layout fragment_piam_register_cp_account and the static entry
 * points that create or attach a binding for it. Each field is final and assigned once in the
 * constructor, which a subclass calls with views it has already resolved. Many parameters share a
 * type, so reordering arguments would silently swap views rather than fail. The inflate overloads
 * inflate the layout through inflateInternal, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and no binding variables are declared.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;
import com.pe.views.CriteriaCheckView;
import com.pe.views.DatePickerStatusIndicatorView;
import com.pe.views.PasswordStatusIndicatorView;
import com.pe.views.StatusIndicatorView;

/**
 * Holds no state beyond the view references and what ViewDataBinding itself keeps. Applying any
 * values is left to the subclass.
 */
public abstract class FragmentPiamRegisterCpAccountBinding extends ViewDataBinding {
    /**
     * Nothing here binds a click handler to this button; callers attach their own.
     */
    @NonNull
    public final Button createAccountButton;
    /**
     * The two PasswordStatusIndicatorView parameters are adjacent and of one type, so only their
     * position decides which field each one fills.
     */
    @NonNull
    public final PasswordStatusIndicatorView createConfirmPasswordStatusIndicator;
    @NonNull
    public final PasswordStatusIndicatorView createPasswordStatusIndicator;
    @NonNull
    public final StatusIndicatorView createUsernameStatusIndicator;
    /**
     * The seven CriteriaCheckView fields are assigned in declaration order from seven consecutive
     * same-typed parameters.
     */
    @NonNull
    public final CriteriaCheckView criteriaCheckViewLengthPassword;
    @NonNull
    public final CriteriaCheckView criteriaCheckViewLengthUsername;
    @NonNull
    public final CriteriaCheckView criteriaCheckViewLowercaseCharacter;
    @NonNull
    public final CriteriaCheckView criteriaCheckViewNumber;
    @NonNull
    public final CriteriaCheckView criteriaCheckViewSpecialCharacter;
    @NonNull
    public final CriteriaCheckView criteriaCheckViewUppercaseCharacter;
    @NonNull
    public final CriteriaCheckView criteriaCheckViewUsernameNoSpecialCharacter;
    /**
     * Both date pickers share one type, so datePickerDateOfBirth and datePickerPatientDateOfBirth
     * are told apart only by argument position.
     */
    @NonNull
    public final DatePickerStatusIndicatorView datePickerDateOfBirth;
    @NonNull
    public final DatePickerStatusIndicatorView datePickerPatientDateOfBirth;
    /**
     * Four TextInputEditText fields share one type and are filled by position. Each is passed
     * separately from the TextInputLayout of a similar name further down.
     */
    @NonNull
    public final TextInputEditText edtFirstName;
    @NonNull
    public final TextInputEditText edtLastName;
    @NonNull
    public final TextInputEditText edtPatientFirstName;
    @NonNull
    public final TextInputEditText edtPatientLastName;
    @NonNull
    public final StatusIndicatorView enterHomePhoneStatusIndicator;
    @NonNull
    public final StatusIndicatorView enterInviteEmailStatusIndicator;
    @NonNull
    public final StatusIndicatorView enterMobilePhoneStatusIndicator;
    /**
     * The five TextView instruction fields are consecutive constructor parameters of one type, so
     * their order in a subclass's call must match this declaration order.
     */
    @NonNull
    public final TextView instructions;
    @NonNull
    public final TextView instructionsOne;
    @NonNull
    public final TextView instructionsPatient;
    @NonNull
    public final TextView instructionsPatientOne;
    @NonNull
    public final TextView instructionsTwo;
    @NonNull
    public final TextInputLayout textInputLayoutFirstName;
    @NonNull
    public final TextInputLayout textInputLayoutLastName;
    @NonNull
    public final TextInputLayout textInputLayoutPatientFirstName;
    @NonNull
    public final TextInputLayout textInputLayoutPatientLastName;
    @NonNull
    public final TextView tvInstructionsOne;
    @NonNull
    public final TextView tvInstructionsTwo;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
     * subclass tracks; FragmentPiamRegisterCpAccountBindingImpl passes 0. Every view argument is
     * stored unchanged, so each one's nullness is whatever the subclass passes.
     */
    protected FragmentPiamRegisterCpAccountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button createAccountButton,
            PasswordStatusIndicatorView createConfirmPasswordStatusIndicator,
            PasswordStatusIndicatorView createPasswordStatusIndicator,
            StatusIndicatorView createUsernameStatusIndicator,
            CriteriaCheckView criteriaCheckViewLengthPassword,
            CriteriaCheckView criteriaCheckViewLengthUsername,
            CriteriaCheckView criteriaCheckViewLowercaseCharacter,
            CriteriaCheckView criteriaCheckViewNumber,
            CriteriaCheckView criteriaCheckViewSpecialCharacter,
            CriteriaCheckView criteriaCheckViewUppercaseCharacter,
            CriteriaCheckView criteriaCheckViewUsernameNoSpecialCharacter,
            DatePickerStatusIndicatorView datePickerDateOfBirth,
            DatePickerStatusIndicatorView datePickerPatientDateOfBirth,
            TextInputEditText edtFirstName, TextInputEditText edtLastName,
            TextInputEditText edtPatientFirstName, TextInputEditText edtPatientLastName,
            StatusIndicatorView enterHomePhoneStatusIndicator,
            StatusIndicatorView enterInviteEmailStatusIndicator,
            StatusIndicatorView enterMobilePhoneStatusIndicator, TextView instructions,
            TextView instructionsOne, TextView instructionsPatient,
            TextView instructionsPatientOne, TextView instructionsTwo,
            TextInputLayout textInputLayoutFirstName,
            TextInputLayout textInputLayoutLastName,
            TextInputLayout textInputLayoutPatientFirstName,
            TextInputLayout textInputLayoutPatientLastName,
            TextView tvInstructionsOne, TextView tvInstructionsTwo) {
        // The superclass is set up with the component and root before any view reference is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.createAccountButton = createAccountButton;
        this.createConfirmPasswordStatusIndicator = createConfirmPasswordStatusIndicator;
        this.createPasswordStatusIndicator = createPasswordStatusIndicator;
        this.createUsernameStatusIndicator = createUsernameStatusIndicator;
        this.criteriaCheckViewLengthPassword = criteriaCheckViewLengthPassword;
        this.criteriaCheckViewLengthUsername = criteriaCheckViewLengthUsername;
        this.criteriaCheckViewLowercaseCharacter = criteriaCheckViewLowercaseCharacter;
        this.criteriaCheckViewNumber = criteriaCheckViewNumber;
        this.criteriaCheckViewSpecialCharacter = criteriaCheckViewSpecialCharacter;
        this.criteriaCheckViewUppercaseCharacter = criteriaCheckViewUppercaseCharacter;
        this.criteriaCheckViewUsernameNoSpecialCharacter = criteriaCheckViewUsernameNoSpecialCharacter;
        this.datePickerDateOfBirth = datePickerDateOfBirth;
        this.datePickerPatientDateOfBirth = datePickerPatientDateOfBirth;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtPatientFirstName = edtPatientFirstName;
        this.edtPatientLastName = edtPatientLastName;
        this.enterHomePhoneStatusIndicator = enterHomePhoneStatusIndicator;
        this.enterInviteEmailStatusIndicator = enterInviteEmailStatusIndicator;
        this.enterMobilePhoneStatusIndicator = enterMobilePhoneStatusIndicator;
        this.instructions = instructions;
        this.instructionsOne = instructionsOne;
        this.instructionsPatient = instructionsPatient;
        this.instructionsPatientOne = instructionsPatientOne;
        this.instructionsTwo = instructionsTwo;
        this.textInputLayoutFirstName = textInputLayoutFirstName;
        this.textInputLayoutLastName = textInputLayoutLastName;
        this.textInputLayoutPatientFirstName = textInputLayoutPatientFirstName;
        this.textInputLayoutPatientLastName = textInputLayoutPatientLastName;
        this.tvInstructionsOne = tvInstructionsOne;
        this.tvInstructionsTwo = tvInstructionsTwo;
    }

    /**
     * Inflates the layout under root. With attachToRoot true and a non-null root, the new view is
     * added to root; otherwise root only supplies layout parameters. component is forwarded as
     * given and may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentPiamRegisterCpAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPiamRegisterCpAccountBinding>inflateInternal(inflater, R.layout.fragment_piam_register_cp_account, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, using the default component from DataBindingUtil.
     */
    @NonNull
    public static FragmentPiamRegisterCpAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout parameters
     * from a container.
     */
    @Deprecated
    @NonNull
    public static FragmentPiamRegisterCpAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPiamRegisterCpAccountBinding>inflateInternal(inflater, R.layout.fragment_piam_register_cp_account, null, false, component);
    }

    /**
     * Delegates with the default component, giving a detached binding as in the overload above.
     */
    @NonNull
    public static FragmentPiamRegisterCpAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view. The layout id is passed so the result matches this class,
     * which the cast relies on.
     */
    @Deprecated
    public static FragmentPiamRegisterCpAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentPiamRegisterCpAccountBinding)bind(component, view, R.layout.fragment_piam_register_cp_account);
    }

    /**
     * Uses the default component; the view must come from this layout for the cast in the overload
     * above to hold.
     */
    public static FragmentPiamRegisterCpAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
