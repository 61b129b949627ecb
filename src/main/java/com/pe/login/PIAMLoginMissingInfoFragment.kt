/*
 * Collects a date of birth plus either an SSN or an MPI, then hands the filled PatientData to the
 * host activity. Each edit to any of the three inputs runs validateForm. That check enables the
 * next button only when the date is valid and the selected identifier passes its length rule. The
 * radio group picks which identifier is shown and checked, and clears the other. Tapping the
 * button hides the keyboard and passes the data to the listener found in onAttach.
 */
package com.pe.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pe.RalrolixActivity
import com.pe.RalrolixFragment
import com.pe.R
import com.pe.databinding.FragmentPiamLoginMissingInfoBinding
import com.pe.datamanager.response.PatientData
import com.pe.utils.gone
import com.pe.utils.visible

class PIAMLoginMissingInfoFragment : RalrolixFragment(), TextWatcher {

    companion object {
        fun newInstance(): PIAMLoginMissingInfoFragment {
            return PIAMLoginMissingInfoFragment()
        }
    }

    private var _binding: FragmentPiamLoginMissingInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding: FragmentPiamLoginMissingInfoBinding get() = _binding!!
    /**
     * Decides which input ssnORMpiValidation checks; any value other than "SSN" makes it check the
     * MPI input.
     */
    private var selectedField = "SSN"
    private var listener: PIAMAddPatientDataFragmentListener? = null

    interface PIAMAddPatientDataFragmentListener {
        fun addPatientMissingData(user: PatientData)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PIAMAddPatientDataFragmentListener) {
            // Stays null if the host activity does not implement the interface, so the next button
            // then only closes the keyboard.
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPiamLoginMissingInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as? RalrolixActivity)?.run {
            showToolBar()
            supportActionBar?.setTitle(R.string.PIAM_verify_personal_info_title)
            updateNavigationIcon(false)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Re-runs the whole form check on every edit. For example, with a valid date, typing the
        // fourth SSN character enables the button, and deleting one disables it again.
        binding.addPatientDataNextButton.isEnabled = validateForm(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun getPatientData(): PatientData {
        val patientData = PatientData().apply {
            DOB = binding.dobPicker.maskedText
            MPI = binding.edtMpi.text.toString()
            // Both identifiers are copied; the one not selected was cleared on switching, so it
            // arrives as an empty string.
            SSN = binding.edtSsn.text.toString()
        }
        return patientData
    }

    private fun init() {
        uiListener()
        ssnOrMpiSelection()
    }

    private fun ssnOrMpiSelection() {
        binding.rgSSNOrMPI.setOnCheckedChangeListener { _, optionId ->
            when (optionId) {
                R.id.rb_ssn -> {
                    // Clearing the hidden input keeps a stale MPI out of the data sent by the next
                    // button.
                    binding.edtMpi.setText("")
                    selectedField = "SSN"
                    binding.ssnTextInputLayout.visible()
                    binding.mpnTextInputLayout.gone()
                }
                R.id.rb_mpi -> {
                    binding.edtSsn.setText("")
                    selectedField = "MPI"
                    binding.ssnTextInputLayout.gone()
                    binding.mpnTextInputLayout.visible()
                }
            }
        }
    }

    // SSN needs exactly 4 characters, MPI at least 7
    private fun ssnORMpiValidation() : Boolean {
        if (selectedField == "SSN") {
            val ssn = getFormInput(binding.edtSsn)!!
            if (ssn.isEmpty() || ssn.length != 4) return false
            return true
        }

        val mpi = getFormInput(binding.edtMpi)!!
        if (mpi.isEmpty() || mpi.length < 7) return false
        return true
    }

    private fun uiListener() {
        binding.apply {
            edtSsn.addTextChangedListener(this@PIAMLoginMissingInfoFragment)
            edtMpi.addTextChangedListener(this@PIAMLoginMissingInfoFragment)
            // The fragment itself watches all three inputs, so onTextChanged cannot tell which one
            // changed and always re-checks everything.
            dobPicker.addTextChangedListener(this@PIAMLoginMissingInfoFragment)
        }

        binding.addPatientDataNextButton.setOnClickListener {
            closeSoftKeyboardIfVisible()
            listener?.addPatientMissingData(getPatientData())
        }
    }

    override fun validateForm(checkRegex: Boolean): Boolean {
        if ( binding.dobPicker.isValidDate() && ssnORMpiValidation()) return true
        return false
    }
}
