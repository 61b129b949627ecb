/*
 * Collects the username or email for account recovery and hands it to the host activity. The
 * fragment is its own TextWatcher, so each edit and each resume re-runs the non-empty check that
 * enables the Next button. Creating the view also asks the host to start the authorise code
 * challenge. Next sends the field text to getDeviceList. Both calls go through
 * ForgotPwdUsernameListener and are skipped when the host does not implement it.
 */
package com.pe.login.forgot

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pe.RalrolixFragment
import com.pe.databinding.FragmentPiamForgotPwdBinding
import com.pe.formvalidators.FieldType

class PIAMForgotPwdFragment : RalrolixFragment(), TextWatcher {

    private var mListener: ForgotPwdUsernameListener? = null
    private var _binding: FragmentPiamForgotPwdBinding? = null
    private val binding: FragmentPiamForgotPwdBinding get() = _binding!!

    private fun init() {
        binding.edtUsernameEmail.addTextChangedListener(this)
        uiListeners()
        // Runs on every view creation, so returning from the back stack with a fresh view starts
        // the challenge again.
        mListener?.callAuthoriseCodeChallenge()
    }

    private fun uiListeners() {
        binding.btnForgotNext.setOnClickListener { onNextClick(it) }
    }

    private fun onNextClick(view: View) {
        // The field text is passed exactly as typed, with no trimming.
        mListener?.getDeviceList(this.binding.edtUsernameEmail.text.toString())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ForgotPwdUsernameListener) {
            mListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPiamForgotPwdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        /*no-op*/
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only an empty field keeps Next disabled; every keystroke re-evaluates it.
        binding.btnForgotNext.isEnabled = validateForm(true)
    }

    override fun afterTextChanged(s: Editable?) {
        /*no-op*/
    }

    override fun onResume() {
        super.onResume()
        // Keeps the button state in line with whatever text the field holds when the fragment
        // comes back.
        binding.btnForgotNext.isEnabled = validateForm(true)
    }

    /**
     * The rule is FieldType.NON_EMPTY applied to the single username/email field.
     */
    override fun validateForm(checkRegex: Boolean): Boolean {
        val formEdt = getFormInput(binding.edtUsernameEmail)
        return validateFormField(FieldType.NON_EMPTY, formEdt, checkRegex)
    }

    companion object {
        fun newInstance() =
            PIAMForgotPwdFragment()
    }
}
