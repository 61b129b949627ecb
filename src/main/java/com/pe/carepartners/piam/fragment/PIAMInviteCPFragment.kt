/*
 * Builds the form for inviting a care partner, with first name, last name, date of birth and one
 * contact value whose kind (email, mobile or home phone) is picked in a radio group, and passes
 * the filled request model to the host through InviteCPFragmentListener. Each keystroke reruns
 * isEnableBtn, which enables or disables the Next button without showing errors. A focus change on
 * a contact field reruns validateForm, which also paints the red error state. Both paths read
 * selectedContactType, which the radio listener sets, and both write contactValue as a side
 * effect, so getInviteCPData sends whatever value the last check stored.
 */
package com.pe.carepartners.piam.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pe.RalrolixActivity
import com.pe.RalrolixFragment
import com.pe.R
import com.pe.carepartners.piam.activity.PIAMInviteCPActivity
import com.pe.databinding.FragmentPiamInviteCpBinding
import com.pe.datamanager.request.piam.PIAMCPInviteRequestModel
import com.pe.formvalidators.FieldType
import com.pe.utils.cslBlack
import com.pe.utils.cslInviteStroke
import com.pe.utils.cslRed
import com.pe.utils.gone
import com.pe.utils.visible
import com.pe.views.CustomDatePicker

class PIAMInviteCPFragment : RalrolixFragment(), TextWatcher, View.OnFocusChangeListener {

    companion object {

        fun newInstance(): PIAMInviteCPFragment {
            return PIAMInviteCPFragment()
        }
    }

    /**
     * Only valid between onCreateView and onDestroyView; reading binding outside that window
     * throws because of the non-null assertion.
     */
    private var _binding: FragmentPiamInviteCpBinding? = null
    private val binding: FragmentPiamInviteCpBinding get() = _binding!!

    /**
     * Stays null when the host context does not implement the interface, and then the Next button
     * click does nothing.
     */
    private var listener: InviteCPFragmentListener? = null
    /**
     * Empty until a radio option is chosen; both contact checks return false for it, so the button
     * stays disabled until then.
     */
    private var selectedContactType: String = ""
    /**
     * Written only when a contact check runs on a non-empty field, so it can still hold an earlier
     * value after that field is cleared or another contact type is chosen.
     */
    private var contactValue: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is InviteCPFragmentListener) listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPiamInviteCpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views once they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The cast throws if the fragment is hosted by any activity other than
        // PIAMInviteCPActivity.
        with(activity as PIAMInviteCPActivity) {
            // restore a previously entered date of birth
            inviteCPData?.maskedDate?.let {
                // maskedDate is the picker's display text saved by getInviteCPData, so setting it
                // back restores the same visible date when the user returns to this screen.
                if (it.isNotEmpty()) binding.cpDobPicker.setDate(inviteCPData!!.maskedDate)
            }
        }
        setupUI(binding.parent)
        uiListener()
    }

    private fun setupUI(view: View) {
        // Only the given root view gets the listener, not its children. Returning false leaves the
        // touch unconsumed, so normal handling still runs after the keyboard is closed.
        if (view !is TextInputEditText) view.setOnTouchListener { _: View?, _: MotionEvent? ->
            closeSoftKeyboardIfVisible()
            false
        }
    }

    private fun uiListener() {
        with(binding) {
            edtCpFirstName.addTextChangedListener(this@PIAMInviteCPFragment)
            edtCpLastName.addTextChangedListener(this@PIAMInviteCPFragment)
            edtCpEmail.addTextChangedListener(this@PIAMInviteCPFragment)
            edtCpPhoneNumber.addTextChangedListener(this@PIAMInviteCPFragment)
            edtCpHomeNumber.addTextChangedListener(this@PIAMInviteCPFragment)
            cpDobPicker.addTextChangedListener(this@PIAMInviteCPFragment)

            edtCpEmail.onFocusChangeListener = this@PIAMInviteCPFragment
            edtCpPhoneNumber.onFocusChangeListener = this@PIAMInviteCPFragment
            edtCpHomeNumber.onFocusChangeListener = this@PIAMInviteCPFragment

            // The checked-change listener runs only on later changes, so selectedContactType stays
            // empty until the user picks an option.
            setContactType()

            inviteCpNextButton.setOnClickListener {
                closeSoftKeyboardIfVisible()
                // The model is built at click time from the current fields and from contactValue
                // as the last check left it.
                listener?.onButtonInviteAddCPClick(getInviteCPData())
            }
        }
    }

    private fun getInviteCPData(): PIAMCPInviteRequestModel {
        val inviteData = PIAMCPInviteRequestModel()
        inviteData.apply {
            firstName = getFormInput(binding.edtCpFirstName)
            lastName = getFormInput(binding.edtCpLastName)
            // dob takes the picker's maskedText, while maskedDate below keeps the raw displayed
            // text for restoring the form.
            dob = binding.cpDobPicker.maskedText
            contactType = selectedContactType
            contact = contactValue

            maskedDate = binding.cpDobPicker.text.toString()
        }
        return inviteData
    }

    private fun setContactType() {
        binding.rgEmailMobilePhone.setOnCheckedChangeListener { _, i: Int ->
            when (i) {
                R.id.rb_email -> {
                    // Clearing the other two fields means only the selected kind of contact can
                    // hold text. Each setText fires this fragment's onTextChanged, so the button
                    // state is recomputed.
                    binding.edtCpPhoneNumber.setText("")
                    binding.edtCpHomeNumber.setText("")
                    selectedContactType = "EMAIL"
                    binding.lyEmail.visible()
                    binding.lyPhone.gone()
                    binding.lyHome.gone()
                }

                R.id.rb_phone_number -> {
                    binding.edtCpEmail.setText("")
                    binding.edtCpHomeNumber.setText("")
                    selectedContactType = "PHONE"
                    binding.lyEmail.gone()
                    binding.lyPhone.visible()
                    binding.lyHome.gone()
                }

                R.id.rb_home_number -> {
                    binding.edtCpEmail.setText("")
                    binding.edtCpPhoneNumber.setText("")
                    selectedContactType = "HOMEPHONE"
                    binding.lyEmail.gone()
                    binding.lyPhone.gone()
                    binding.lyHome.visible()
                }
            }
        }
    }

    /**
     * Only onTextChanged acts; the other two TextWatcher callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
        Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Passing false leaves regex checks off for the names; contact fields are always checked
        // with regex inside validationForFieldForBtn.
        binding.inviteCpNextButton.isEnabled = isEnableBtn(false)
    }

    override fun afterTextChanged(s: Editable?) = Unit

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Runs on both gaining and losing focus because hasFocus is ignored. This is the only path
        // that shows the red contact error.
        binding.inviteCpNextButton.isEnabled = validateForm(false)
    }

    override fun onResume() {
        super.onResume()
        // Title and navigation icon are set on every resume, so they come back after another
        // screen has changed them.
        if (activity is RalrolixActivity) {
            with(requireActivity() as RalrolixActivity) {
                supportActionBar?.setTitle(R.string.add_care_partner)
                updateNavigationIcon(false)
            }
        }
    }

    /**
     * An empty field counts as invalid but shows no error. A non-empty field is stored in
     * contactValue, checked with regex, and styled black or red with errorMsg to match the result.
     */
    private fun validationForField(
        ly: TextInputLayout, edt: TextInputEditText,
        type: FieldType, errorMsg: String,
        tvError: TextView
    ): Boolean {
        var isvalidate = false
        if (edt.text.toString().isNotEmpty()) {
            contactValue = edt.text.toString()
            isvalidate = validateFormField(type, contactValue, true)
            if (isvalidate) {
                tvError.gone()
                ly.setDefaultHintTextColor(requireContext().cslBlack())
                ly.setBoxStrokeColorStateList(requireContext().cslInviteStroke())
            } else {
                ly.setDefaultHintTextColor(requireContext().cslRed())
                ly.setBoxStrokeColorStateList(requireContext().cslRed())
                tvError.text = errorMsg
                tvError.visible()
            }
        } else {
            tvError.gone()
            ly.setDefaultHintTextColor(requireContext().cslBlack())
            ly.setBoxStrokeColorStateList(requireContext().cslInviteStroke())
        }
        return isvalidate
    }

    /**
     * Same check as validationForField, but the styling is reset first and never turned red. While
     * typing, the button can stay disabled with no error message until focus changes.
     */
    private fun validationForFieldForBtn(
        ly: TextInputLayout,
        edt: TextInputEditText, type: FieldType, tvError: TextView
    ): Boolean {
        var isvalidate = false
        tvError.gone()
        ly.setDefaultHintTextColor(requireContext().cslBlack())
        ly.setBoxStrokeColorStateList(requireContext().cslInviteStroke())
        if (edt.text.toString().isNotEmpty()) {
            contactValue = edt.text.toString()
            isvalidate = validateFormField(type, contactValue, true)
        }
        return isvalidate
    }

    /**
     * The && chain short-circuits. For example, with an empty first name the date and contact
     * checks never run, so contact error styling and contactValue stay as they were.
     */
    override fun validateForm(checkRegex: Boolean): Boolean {
        return validateFormField(
            FieldType.NON_EMPTY,
            binding.edtCpFirstName.text.toString(),
            checkRegex
        ) && validateFormField(
            FieldType.NON_EMPTY,
            binding.edtCpLastName.text.toString(),
            checkRegex
        ) && validateDate(binding.cpDobPicker) && contactValidation()
    }

    /**
     * Reads the picker's own isValidDate flag; no other date rule is applied here.
     */
    private fun validateDate(customDatePicker: CustomDatePicker): Boolean {
        return customDatePicker.isValidDate
    }

    /**
     * PHONE and HOMEPHONE use the same PHONE_NUMBER rule and differ only in which layout, field
     * and message they use.
     */
    private fun contactValidation(): Boolean {
        return when (selectedContactType) {
            "EMAIL" -> validationForField(
                binding.lyEmail,
                binding.edtCpEmail,
                FieldType.EMAIL,
                getString(R.string.email_invalid),
                binding.tvErrorEmail
            )

            "PHONE" -> validationForField(
                binding.lyPhone,
                binding.edtCpPhoneNumber,
                FieldType.PHONE_NUMBER,
                getString(R.string.invalid_phonenumber),
                binding.tvErrorPhone
            )

            "HOMEPHONE" -> validationForField(
                binding.lyHome,
                binding.edtCpHomeNumber,
                FieldType.PHONE_NUMBER,
                getString(R.string.invalid_homenumber),
                binding.tvErrorHome
            )

            else -> false
        }
    }


    /**
     * Sends the same contact type to the silent checker, so typing never turns a field red.
     */
    private fun contactValidationForBtn(): Boolean {
        return when (selectedContactType) {
            "EMAIL" -> validationForFieldForBtn(
                binding.lyEmail,
                binding.edtCpEmail,
                FieldType.EMAIL,
                binding.tvErrorEmail
            )

            "PHONE" -> validationForFieldForBtn(
                binding.lyPhone,
                binding.edtCpPhoneNumber,
                FieldType.PHONE_NUMBER,
                binding.tvErrorPhone
            )

            "HOMEPHONE" -> validationForFieldForBtn(
                binding.lyHome,
                binding.edtCpHomeNumber,
                FieldType.PHONE_NUMBER,
                binding.tvErrorHome
            )

            else -> false
        }
    }


    /**
     * Same conditions as validateForm except for the last step, which uses the silent contact
     * check.
     */
    private fun isEnableBtn(checkRegex: Boolean): Boolean {
        return validateFormField(
            FieldType.NON_EMPTY,
            binding.edtCpFirstName.text.toString(),
            checkRegex
        ) && validateFormField(
            FieldType.NON_EMPTY,
            binding.edtCpLastName.text.toString(),
            checkRegex
        ) && validateDate(binding.cpDobPicker) && contactValidationForBtn()
    }


    /**
     * Implemented by the host activity, which onAttach picks up, to receive the finished request
     * when Next is tapped.
     */
    interface InviteCPFragmentListener {
        fun onButtonInviteAddCPClick(data: PIAMCPInviteRequestModel)
    }
}
