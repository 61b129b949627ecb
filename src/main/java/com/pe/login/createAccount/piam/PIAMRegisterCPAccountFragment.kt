/*
 * Runs a registration form that takes a patient's name and birth date plus an account holder's
 * name, birth date, email, phones, username and password, checks it as the user types and again on
 * submit, and passes the result to the host activity. Text watchers attached from init keep the
 * is*Valid flags and the criteria check views current while the user types. The create button runs
 * createAccountFormValidation, which either shows one alert naming every missing field or, when
 * everything passes and all flags hold, builds a request model with gatherNewPatientData and hands
 * it to the listener captured in onAttach. Every view is reached through binding, which exists
 * only between onCreateView and onDestroyView.
 */
package com.pe.login.createAccount.piam

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pe.RalrolixFragment
import com.pe.R
import com.pe.databinding.FragmentPiamRegisterCpAccountBinding
import com.pe.datamanager.request.piam.PIAMRegisterCPAccountRequestModel
import com.pe.formvalidators.FieldType
import com.pe.formvalidators.IFormValidator
import com.pe.formvalidators.partialvalidators.SpecialCharacterValidator
import com.pe.formvalidators.partialvalidators.UsernameLengthValidator
import com.pe.utils.cslBlack
import com.pe.utils.cslRed
import com.pe.utils.enable
import com.pe.utils.gone
import com.pe.utils.visible
import com.pe.views.StatusIndicatorView
import java.util.regex.Pattern

class PIAMRegisterCPAccountFragment : RalrolixFragment() {

    private var _binding: FragmentPiamRegisterCpAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any code that touches views
     * must run only while the view exists; the watchers below are attached to views of the current
     * binding and fire only while it is alive.
     */
    private val binding: FragmentPiamRegisterCpAccountBinding get() = _binding!!

    /**
     * These flags start true, so a field the user never edits does not block submission; they are
     * updated only by the text watchers and read together at the final submit check.
     */
    private var isUserNameValid = true
    private var isPasswordValid = true
    private var isEmailValid = true
    private var isPhoneValid = true
    private var isHomePhoneValid = true
    /**
     * Both validators stay null until setUsernameInitial runs; the username watcher calls them
     * with ?., so a null validator counts as not valid.
     */
    private var noSpecialCValidator: IFormValidator? = null
    private var lengthValidator: IFormValidator? = null
    /**
     * Stays null when the host context does not implement the interface, in which case a fully
     * valid submit does nothing.
     */
    private var listener: PIAMRegisterCPAccountFragmentListener? = null

    interface PIAMRegisterCPAccountFragmentListener {
        fun validateCPUserInformation(user: PIAMRegisterCPAccountRequestModel)
    }

    /**
     * Empty text counts as valid and clears any error, which makes email, mobile and home phone
     * optional individually; non-empty text is valid only if the view's own isValid check passes,
     * and then the hint turns red and errorMessage is shown.
     */
    private fun validationForField(
        statusIndicatorView: StatusIndicatorView,
        errorMessage: String
    ): Boolean {
        return if (statusIndicatorView.text.isNotEmpty()) {
            if (statusIndicatorView.isValid()) {
                statusIndicatorView.errorTextView.gone()
                statusIndicatorView.editTextWrapper.setDefaultHintTextColor(
                    cslBlack(this.requireContext())
                )
                true
            } else {
                statusIndicatorView.editTextWrapper.setDefaultHintTextColor(
                    cslRed(this.requireContext())
                )
                statusIndicatorView.errorTextView.text = errorMessage
                statusIndicatorView.errorTextView.visible()
                false
            }
        } else {
            statusIndicatorView.errorTextView.gone()
            statusIndicatorView.editTextWrapper.setDefaultHintTextColor(
                cslBlack(this.requireContext())
            )
            true
        }
    }

    /**
     * One instance is shared by the email, mobile and home phone fields, so an edit in any of them
     * re-checks all three and refreshes all three flags and error displays at once.
     */
    private val validationFieldTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            //Nothing to do
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val enterEmailStatusIndicatorView = binding.enterInviteEmailStatusIndicator
            isEmailValid = validationForField(enterEmailStatusIndicatorView, getString(R.string.email_invalid))

            val enterPhoneStatusIndicatorView = binding.enterMobilePhoneStatusIndicator
            isPhoneValid = validationForField(enterPhoneStatusIndicatorView, getString(R.string.invalid_phonenumber))

            val enterHomePhoneStatusIndicatorView = binding.enterHomePhoneStatusIndicator
            isHomePhoneValid = validationForField(enterHomePhoneStatusIndicatorView, getString(R.string.invalid_homenumber))
        }

        override fun afterTextChanged(s: Editable) {
            //Nothing to do
        }
    }

    private val usernameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        // Keeps only the characters allowed by the pattern below; for example "ab c" yields "abc",
        // which differs from the input, so the field is rewritten instead of validated.
        override fun afterTextChanged(editable: Editable) {
            val matchValues = editable.toString()
            val pattern =
                Pattern.compile("[A-Za-z0-9!#$&'*+\\-/=?^_`.{|}~@\"]")
            val matcher = pattern.matcher(matchValues)
            val stringBuilder = StringBuilder()
            while (matcher.find()) {
                stringBuilder.append(matcher.group())
            }
            val containSpecialCharacter = stringBuilder.toString()
            // Clearing and appending edits the same Editable, which fires this watcher again; the
            // last pass sees text made only of allowed characters, takes the else branch and
            // updates the flag and the criteria views.
            if (containSpecialCharacter != matchValues) {
                binding.createUsernameStatusIndicator.editText.text?.clear()
                binding.createUsernameStatusIndicator.editText.text?.append(containSpecialCharacter)
            } else {
                // The flag comes from the view's own isValid, not from the two validators below,
                // which only drive the criteria check icons.
                isUserNameValid = binding.createUsernameStatusIndicator.isValid()
                val validationState = lengthValidator?.validate(
                    context,
                    editable.toString(),
                    true,
                    mConfigurationManager
                )
                val state = validationState?.isValid() ?: false
                if (state) {
                    binding.criteriaCheckViewLengthUsername.showVerified(true)
                } else {
                    binding.criteriaCheckViewLengthUsername.showVerified(false)
                }

                val validationStateNoS = noSpecialCValidator?.validate(
                    context,
                    editable.toString(),
                    true,
                    mConfigurationManager
                )
                val stateNoS = validationStateNoS?.isValid() ?: false
                // This criterion is shown as verified only when the validator does not report
                // valid and the text is non-empty; an empty username always shows it unverified.
                if (stateNoS.not() && editable.toString().isNotEmpty()) {
                    binding.criteriaCheckViewUsernameNoSpecialCharacter.showVerified(true)
                } else {
                    binding.criteriaCheckViewUsernameNoSpecialCharacter.showVerified(false)
                }
            }
        }
    }

    /**
     * Check current password and confirm password are the same string
     * @return state of match
     */
    private fun isPasswordMatch(): Boolean {
        val oldPassword = binding.createPasswordStatusIndicator.text.toString()
        val confirmPassword = binding.createConfirmPasswordStatusIndicator.text.toString()
        return (oldPassword == confirmPassword)
    }

    /**
     * Confirm-password watcher: a non-empty confirmation that differs from the password sets
     * isPasswordValid false and shows the mismatch error, and an empty one clears the error.
     */
    private fun setConformPasswordValidation() {
        val confirmPassword = binding.createConfirmPasswordStatusIndicator
        confirmPassword.setFieldType(FieldType.CONFIRM_PASSWORD, true)
        // Combining TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD makes the field hide its
        // characters.
        confirmPassword.editText.inputType =
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        confirmPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(char: CharSequence?, startText: Int, countText: Int, afterText: Int) {}
            override fun onTextChanged(char: CharSequence?, startText: Int, beforeText: Int, countText: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty() && isPasswordMatch().not()) {
                    isPasswordValid = false
                    showPasswordError()
                } else {
                    isPasswordValid = true
                    hidePasswordError()
                }
            }
        })
    }


    /**
     * Must run before any username edit so the validators are in place when usernameTextWatcher
     * first fires.
     */
    private fun setUsernameInitial() {
        binding.createUsernameStatusIndicator.setFieldType(FieldType.USERNAME, true)

        noSpecialCValidator = SpecialCharacterValidator()
        lengthValidator = UsernameLengthValidator()

        binding.createUsernameStatusIndicator.editText.addTextChangedListener(usernameTextWatcher)
    }

    private fun setPasswordValidation() {
        val createPassword = binding.createPasswordStatusIndicator
        createPassword.setFieldType(FieldType.PASSWORD, true)

        createPassword.editText.inputType =
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

        createPassword.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(char: CharSequence?, startText: Int, countText: Int, afterText: Int) {
            }

            // Updates the five password criteria icons on each change, each from the matching
            // check on the password view.
            override fun onTextChanged(char: CharSequence?, startText: Int, beforeText: Int, countText: Int) {
                val createPassword1 = binding.createPasswordStatusIndicator
                createPassword1.isValid()
                binding.criteriaCheckViewLengthPassword.showVerified(createPassword1.meetsLength())
                binding.criteriaCheckViewUppercaseCharacter.showVerified(createPassword1.hasUpperCaseCharacter())
                binding.criteriaCheckViewLowercaseCharacter.showVerified(createPassword1.hasLowerCaseCharacter())
                binding.criteriaCheckViewNumber.showVerified(createPassword1.hasDigit())
                binding.criteriaCheckViewSpecialCharacter.showVerified(createPassword1.hasSpecialCharacter())
            }
        })

        createPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(char: CharSequence?, startText: Int, countText: Int, afterText: Int) {}
            override fun onTextChanged(char: CharSequence?, startText: Int, beforeText: Int, countText: Int) {}
            // Mirrors the confirm-field watcher from the password side, so editing either field
            // keeps the mismatch error current; for example password "abc" with confirm "abd"
            // shows the error, while an empty confirmation leaves the state as it was.
            override fun afterTextChanged(src: Editable?) {
                if(src.toString().isEmpty() || isPasswordMatch()){
                    hidePasswordError()
                    isPasswordValid = true
                }else{
                    if(binding.createConfirmPasswordStatusIndicator.text.isNotEmpty()){
                        isPasswordValid = false
                        showPasswordError()
                    }
                }
            }
        })
    }
    /**
     * Clears the mismatch state on both password fields together; the error text lives only under
     * the confirm field.
     */
    private fun hidePasswordError(){
        binding.createConfirmPasswordStatusIndicator.errorTextView.gone()
        binding.createPasswordStatusIndicator.editTextWrapper.setDefaultHintTextColor(
            cslBlack(
                this.requireContext()
            )
        )
        binding.createConfirmPasswordStatusIndicator.editTextWrapper.setDefaultHintTextColor(
            cslBlack(
                this.requireContext()
            )
        )
    }

    private fun showPasswordError(){
        binding.createPasswordStatusIndicator.editTextWrapper.setDefaultHintTextColor(
            cslRed(
                this.requireContext()
            )
        )
        binding.createConfirmPasswordStatusIndicator.editTextWrapper.setDefaultHintTextColor(
            cslRed(
                this.requireContext()
            )
        )
        binding.createConfirmPasswordStatusIndicator.errorTextView.visible()
        binding.createConfirmPasswordStatusIndicator.errorTextView.text = getString(R.string.password_not_match_warning)
    }

    private fun setPasswordsFields() {
        setPasswordValidation()
        setConformPasswordValidation()
    }

    /**
     * Gives the email and both phone fields their field types and hints, then sets up the username
     * and password fields with their watchers.
     */
    private fun setInitialUI() {
        val emailStatusIndicator = binding.enterInviteEmailStatusIndicator
        emailStatusIndicator.setFieldType(FieldType.EMAIL, true)
        emailStatusIndicator.hint = getString(R.string.email_hint_2)

        val phoneStatusIndicatorView = binding.enterMobilePhoneStatusIndicator
        phoneStatusIndicatorView.setFieldType(FieldType.PHONE_NUMBER, true)
        phoneStatusIndicatorView.hint = getString(R.string.createaccount_phone_number)

        val homePhoneStatusIndicatorView = binding.enterHomePhoneStatusIndicator
        homePhoneStatusIndicatorView.setFieldType(FieldType.PHONE_NUMBER, true)
        homePhoneStatusIndicatorView.hint = getString(R.string.createaccount_home_phone_number)

        setUsernameInitial()
        setPasswordsFields()
    }

    /**
     * Builds one message listing every missing field, each entry followed by ", ", then either
     * shows it in an alert or submits; the two branches cannot both run because submission
     * requires containsInvalidField to be false.
     */
    private fun createAccountFormValidation() {
        var errorMessage = getString(R.string.please_complete) + " "
        var containsInvalidField = false

        val patientFirstNameValidationState = validateFormField(
            FieldType.NON_EMPTY,
            getFormInput(binding.edtPatientFirstName),
            true
        )
        // Thanks to &&, the last name is checked only when the first name passed; either failure
        // adds the single patient name entry.
        val patientLastNameValidationState = patientFirstNameValidationState && validateFormField(
            FieldType.NON_EMPTY,
            getFormInput(binding.edtPatientLastName),
            true
        )
        if (!(patientFirstNameValidationState && patientLastNameValidationState)) {
            errorMessage += getString(R.string.patient_name) + ", "
            containsInvalidField = true
        }

        if (!binding.datePickerPatientDateOfBirth.isValid()) {
            errorMessage += getString(R.string.PIAM_patient_dob) + ", "
            containsInvalidField = true
        }

        val firstNameValidationState = validateFormField(
            FieldType.NON_EMPTY,
            getFormInput(binding.edtFirstName),
            true
        )
        val lastNameValidationState = firstNameValidationState && validateFormField(
            FieldType.NON_EMPTY,
            getFormInput(binding.edtLastName),
            true
        )
        if (!(firstNameValidationState && lastNameValidationState)) {
            errorMessage += getString(R.string.name) + ", "
            containsInvalidField = true
        }

        if (!binding.datePickerDateOfBirth.isValid()) {
            errorMessage += getString(R.string.date_of_birth) + ", "
            containsInvalidField = true
        }

        // Email and mobile phone are optional one at a time, but at least one must be non-empty;
        // the home phone is not considered here.
        if((gatherNewPatientData().cpEmail.isEmpty()) && (gatherNewPatientData().cpPhone.isEmpty())){
            errorMessage += getString(R.string.invalid_email_or_phone) + ", "
            containsInvalidField = true
        }

        if(binding.createUsernameStatusIndicator.text.isEmpty()){
            errorMessage += getString(R.string.username) + ", "
            containsInvalidField = true
        }

        // Only emptiness is checked here; the mismatch and the password rules are covered by
        // isPasswordValid and the isValid call at the final submit check.
        if(binding.createPasswordStatusIndicator.text.isEmpty() || binding.createConfirmPasswordStatusIndicator.text.isEmpty()){
            errorMessage += getString(R.string.password) + ", "
            containsInvalidField = true
        }

        if (containsInvalidField) {
            closeSoftKeyboardIfVisible()
            // Replaces the trailing ", " with a period; for example "<prefix> Name, Username, "
            // becomes "<prefix> Name, Username.". At least one entry was added whenever this runs,
            // so the cut never goes past the prefix.
            errorMessage = errorMessage.substring(0, errorMessage.length - 2) + "."
            val dialogMessage = errorMessage
            val dialogTitle = getString(R.string.incomplete_form_title)
            val alertDialog = mAppDialogCreator.getSimpleAlertDialog(
                context,
                dialogMessage,
                dialogTitle
            )
            alertDialog.show()
        }

        // Even with every required field filled, submission also needs all watcher flags to be
        // true and the password view to pass isValid at this moment; if any fails, nothing is
        // shown and nothing is sent.
        if(!containsInvalidField && isEmailValid && isPhoneValid && isHomePhoneValid && isUserNameValid && isPasswordValid && binding.createPasswordStatusIndicator.isValid()) {
            closeSoftKeyboardIfVisible()
            listener?.validateCPUserInformation(gatherNewPatientData())
        }
    }

    /**
     * Reads the current view contents each time it is called, so every call returns a new model
     * with the latest text; birth dates are taken as masked text.
     */
    private fun gatherNewPatientData(): PIAMRegisterCPAccountRequestModel {
        return PIAMRegisterCPAccountRequestModel().apply {
            patientFirstName = getFormInput(binding.edtPatientFirstName)
            patientLastName = getFormInput(binding.edtPatientLastName)
            patientDob = binding.datePickerPatientDateOfBirth.getMaskedText()

            cpFirstName = getFormInput(binding.edtFirstName)
            cpLastName = getFormInput(binding.edtLastName)
            cpDob = binding.datePickerDateOfBirth.getMaskedText()

            cpEmail = (binding.enterInviteEmailStatusIndicator.text.toString())
            cpPhone = (binding.enterMobilePhoneStatusIndicator.text.toString())
            cpHomePhone = (binding.enterHomePhoneStatusIndicator.text.toString())
            username = (binding.createUsernameStatusIndicator.text.toString())
            password = (binding.createPasswordStatusIndicator.text.toString())
        }
    }

    /**
     * Attaches the shared contact watcher to all three contact fields and wires the create button
     * to the form check.
     */
    private fun uiListener() {
        binding.datePickerPatientDateOfBirth.editTextWrapper.setHint(R.string.PIAM_patient_dob)


        binding.enterInviteEmailStatusIndicator.editText
            .addTextChangedListener(validationFieldTextWatcher)
        binding.enterMobilePhoneStatusIndicator.editText
            .addTextChangedListener(validationFieldTextWatcher)
        binding.enterHomePhoneStatusIndicator.editText
            .addTextChangedListener(validationFieldTextWatcher)

        binding.createAccountButton.enable()
        binding.createAccountButton.setOnClickListener {
            createAccountFormValidation()
        }
    }


    /**
     * Called from onViewCreated, when the binding already exists.
     */
    private fun init() {
        uiListener()
        setInitialUI()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPiamRegisterCpAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    /**
     * The listener is taken from the attaching context only when it implements the interface;
     * nothing else sets it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PIAMRegisterCPAccountFragmentListener) {
            listener = context
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment starts with an empty form.
         */
        fun newInstance(): PIAMRegisterCPAccountFragment {
            return PIAMRegisterCPAccountFragment()
        }
    }
}
