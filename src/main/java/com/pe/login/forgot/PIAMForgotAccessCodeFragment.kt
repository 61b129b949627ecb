/*
 * Collects an emailed access code and either sends it alone (username recovery) or with a new
 * password (password recovery) to the host activity through ForgotPwdAccessCodeListener. onCreate
 * reads the message and mode from the arguments, onCreateView inflates the binding, and
 * onViewCreated wires the views. Text watchers on each input rerun validateForm(false) on every
 * keystroke to enable or disable the submit button. In password mode, the password field also
 * refreshes five criteria indicators. Submitting checks that both passwords match: a match calls
 * the listener, and a mismatch turns both hints red and shows a warning.
 */
package com.pe.login.forgot

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.pe.RalrolixFragment
import com.pe.R
import com.pe.common.AppConstants.ForgotType
import com.pe.databinding.FragmentPiamForgotAccessCodeBinding
import com.pe.formvalidators.FieldType
import com.pe.utils.cslBlack
import com.pe.utils.cslRed
import com.pe.utils.gone
import com.pe.utils.visible

class PIAMForgotAccessCodeFragment : RalrolixFragment() {
    companion object {
        /**
         * A null forgotType is read back in onCreate as PASSWORD.
         */
        fun newInstance(msg: String, forgotType: ForgotType?): PIAMForgotAccessCodeFragment {
            val fragment = PIAMForgotAccessCodeFragment()
            val args = Bundle()
            args.putString("message", msg)
            args.putSerializable("forgot_type", forgotType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * hits the !! and throws a NullPointerException.
     */
    private var _binding: FragmentPiamForgotAccessCodeBinding? = null
    private val binding: FragmentPiamForgotAccessCodeBinding get() = _binding!!
    private lateinit var message: String
    private lateinit var forgotType: ForgotType
    /**
     * Set only when the host context implements the interface. If it stays null, submit and resend
     * clicks do nothing, and doSubmitForPassword returns without touching the views.
     */
    private var listener: ForgotPwdAccessCodeListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ForgotPwdAccessCodeListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString returns a nullable String, and Kotlin's toString on null gives the text
        // "null". A missing "message" argument is therefore shown as that word.
        message = requireArguments().getString("message").toString()
        // API 33 and up uses the typed getSerializable overload. A missing "forgot_type" counts as
        // PASSWORD.
        forgotType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable("forgot_type", ForgotType::class.java) ?: ForgotType.PASSWORD
            } else {
                requireArguments().getSerializable("forgot_type") as? ForgotType ?: ForgotType.PASSWORD
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPiamForgotAccessCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the button state on resume, so it matches whatever text the fields hold when
        // the fragment returns to the foreground.
        binding.btnForgotSubmit.isEnabled = validateForm(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // init needs the inflated binding and the forgotType set in onCreate, so it must run after
        // both.
        init()
    }

    private fun init() {
        binding.instructions.text = message
        setAccessCodeListener()
        setUIForForgotType()
        // setUIForForgotType runs first, so the password watchers exist only in PASSWORD mode
        // before the click listeners are attached.
        uiListeners()
    }

    private fun setAccessCodeListener() {
        binding.edtAccessCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Not used.
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used.
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit of the access code, in both modes, so the button follows the
                // combined validity of all fields.
                binding.btnForgotSubmit.isEnabled = validateForm(false)
            }
        })
    }

    private fun setUIForForgotType() {
        when (forgotType) {
            ForgotType.USERNAME -> {
                // In USERNAME mode setPasswordInitial is skipped, so the password indicators get
                // no watchers, input type or Done action.
                binding.isUserName = true
            }

            ForgotType.PASSWORD -> {
                setPasswordInitial()
                binding.isUserName = false
            }
        }
    }

    private fun setPasswordInitial() {
        binding.createPasswordStatusIndicator.run {
            setFieldType(FieldType.PASSWORD, true)
            // Adds the password variation to plain text so the typed characters are masked.
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.btnForgotSubmit.isEnabled = validateForm(false)
                    // Each criterion view is refreshed from the indicator's own check after every
                    // change. For example, typing a digit flips only the number check unless
                    // another rule changes too.
                    binding.criteriaCheckViewLength.showVerified(binding.createPasswordStatusIndicator.meetsLength())
                    binding.criteriaCheckViewUppercaseCharacter.showVerified(binding.createPasswordStatusIndicator.hasUpperCaseCharacter())
                    binding.criteriaCheckViewLowercaseCharacter.showVerified(binding.createPasswordStatusIndicator.hasLowerCaseCharacter())
                    binding.criteriaCheckViewNumber.showVerified(binding.createPasswordStatusIndicator.hasDigit())
                    binding.criteriaCheckViewSpecialCharacter.showVerified(binding.createPasswordStatusIndicator.hasSpecialCharacter())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
        binding.createConfirmPasswordStatusIndicator.run {
            setFieldType(FieldType.CONFIRM_PASSWORD, true)
            editText.addTextChangedListener(confirmPasswordTextWatcher)
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Pressing Done submits only when the button is already enabled, so the keyboard
            // cannot bypass validateForm. Returning false leaves the event unconsumed.
            editText.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE && binding.btnForgotSubmit.isEnabled) {
                    doSubmitForPassword()
                }
                false
            }
        }
    }

    private fun uiListeners() {
        binding.btnForgotSubmit.setOnClickListener {
            when (forgotType) {
                ForgotType.USERNAME -> {
                    // The username path sends only the access code, with no password match check.
                    listener?.submitAccessCodeForUsername(
                        binding.edtAccessCode.text.toString()
                    )
                }

                ForgotType.PASSWORD -> {
                    doSubmitForPassword()
                }
            }
        }

        binding.tvResendAccessCode.setOnClickListener {
            listener?.resendAccessCode()
        }
    }

    /**
     * Used by the confirm field in setPasswordInitial, which runs after construction, so this
     * property is already initialised. It only clears the mismatch styling; it never sets it,
     * because mismatch errors appear only from doSubmitForPassword.
     */
    private val confirmPasswordTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            //Nothing to do here
        }

        override fun afterTextChanged(s: Editable) {
            // Both conditions must hold. For example, "Abc1!" typed in both fields hides the
            // warning and resets the hints to black, but two empty fields change nothing.
            if (isPasswordMatch() && s.toString().isNotEmpty()) {
                binding.createConfirmPasswordStatusIndicator.errorTextView.gone()
                binding.createPasswordStatusIndicator.editTextWrapper.defaultHintTextColor =
                    requireContext().cslBlack()
                binding.createConfirmPasswordStatusIndicator.editTextWrapper.defaultHintTextColor =
                    requireContext().cslBlack()
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.btnForgotSubmit.isEnabled = validateForm(false)
        }
    }

    /**
     * An exact, case-sensitive string comparison, so two empty fields count as a match.
     */
    private fun isPasswordMatch(): Boolean {
        return binding.createPasswordStatusIndicator.text.toString() == binding.createConfirmPasswordStatusIndicator.text.toString()
    }

    /**
     * Overrides the base form check. USERNAME needs only the access code to pass as
     * VERIFICATION_CODE. PASSWORD also needs both indicators to be valid, and && stops at the
     * first failure. Whether the passwords match is not part of this check; it is tested at
     * submit.
     */
    override fun validateForm(checkRegex: Boolean): Boolean {
        return when (forgotType) {
            ForgotType.USERNAME -> {
                validateFormField(
                    FieldType.VERIFICATION_CODE,
                    getFormInput(binding.edtAccessCode),
                    checkRegex
                )
            }

            ForgotType.PASSWORD -> {
                binding.createPasswordStatusIndicator.isValid && validateFormField(
                    FieldType.VERIFICATION_CODE,
                    getFormInput(binding.edtAccessCode),
                    checkRegex
                ) && binding.createConfirmPasswordStatusIndicator.isValid
            }
        }
    }

    /**
     * Closes the soft keyboard before checking the match, so the result (a warning or the next
     * step) is not hidden behind it.
     */
    private fun doSubmitForPassword() {
        if (listener != null) {
            closeSoftKeyboardIfVisible()
            if (isPasswordMatch()) {
                // Resets any earlier mismatch styling before handing the code and new password to
                // the listener.
                binding.createConfirmPasswordStatusIndicator.errorTextView.gone()
                binding.createPasswordStatusIndicator.editTextWrapper.defaultHintTextColor =
                    requireContext().cslBlack()
                binding.createConfirmPasswordStatusIndicator.editTextWrapper.defaultHintTextColor =
                    requireContext().cslBlack()
                listener?.submitAccessCodeAndNewPassword(
                    "${binding.edtAccessCode.text}",
                    binding.createPasswordStatusIndicator.text.toString()
                )
            } else {
                // On a mismatch nothing is sent. Both hints turn red and the warning text is shown
                // under the confirm field until matching input clears it.
                binding.createPasswordStatusIndicator.editTextWrapper.defaultHintTextColor =
                    requireContext().cslRed()
                binding.createConfirmPasswordStatusIndicator.editTextWrapper.defaultHintTextColor =
                    requireContext().cslRed()
                binding.createConfirmPasswordStatusIndicator.errorTextView.visible()
                binding.createConfirmPasswordStatusIndicator.errorTextView.text =
                    getString(R.string.password_not_match_warning)
            }
        }
    }
}
