/*
 * Collects registration details (name, date of birth, the SSN or MPI value, email and phones,
 * username, password) into a PIAMRegisterAccountRequestModel and passes it to the host through
 * PIAMCreateAccountFragmentListener. The fragment runs in one of two modes, chosen only by whether
 * an arguments bundle exists. With no arguments it is the full create-account form: contact fields
 * and password fields are checked live, and the button runs createAccountFormValidation. With
 * arguments, watchers on name and date of birth enable the button, and a click sends the data with
 * no further checks. Text watchers write the shared is*Valid flags that the submit check later
 * reads, and every binding access must fall between onCreateView and onDestroyView.
 */
package com.pe.login.createAccount.piam

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pe.RalrolixFragment
import com.pe.R
import com.pe.common.AppConstants
import com.pe.databinding.FragmentPiamRegisterAccountBinding
import com.pe.datamanager.request.piam.PIAMRegisterAccountRequestModel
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

class PIAMRegisterAccountFragment : RalrolixFragment(), TextWatcher {
    /**
     * Host contract. onAttach stores the host as listener only if it implements this interface;
     * otherwise listener stays null and both submit paths do nothing.
     */
    interface PIAMCreateAccountFragmentListener {
        fun validateUserInformation(user: PIAMRegisterAccountRequestModel)
    }


    private var _binding: FragmentPiamRegisterAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so watchers and click handlers
     * depend on firing only while the view exists.
     */
    private val binding: FragmentPiamRegisterAccountBinding get() = _binding!!

    private var listener :PIAMCreateAccountFragmentListener? = null

    /**
     * Filled in setInstructions from the ORIGIN argument; only the USERNAME value changes the
     * layout flag.
     */
    private var forgotType: AppConstants.ForgotType? = null
    /**
     * Holds "SSN" or "MPI" and decides which input ssnORMpiValidation checks; the radio group
     * listener switches it.
     */
    private var selectedField = "SSN"
    /**
     * Both validators stay null until setUsernameInitial creates them. The watcher uses safe
     * calls, so a null result there counts as not valid.
     */
    private var noSpecialCValidator: IFormValidator? = null
    private var lengthValidator: IFormValidator? = null

    /**
     * The flags start true so an untouched field does not block submission. Watchers overwrite
     * them, and createAccountFormValidation requires all of them to be true.
     */
    private var isUserNameValid = true
    private var isPasswordValid = true
    private var isEmailValid = true
    private var isPhoneValid = true
    private var isHomePhoneValid = true

    companion object {
        fun newInstance(): PIAMRegisterAccountFragment = PIAMRegisterAccountFragment()
        /**
         * Even newInstance(null) attaches a bundle, so it still selects the arguments flow,
         * because the code tests the bundle for null, not the type.
         */
        fun newInstance(type: AppConstants.ForgotType?) =
            PIAMRegisterAccountFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ORIGIN", type)
                }
            }
    }

    /**
     * If the text holds characters outside the allowed set, the watcher rewrites the field with
     * only the allowed characters. The rewrite fires this watcher again, and only that clean pass
     * runs the checks. Example: "ab c" becomes "abc", and the second pass finds nothing removed,
     * so it validates "abc".
     */
    private val usernameTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Keep only the characters that are allowed in a username
            val p = Pattern.compile("[A-Za-z0-9!#\$&'*+\\-/=?^_`.{|}~@\"]")
            val m = p.matcher(s.toString())
            val sb = StringBuilder()
            while (m.find()) {
                sb.append(m.group())
            }
            val validCharactersString = sb.toString()
            // Clearing and then appending each trigger this watcher again; the final pass sees
            // unchanged text and goes to the else branch.
            if (validCharactersString != s.toString()) {
                binding.createUsernameStatusIndicator.editText.text!!.clear()
                binding.createUsernameStatusIndicator.editText.text!!.append(validCharactersString)
            } else {
                // Stored for the final submit check in createAccountFormValidation.
                isUserNameValid = binding.createUsernameStatusIndicator.isValid()
                val result = lengthValidator?.validate(context, s.toString(), true, mConfigurationManager)
                if (result?.isValid == true) {
                    binding.criteriaCheckViewLengthUsername.showVerified(true)
                } else {
                    binding.criteriaCheckViewLengthUsername.showVerified(false)
                }
                val result1 = noSpecialCValidator?.validate(context, s.toString(), true, mConfigurationManager)
                // The check mark shows as verified when the validator result is not valid and the
                // text is non-empty; an empty field always shows it unverified.
                if (result1?.isValid != true && s.toString().isNotEmpty()) {
                    binding.criteriaCheckViewUsernameNoSpecialCharacter.showVerified(true)
                } else {
                    binding.criteriaCheckViewUsernameNoSpecialCharacter.showVerified(false)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface is accepted silently, leaving listener
        // null.
        if (context is PIAMCreateAccountFragmentListener) {
            this.listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPiamRegisterAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference; any watcher or click that fires after this would hit the !!
        // in binding and throw.
        _binding = null
    }

    /**
     * Clears the identity and contact inputs but not the username or password fields.
     */
    private fun clear() {
        binding.edtFirstName.setText("")
        binding.edtLastName.setText("")
        binding.edtSsn.setText("")
        binding.edtMpi.setText("")
        binding.datePickerDateOfBirth.editText.setText("")
        binding.enterEmailStatusIndicator.editText.setText("")
        binding.enterMobilePhoneStatusIndicator.editText.setText("")
        binding.enterHomePhoneStatusIndicator.editText.setText("")

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen, for example from another activity,
        // empties the personal and contact fields.
        clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup must wait until here because every step reads views through binding.
        init()
    }

    private fun init() {
        setInitialUI()
        uiListener()
    }

    private fun setInitialUI() {
        setInstructions()
        binding.enterEmailStatusIndicator.setFieldType(FieldType.EMAIL, true)
        binding.enterEmailStatusIndicator.setHint(getString(R.string.email_hint_2))
        binding.enterMobilePhoneStatusIndicator.setFieldType(FieldType.PHONE_NUMBER, true)
        binding.enterMobilePhoneStatusIndicator.setHint(getString(R.string.createaccount_phone_number))
        binding.enterHomePhoneStatusIndicator.setFieldType(FieldType.PHONE_NUMBER, true)
        binding.enterHomePhoneStatusIndicator.setHint(getString(R.string.createaccount_home_phone_number))
        setUsernameInitial()
        setPasswordsFields()
    }

    /**
     * With no arguments, this sets up the create flow: it installs the SSN/MPI toggle and enables
     * the button at once. With arguments, it reads the ForgotType using the typed getSerializable
     * on Android 13 (TIRAMISU) and later, and the untyped call with a safe cast on older versions.
     * In that flow the button is not enabled here; onTextChanged enables it later.
     */
    private fun setInstructions() {
        val bundle = arguments
        if (bundle == null) {
            binding.isForgotUsernameFlow = false
            ssnOrMpiSelection()
            binding.createAccountNextButton.text = getString(R.string.create_account)
            binding.createAccountNextButton.enable()

        } else {
            forgotType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ORIGIN", AppConstants.ForgotType::class.java)
            } else {
                bundle.getSerializable("ORIGIN") as? AppConstants.ForgotType
            }
            if (forgotType == AppConstants.ForgotType.USERNAME) {
                binding.isForgotUsernameFlow = true
            }
            binding.createAccountNextButton.text = getString(R.string.next)
        }

    }
    /**
     * With arguments, the fragment itself watches name and date of birth to enable the button.
     * Without them, only the three contact fields get validationFieldTextWatcher. The click
     * handler checks arguments again to pick full validation or a direct hand-off.
     */
    private fun uiListener() {
        val bundle = arguments
        if (bundle != null) {
            binding.edtFirstName.addTextChangedListener(this)
            binding.edtLastName.addTextChangedListener(this)
            binding.datePickerDateOfBirth.addTextChangedListener(this)
        } else {
            binding.enterEmailStatusIndicator.editText.addTextChangedListener(validationFieldTextWatcher)
            binding.enterMobilePhoneStatusIndicator.editText.addTextChangedListener(
                validationFieldTextWatcher
            )
            binding.enterHomePhoneStatusIndicator.editText.addTextChangedListener(
                validationFieldTextWatcher
            )
        }
        binding.createAccountNextButton.setOnClickListener {
            val myBundle = arguments
            if (myBundle == null) {
                createAccountFormValidation()
            } else {
                closeSoftKeyboardIfVisible()
                // In this flow no validation runs at click time; the button's enabled state from
                // validateForm is the only gate.
                listener?.validateUserInformation(gatherNewPatientData())
            }
        }
    }

    /**
     * Switching clears the other field, so gatherNewPatientData, which reads both inputs, carries
     * text in only the selected one.
     */
    private fun ssnOrMpiSelection() {
        binding.rgSSNOrMPI.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_mpi -> {
                    binding.edtSsn.setText("")
                    selectedField = "MPI"
                    binding.ssnTextInputLayout.gone()
                    binding.mpnTextInputLayout.visible()
                }
                R.id.rb_ssn -> {
                    binding.edtMpi.setText("")
                    selectedField = "SSN"
                    binding.ssnTextInputLayout.visible()
                    binding.mpnTextInputLayout.gone()
                }
            }
        }
    }

    /**
     * Builds one alert that lists every missing section. Example: name and username missing gives
     * "<please_complete> <name>, <username>, ". The substring then drops the trailing ", " and
     * appends ".". If nothing is missing but a flag is false, no alert appears here; the field's
     * own indicator carries the message.
     */
    private fun createAccountFormValidation() {
        var errorMessage = getString(R.string.please_complete) + " "
        var isRequiredMissing = false
        if (!validateFormField(FieldType.NON_EMPTY, getFormInput(binding.edtFirstName), true) || !validateFormField(FieldType.NON_EMPTY, getFormInput(binding.edtLastName), true)) {
            errorMessage += getString(R.string.name) + ", "
            isRequiredMissing = true
        }
        if (!binding.datePickerDateOfBirth.isValid()) {
            errorMessage += getString(R.string.date_of_birth) + ", "
            isRequiredMissing = true
        }
        if (!ssnORMpiValidation()) {
            errorMessage += getString(R.string.invalid_ssn_or_mpi) + ", "
            isRequiredMissing = true
        }
        // At least one of email or mobile phone is required; home phone alone does not satisfy it.
        // Each call builds a fresh model from the views.
        if (gatherNewPatientData().email.isEmpty() && gatherNewPatientData().phone.isEmpty()) {
            errorMessage += getString(R.string.invalid_email_or_phone) + ", "
            isRequiredMissing = true
        }
        if (binding.createUsernameStatusIndicator.text.isEmpty()) {
            errorMessage += getString(R.string.username) + ", "
            isRequiredMissing = true
        }
        if (binding.createPasswordStatusIndicator.text.isEmpty() || binding.createConfirmPasswordStatusIndicator.text.isEmpty()) {
            errorMessage += getString(R.string.password) + ", "
            isRequiredMissing = true
        }
        if (isRequiredMissing) {
            closeSoftKeyboardIfVisible()
            mAppDialogCreator.getSimpleAlertDialog(
                context,
                errorMessage.substring(0, errorMessage.length - 2) + ".",
                getString(R.string.incomplete_form_title)
            ).show()
        }
        // isPasswordValid reflects only whether the two password entries match. The separate
        // isValid() call applies the password rules themselves.
        if (!isRequiredMissing && isEmailValid && isPhoneValid && isHomePhoneValid && isUserNameValid && isPasswordValid && binding.createPasswordStatusIndicator.isValid()) {
            closeSoftKeyboardIfVisible()
            listener?.validateUserInformation(gatherNewPatientData())
        }
    }

    /**
     * Checks length only. An SSN entry must be exactly 4 characters, and an MPI entry at least 7.
     * Examples: "12345" as SSN fails, and "1234567" as MPI passes. Empty input falls through to
     * false.
     */
    private fun ssnORMpiValidation(): Boolean {
        if (selectedField == "SSN") {
            val ssn = getFormInput(binding.edtSsn)
            if (ssn.isNotEmpty()) {
                if (ssn.length == 4) {
                    return true
                }
            }
        } else {
            val mpi = getFormInput(binding.edtMpi)
            if (mpi.isNotEmpty()) {
                if (mpi.length >= 7) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reads every field whatever the flow, so hidden or unused inputs come through as empty
     * strings. The date of birth uses the picker's maskedText.
     */
    private fun gatherNewPatientData(): PIAMRegisterAccountRequestModel {
        val requestModel = PIAMRegisterAccountRequestModel()
        requestModel.firstName = getFormInput(binding.edtFirstName)
        requestModel.lastName = getFormInput(binding.edtLastName)
        requestModel.dob = binding.datePickerDateOfBirth.maskedText
        requestModel.ssn = getFormInput(binding.edtSsn)
        requestModel.mpi = getFormInput(binding.edtMpi)
        requestModel.email = binding.enterEmailStatusIndicator.text.toString()
        requestModel.phone = binding.enterMobilePhoneStatusIndicator.text.toString()
        requestModel.homePhone = binding.enterHomePhoneStatusIndicator.text.toString()
        requestModel.username = binding.createUsernameStatusIndicator.text.toString()
        requestModel.password = binding.createPasswordStatusIndicator.text.toString()
        return requestModel
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Attached only in the arguments flow; every keystroke in name or date of birth re-evaluates
     * whether the button is enabled.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.createAccountNextButton.setEnabled(validateForm(true))

    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Overrides the base form check: first and last name must pass NON_EMPTY and the date picker
     * must be valid. The && chain stops at the first failure.
     */
    override fun validateForm(checkRegex: Boolean): Boolean {
        return validateFormField(
            FieldType.NON_EMPTY,
            getFormInput(binding.edtFirstName),
            checkRegex
        ) && validateFormField(
            FieldType.NON_EMPTY,
            getFormInput(binding.edtLastName),
            checkRegex
        ) && binding.datePickerDateOfBirth.isValid()
    }

    private fun setPasswordsFields() {
        setPasswordValidation()
        setConformPasswordValidation()
    }

    /**
     * Sets the password type and masked input, then adds two watchers: one drives the rule check
     * marks, the other drives the mismatch error.
     */
    private fun setPasswordValidation() {
        binding.createPasswordStatusIndicator.setFieldType(FieldType.PASSWORD, true)
        binding.createPasswordStatusIndicator.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.createPasswordStatusIndicator.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Recomputes every criteria check mark from the current text on each change, so
            // deleting characters can turn marks back off.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.createPasswordStatusIndicator.isValid()
                binding.criteriaCheckViewLengthPassword.showVerified(
                    binding.createPasswordStatusIndicator.meetsLength()
                )
                binding.criteriaCheckViewUppercaseCharacter.showVerified(
                    binding.createPasswordStatusIndicator.hasUpperCaseCharacter()
                )
                binding.criteriaCheckViewLowercaseCharacter.showVerified(
                    binding.createPasswordStatusIndicator.hasLowerCaseCharacter()
                )
                binding.criteriaCheckViewNumber.showVerified(
                    binding.createPasswordStatusIndicator.hasDigit()
                )
                binding.criteriaCheckViewSpecialCharacter.showVerified(
                    binding.createPasswordStatusIndicator.hasSpecialCharacter()
                )
            }
        })
        //condition for except the error msg shown when confirm is empty and password not meet the requirement
        binding.createPasswordStatusIndicator.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // An empty password clears the error. A match clears it too. A mismatch shows the
                // error only when confirm already has text, so typing a password before confirm
                // raises no error. With confirm empty, the flag and error are left as they were.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isEmpty()) {
                        hidePasswordError()
                        isPasswordValid = true
                        return
                    } else {
                        if (isPasswordMatch()) {
                            hidePasswordError()
                            isPasswordValid = true
                        } else if (binding.createConfirmPasswordStatusIndicator.text.isNotEmpty()) {
                            isPasswordValid = false
                            showPasswordError()
                        }
                    }
                }
            })
    }

    /**
     * Plain case-sensitive comparison of the two texts; two empty fields count as a match.
     */
    private fun isPasswordMatch(): Boolean {
        return binding.createPasswordStatusIndicator.text.toString()
            .equals(binding.createConfirmPasswordStatusIndicator.text.toString())
    }


    private fun setConformPasswordValidation() {
        binding.createConfirmPasswordStatusIndicator.setFieldType(FieldType.CONFIRM_PASSWORD, true)
        binding.createConfirmPasswordStatusIndicator.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.createConfirmPasswordStatusIndicator.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Mirrors the password watcher from the confirm side. Clearing confirm always removes
            // the error and resets the flag to true.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty() && !isPasswordMatch()) {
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
     * The hint colors on both fields change together, but the error text exists only under the
     * confirm field.
     */
    private fun hidePasswordError() {
        binding.createConfirmPasswordStatusIndicator.errorTextView.gone()
        binding.createPasswordStatusIndicator.editTextWrapper.setDefaultHintTextColor(cslBlack(requireContext()))
        binding.createConfirmPasswordStatusIndicator.editTextWrapper.setDefaultHintTextColor(cslBlack(requireContext()))
    }

    private fun showPasswordError() {
        binding.createPasswordStatusIndicator.editTextWrapper.setDefaultHintTextColor(cslRed(requireContext()))
        binding.createConfirmPasswordStatusIndicator.editTextWrapper.setDefaultHintTextColor(cslRed(requireContext()))
        binding.createConfirmPasswordStatusIndicator.errorTextView.visible()
        binding.createConfirmPasswordStatusIndicator.errorTextView.text =
            getString(R.string.password_not_match_warning)
    }

    /**
     * The validators are created before the watcher is attached, so the first callback already has
     * them.
     */
    private fun setUsernameInitial() {
        binding.createUsernameStatusIndicator.setFieldType(FieldType.USERNAME, true)
        noSpecialCValidator = SpecialCharacterValidator()
        lengthValidator = UsernameLengthValidator()
        binding.createUsernameStatusIndicator.editText.addTextChangedListener(usernameTextWatcher)
    }

    /**
     * A change in any one contact field revalidates all three, so the three flags never lag behind
     * a field edited earlier.
     */
    private val validationFieldTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            isEmailValid = validationForField(
                binding.enterEmailStatusIndicator,
                getString(R.string.email_invalid)
            )
            isPhoneValid = validationForField(
                binding.enterMobilePhoneStatusIndicator,
                getString(R.string.invalid_phonenumber)
            )
            isHomePhoneValid = validationForField(
                binding.enterHomePhoneStatusIndicator,
                getString(R.string.invalid_homenumber)
            )
        }

        override fun afterTextChanged(s: Editable) {}
    }
    /**
     * Treats an empty field as valid, because the contact fields are optional individually.
     * Non-empty invalid input gets a red hint, the given message and a false result. Valid input
     * hides the message and returns true.
     */
    private fun validationForField(
        statusIndicatiorView: StatusIndicatorView,
        errorMessage: String
    ): Boolean {
        return if (statusIndicatiorView.getText().isNotEmpty()) {
            if (!statusIndicatiorView.isValid()) {
                statusIndicatiorView.editTextWrapper.setDefaultHintTextColor(cslRed(requireContext()))
                statusIndicatiorView.errorTextView.text = errorMessage
                statusIndicatiorView.errorTextView.visible()
                false
            } else {
                statusIndicatiorView.errorTextView.gone()
                statusIndicatiorView.editTextWrapper.setDefaultHintTextColor(cslBlack(requireContext()))
                true
            }
        } else {
            statusIndicatiorView.errorTextView.gone()
            statusIndicatiorView.editTextWrapper.setDefaultHintTextColor(cslBlack(requireContext()))
            true
        }
    }
}
