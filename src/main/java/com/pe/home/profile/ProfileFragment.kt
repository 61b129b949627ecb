/*
 * Shows the signed-in user's profile: name, date of birth, email, mobile and home phone are filled
 * from the PIAM user info held in session storage, and each field is shown only when it has a
 * value. The session's current role picks the layout. Patients also get an insurance card and, for
 * the HOME_PD modality, a medical ID card. Clicks on those card headers go to the host activity
 * through ProfileFragmentListener. A single button drives phone editing: its label switches
 * between edit and save, and saving sends an E.164 number, refreshes the care partner details and
 * asks for opt-in.
 */
package com.pe.home.profile

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pe.RalrolixActivity
import com.pe.RalrolixFragment
import com.pe.R
import com.pe.common.AppConstants
import com.pe.databinding.FragmentEditProfileBinding
import com.pe.datamanager.ServiceCallback
import com.pe.datamanager.response.RalrolixResponse
import com.pe.datamanager.response.PIAMUserInfoResponse
import com.pe.login.parsers.CarePartnerResponseData
import com.pe.login.parsers.PatientResponseData
import com.pe.myhealth.MyHealthCardType
import com.pe.network.NetworkError
import com.pe.utils.PhoneNumberTextWatcher
import com.pe.utils.gone
import com.pe.utils.visible
import com.pe.views.CardHeaderView

/**
 * The fragment registers itself as the card header listener in setInsuranceView and
 * setMedicalIdView, so header clicks come back to onCardHeaderClick.
 */
@SuppressLint("NonConstantResourceId")
class ProfileFragment : RalrolixFragment(), View.OnKeyListener, CardHeaderView.CardHeaderViewListener {

    /**
     * This is set only in onAttach, and only when the host context implements
     * ProfileFragmentListener. Otherwise it stays null, and the safe calls in onCardHeaderClick do
     * nothing.
     */
    private var listener: ProfileFragmentListener? = null
    private var patientData: PatientResponseData? = null
    /**
     * This is assigned at the start of onCreateView. Any method that touches views before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEditProfileBinding
    /**
     * The save branch in uiListeners dereferences this with !!, so it must be set before the
     * button reaches its save label. notifyLocaleChanged returns early while it is null.
     */
    private var mPhoneNumberTextWatcher: PhoneNumberTextWatcher? = null
    /**
     * setupView captures this before it makes the phone field transparent. The edit branch in
     * uiListeners puts it back so the field looks editable again.
     */
    private var editTextDefaultBackground: Drawable? = null
    private var carePartnerResponse: CarePartnerResponseData? = null
    /**
     * populateFormWithData dereferences this with !!, so both role branches in
     * currentRoleProfileView need it to be non-null by the time they run.
     */
    private var piamUserInfoResponse: PIAMUserInfoResponse? = null

    fun notifyLocaleChanged(oldCountry: String?, newCountry: String?) {
        // The current number is read in terms of the old country before the field is rewritten,
        // and an empty result shows the unknown placeholder. Without mPhoneNumberTextWatcher the
        // field is left as it is.
        val number = mPhoneNumberTextWatcher?.getPhoneNumber(oldCountry) ?: return
        if (TextUtils.isEmpty(number)) {
            binding.profilePhoneText.setText(getText(R.string.unknown))
        } else {
            binding.profilePhoneText.setText(number)
        }
    }

    /**
     * The listener is captured here because a fragment is attached to its host context before
     * onCreateView runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ProfileFragmentListener) {
            listener = context
        }
    }

    /**
     * Only INSURANCE and MEDICAL_ID trigger navigation. Null and every other card type are
     * ignored.
     */
    override fun onCardHeaderClick(cardType: MyHealthCardType?) {
        when (cardType) {
            MyHealthCardType.INSURANCE -> {
                listener?.navigateToInsuranceWebViewFragment()
            }

            MyHealthCardType.MEDICAL_ID -> {
                listener?.navigateToMedicalIdWebViewFragment()
            }

            else -> {}
        }
    }

    /**
     * The host activity implements this interface, and onAttach checks for it with an is test.
     */
    interface ProfileFragmentListener {
        fun navigateToInsuranceWebViewFragment()
        fun navigateToMedicalIdWebViewFragment()
    }


    /**
     * The order matters. The binding must exist before setupView makes fields read-only and
     * installs listeners, and the role-specific fill runs last so it can show or hide what
     * setupView prepared.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        setupView()
        patientData = mSessionStorage.currentPatientDetails
        piamUserInfoResponse = mSessionStorage?.piamUserInfoResponse
        // When the session has no current role, nothing is filled and the fields keep their layout
        // defaults.
        mSessionStorage?.currentAppRole?.let { currentRoleProfileView(it) }

        return binding.root
    }

    // Pre-fills the phone field with the default country code when it gains focus
    private val onFocusListener =
        View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // For example, if the configured code is 44 and the field holds "0207", the text
                // does not start with "+44" at index 0. The whole text is replaced by "+44" and
                // the cursor moves to position 3. If the text already starts with the prefix, it
                // is left alone.
                val countryCode = "+" + mConfigurationManager.defaultCountryCode
                if (binding.profilePhoneText.text.toString().indexOf(countryCode, 0, false) != 0) {
                    binding.profilePhoneText.setText(countryCode)
                    binding.profilePhoneText.setSelection(countryCode.length)
                }
            }
        }

    /**
     * Only CARE_PARTNER and PATIENT change the screen, and each does so only when the matching
     * session details are non-null.
     */
    private fun currentRoleProfileView(currentAppRole: AppConstants.AppRole) {
        when (currentAppRole) {
            AppConstants.AppRole.CARE_PARTNER -> {
                if (mSessionStorage.currentCPdetails != null) {
                    carePartnerResponse = mSessionStorage.currentCPdetails
                    populateFormWithData(piamUserInfoResponse)
                    // Care partners never see the insurance card. The medical ID card keeps its
                    // layout visibility.
                    binding.insuranceCardView.gone()
                }
            }

            AppConstants.AppRole.PATIENT -> {
                if (mSessionStorage.currentPatientDetails != null) {
                    patientData = mSessionStorage.currentPatientDetails
                    populateFormWithData(piamUserInfoResponse)
                    binding.insuranceCardView.visible()
                    setInsuranceView()
                    setMedicalIdView()

                    // The match is case-sensitive, and a null modality compares unequal to
                    // "HOME_PD", so the medical ID card is hidden in that case.
                    if (piamUserInfoResponse?.modality.equals("HOME_PD", ignoreCase = false)) {
                        binding.medicalIdCardView.visible()
                        // The bottom margin is set to 0 through the card's MarginLayoutParams, and
                        // the params are assigned back so the view lays itself out again.
                        val param =
                            binding.medicalIdCardView.layoutParams as ViewGroup.MarginLayoutParams
                        param.bottomMargin = 0
                        binding.medicalIdCardView.layoutParams = param
                    } else {
                        binding.medicalIdCardView.gone()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Reloads the care partner details after a phone change and stores them in session storage.
     * Nothing happens on error.
     */
    private fun getCarePartnerInfo(carePartnerId: Int) {
        mDataManager.getCarePartnerDetails(
            carePartnerId,
            object :
                ServiceCallback<RalrolixResponse<CarePartnerResponseData>, NetworkError> {
                override fun onPreExecute() {
                }

                override fun onSuccess(response: RalrolixResponse<CarePartnerResponseData>?) {
                    if (response != null) {
                        // A null response leaves the stored details unchanged. The edit button is
                        // re-enabled and shown in either case.
                        mSessionStorage.currentCPdetails = response.data
                    }
                    binding.editPhoneNumberButton.isEnabled = true
                    binding.editPhoneNumberButton.visibility = View.VISIBLE
                }

                override fun onError(networkError: NetworkError?) {
                }
            })
    }

    /**
     * The watcher is removed before the placeholder is written, so setting the "unknown" text does
     * not fire the watcher's callbacks. When editable is true, the button gets the edit label,
     * which uiListeners treats as the start of editing.
     */
    private fun handleMissingPhoneNumber(editable: Boolean) {
        binding.profilePhoneTextInputLayout.visibility = View.VISIBLE
        binding.profilePhoneText.removeTextChangedListener(mPhoneNumberTextWatcher)
        binding.profilePhoneText.visibility = View.VISIBLE
        binding.profilePhoneText.setText(getText(R.string.unknown))
        if (editable) {
            binding.editPhoneNumberButton.setText(getText(R.string.profile_edit_phone_number))
        }
    }

    /**
     * Each section uses the same rule: a non-empty value shows its layout and fills the text, and
     * an empty or null value hides the whole layout.
     */
    @SuppressLint("SetTextI18n")
    private fun populateFormWithData(data: PIAMUserInfoResponse?) {
        binding.profileNameText.setText("${data!!.name?.given} ${data.name?.family}")
        if (!TextUtils.isEmpty(data.dob)) {
            binding.profileDobTextInputLayout.visible()
            binding.profileDobText.setText(
                mDateTimeUtil.getLocalizedDateFormatLong(data.dob, context)
            )
        } else {
            binding.profileDobTextInputLayout.gone()
        }

        if (!TextUtils.isEmpty(data.email)) {
            binding.profileEmailTextInputLayout.visible()
            binding.profileEmailText.setText(data.email)
        } else {
            binding.profileEmailTextInputLayout.gone()
        }

        if (!TextUtils.isEmpty(data.mobilePhone)) {
            binding.profilePhoneLy.visible()
            binding.profilePhoneTextInputLayout.visibility = View.VISIBLE
            // Numbers without a leading "+" are read as US numbers, and a number that cannot be
            // parsed is shown as stored. For example, "+12025550123" formats in NATIONAL style as "(202)
            // 555-0123".
            val formattedPhone = try {
                val phone = mPhoneNumberUtil.parse(data.mobilePhone, "US")
                mPhoneNumberUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            } catch (e: NumberParseException) {
                data.mobilePhone
            }
            binding.profilePhoneText.setText(formattedPhone)
        } else {
            binding.profilePhoneLy.gone()
        }

        // The home phone follows the same parsing and fallback rules as the mobile number above.
        if (!TextUtils.isEmpty(data.primaryPhone)) {
            binding.homePhoneLy.visible()
            binding.profileHomePhoneText.visibility = View.VISIBLE
            val formattedHomePhone = try {
                val homePhone = mPhoneNumberUtil.parse(data.primaryPhone, "US")
                mPhoneNumberUtil.format(homePhone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            } catch (e: NumberParseException) {
                data.primaryPhone
            }
            binding.profileHomePhoneText.setText(formattedHomePhone)
        } else {
            binding.homePhoneLy.gone()
        }

        // Every fill ends with the edit section hidden and the phone button disabled and gone. In
        // the shown code, only the success callback in getCarePartnerInfo brings the button back.
        binding.editProfileInformation.gone()
        binding.editPhoneNumberButton.isEnabled = false
        binding.editPhoneNumberButton.visibility = View.GONE
    }

    private fun populateFormWithDataCP(data: PIAMUserInfoResponse?) {
        binding.profileNameText.setText("${data!!.name?.given} ${data.name?.family}")
        if (!TextUtils.isEmpty(data.dob)) {
            binding.profileDobTextInputLayout.visible()
            binding.profileDobText.setText(
                mDateTimeUtil.getLocalizedDateFormatLong(data.dob, context)
            )
        } else {
            binding.profileDobTextInputLayout.gone()
        }

        if (!TextUtils.isEmpty(data.email)) {
            binding.profileEmailTextInputLayout.visible()
            binding.profileEmailText.setText(data.email)
        } else {
            binding.profileEmailTextInputLayout.gone()
        }

        if (!TextUtils.isEmpty(data.mobilePhone)) {
            binding.profilePhoneLy.visible()
            binding.profilePhoneText.setText(data.mobilePhone)
        } else {
            binding.profilePhoneLy.gone()
        }

        if (!TextUtils.isEmpty(data.primaryPhone)) {
            binding.homePhoneLy.visible()
            binding.profileHomePhoneText.setText(data.primaryPhone)
        } else {
            binding.homePhoneLy.gone()
        }

        if (data.mobilePhone != null) {
            binding.profilePhoneTextInputLayout.visibility = View.VISIBLE
            try {
                val country = mLocaleUtil.getSavedLocalle().country
                val localOrForrignNumber = mPhoneNumberUtil.parse(data.mobilePhone, country)
                val phoneNumberParts = mLocaleUtil.prependWhileNotFocused +
                        mPhoneNumberUtil.format(
                            localOrForrignNumber,
                            PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                        )
                binding.profilePhoneText.setText(phoneNumberParts)
                binding.editPhoneNumberButton.isEnabled = true
                binding.editPhoneNumberButton.text = getText(R.string.profile_edit_phone_number)


            } catch (e: NumberParseException) {
                handleMissingPhoneNumber(true)
            }
        } else {
            handleMissingPhoneNumber(true)
        }
        binding.editPhoneNumberButton.isEnabled = false
        binding.editPhoneNumberButton.gone()
    }

    /**
     * Builds the insurance header from string and color resources. Because this fragment is the
     * listener, its clicks arrive in onCardHeaderClick as INSURANCE.
     */
    private fun setInsuranceView() {
        binding.insuranceCardHeaderView.setupView(
            R.string.insurance_header,
            R.string.insurance_shield,
            R.color.primary_blue,
            0,
            MyHealthCardType.INSURANCE,
            mSessionStorage
        )
        binding.insuranceCardHeaderView.setCardHeaderViewListener(this)
    }

    /**
     * Same setup as setInsuranceView, but for the medical ID card. Its clicks arrive as
     * MEDICAL_ID.
     */
    private fun setMedicalIdView() {
        binding.medicalIdCardHeaderView.setupView(
            R.string.medical_id_header,
            R.string.medical_id,
            R.color.primary_blue,
            0,
            MyHealthCardType.MEDICAL_ID,
            mSessionStorage
        )
        binding.medicalIdCardHeaderView.setCardHeaderViewListener(this)
    }


    /**
     * Name, date of birth, email and home phone are made read-only by removing focus and the key
     * listener. The phone field is only disabled, so the edit button can turn it back into an
     * editable field later.
     */
    private fun setupView() {
        binding.profileNameText.isFocusable = false
        binding.profileNameText.isFocusableInTouchMode = false
        binding.profileNameText.keyListener = null

        binding.profileDobText.isFocusable = false
        binding.profileDobText.isFocusableInTouchMode = false
        binding.profileDobText.keyListener = null

        binding.profileEmailText.isFocusable = false
        binding.profileEmailText.isFocusableInTouchMode = false
        binding.profileEmailText.keyListener = null

        binding.profilePhoneText.isFocusableInTouchMode = false
        binding.profilePhoneText.isEnabled = false

        binding.profileHomePhoneText.isFocusable = false
        binding.profileHomePhoneText.isFocusableInTouchMode = false
        binding.profileHomePhoneText.keyListener = null

        // The background must be read before setBackgroundColor replaces it, or the editable look
        // could not be restored.
        editTextDefaultBackground = binding.profilePhoneText.background
        binding.profilePhoneText.setBackgroundColor(
            ResourcesCompat.getColor(resources, R.color.transparent, null)
        )
        binding.profilePhoneText.onFocusChangeListener = this.onFocusListener
        uiListeners()
    }

    /**
     * The positive button sends the opt-in for the care partner id currently in session storage,
     * then dismisses the dialog. The dialog is opened after a successful phone update.
     */
    private fun showOptInDialog() {
        val optStatusDialog = mAppDialogCreator.getAlertDialogWithCancel(
            context,
            getString(R.string.profile_dialog_opt_in_title),
            getString(R.string.profile_dialog_opt_in_message),
            getString(R.string.profile_dialog_positive_button),
            getString(R.string.profile_dialog_negative_button),
            { dialog, _ ->
                carePartnerOptIn(mSessionStorage.currentCPdetails.carePartnerId)
                dialog.dismiss()
            })
        optStatusDialog.show()
    }

    /**
     * Sends the opt-in request through mDataManager. The screen is not updated on any outcome.
     */
    private fun carePartnerOptIn(carePartnerId: Int) {
        mDataManager.doSettingsCarePartnerOptIn(carePartnerId, object : ServiceCallback<Any, NetworkError> {
            override fun onPreExecute() {}

            override fun onSuccess(response: Any?) {}

            override fun onError(networkError: NetworkError?) {}

        })
    }

    /**
     * The button's label serves as its state. It is compared case-insensitively with the edit and
     * save strings, and a label that matches neither makes a click do nothing.
     */
    private fun uiListeners() {
        binding.editPhoneNumberButton.setOnClickListener {
            val editBtnText = binding.editPhoneNumberButton.text.toString()

            if (editBtnText.equals(getString(R.string.profile_edit_phone_number), true)) {
                // Moves the cursor to the end of the existing number so typing continues after it.
                binding.profilePhoneText.setSelection(binding.profilePhoneText.text.length)
                binding.profilePhoneText.background = editTextDefaultBackground
                binding.profilePhoneText.isEnabled = true
                binding.profilePhoneText.isFocusableInTouchMode = true
                binding.profilePhoneText.isFocusable = true
                binding.profilePhoneText.requestFocus()
                binding.editPhoneNumberButton.text =
                    getText(R.string.profile_save_phone_number)
                binding.editPhoneNumberButton.isEnabled = true
                //open keyboard
                (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            } else if (editBtnText.equals(getString(R.string.profile_save_phone_number), true)) {
                // An invalid number shows the error and the status icon and disables the button.
                // The button keeps its save label, so the user cannot submit until something
                // re-enables it.
                if (mPhoneNumberTextWatcher!!.isValidE164()) {
                    val phoneNumberE164 = mPhoneNumberTextWatcher!!.e164
                    updateCarePartnerPhoneNumber(phoneNumberE164!!)
                } else {
                    val invalidPhoneNumber = getString(R.string.profile_invalid_phone_number)
                    binding.profilePhoneTextInputLayout.error = invalidPhoneNumber
                    binding.statusIndicatorIcon.visibility = View.VISIBLE
                    binding.editPhoneNumberButton.isEnabled = false
                }
            }
        }
    }

    /**
     * The new number is compared with the stored telNumber ignoring case. If they are equal, no
     * request is sent and the screen simply leaves edit mode. Otherwise the number is sent, and on
     * success the details are reloaded and the opt-in dialog opens.
     */
    private fun updateCarePartnerPhoneNumber(phoneNumberE164: String) {
        if (!phoneNumberE164.equals(
                mSessionStorage.currentCPdetails.telNumber,
                true
            )
        ) {
            mDataManager.editCarePartnerPhone(
                mSessionStorage.currentCPdetails.carePartnerId,
                phoneNumberE164,
                object : ServiceCallback<RalrolixResponse<Any>, NetworkError> {
                    override fun onPreExecute() {
                    }

                    override fun onSuccess(response: RalrolixResponse<Any>?) {
                        binding.statusIndicatorIcon.visibility = View.GONE
                        binding.profilePhoneTextInputLayout.error = null
                        binding.profilePhoneText.setBackgroundColor(
                            ResourcesCompat.getColor(resources, R.color.transparent, null)
                        )
                        binding.profilePhoneText.isEnabled = false
                        binding.profilePhoneText.isFocusableInTouchMode = false
                        binding.profilePhoneText.isFocusable = false
                        binding.editPhoneNumberButton.text = getText(R.string.profile_edit_phone_number)
                        binding.editPhoneNumberButton.isEnabled = true
                        // The reload re-enables and shows the edit button when it completes. The
                        // dialog opens straight away, without waiting for the reload.
                        getCarePartnerInfo(mSessionStorage.currentCPdetails.carePartnerId)
                        showOptInDialog()
                    }

                    // The field stays enabled so the user can correct the number. The server's
                    // message appears only when an error object arrives. The button keeps its save
                    // label but is disabled.
                    override fun onError(networkError: NetworkError?) {
                        binding.statusIndicatorIcon.visibility = View.VISIBLE
                        binding.profilePhoneText.isEnabled = true
                        if (networkError != null) {
                            binding.profilePhoneTextInputLayout.error = networkError.errorMessage
                        }
                        binding.editPhoneNumberButton.text =
                            getText(R.string.profile_save_phone_number)
                        binding.editPhoneNumberButton.isEnabled = false
                    }

                })
        } else {
            // This resets the screen to the same read-only state as a successful save, without any
            // network call.
            binding.statusIndicatorIcon.visibility = View.GONE
            binding.profilePhoneTextInputLayout.error = null
            binding.profilePhoneText.setBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.transparent, null)
            )
            binding.profilePhoneText.isEnabled = false
            binding.profilePhoneText.isFocusableInTouchMode = false
            binding.profilePhoneText.isFocusable = false
            binding.editPhoneNumberButton.text = getText(R.string.profile_edit_phone_number)
            binding.editPhoneNumberButton.isEnabled = true
        }
    }

    /**
     * This runs on each resume, so the title and navigation icon are set again when the user
     * returns to this fragment.
     */
    override fun onResume() {
        super.onResume()
        // The title and navigation icon are set only when the host is a RalrolixActivity.
        if (activity is RalrolixActivity) {
            val ralrolixActivity = activity as RalrolixActivity
            val actionBar = ralrolixActivity.supportActionBar
            actionBar?.setTitle(R.string.my_information)
            ralrolixActivity.updateNavigationIcon(true)
        }
    }

    /**
     * Only the release of the back key is handled: it is passed to the activity's back handling
     * and reported as consumed. Key presses and all other keys return false, so they go on to
     * default handling.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                requireActivity().onBackPressed()
                return true
            }
        }
        return false
    }

    /**
     * The factory takes no arguments because onCreateView reads all data from session storage.
     */
    companion object {
        @JvmStatic
        fun newInstance() = ProfileFragment()
    }
}
