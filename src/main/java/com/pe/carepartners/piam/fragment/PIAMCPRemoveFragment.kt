/*
 * Shows one care partner's details and lets the host activity remove that partner. newInstance
 * stores the partner object in the arguments bundle, and onCreate reads it back into cp. After the
 * view exists, onViewCreated calls init, which calls setUI to fill the name, date of birth and one
 * contact group. setUI also wires the remove button to the listener, which onAttach sets only when
 * the host implements CPRemoveFragmentListener.
 */
package com.pe.carepartners.piam.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pe.RalrolixFragment
import com.pe.databinding.FragmentPiamRemoveCpBinding
import com.pe.datamanager.response.piam.PIAMCPInviteResponse
import com.pe.utils.visible

class PIAMCPRemoveFragment : RalrolixFragment() {
	private lateinit var binding: FragmentPiamRemoveCpBinding
	private lateinit var cp: PIAMCPInviteResponse
	private var listener: CPRemoveFragmentListener? = null

	companion object {
		fun newInstance(cp: PIAMCPInviteResponse): PIAMCPRemoveFragment {
			val fragment = PIAMCPRemoveFragment()
			val args = Bundle()
			// This key must match the one onCreate reads back.
			args.putSerializable("ARGUMENT_CP", cp)
			fragment.arguments = args
			return fragment
		}
	}

	interface CPRemoveFragmentListener{
		fun onRemoveCP(cp: PIAMCPInviteResponse?)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			// API 33 and above use the typed getSerializable, and older versions cast the untyped
			// result. cp is only assigned when arguments exist, so the fragment must be built
			// through newInstance before setUI reads cp.
			cp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getSerializable("ARGUMENT_CP", PIAMCPInviteResponse::class.java)!!
			} else {
				it.getSerializable("ARGUMENT_CP") as PIAMCPInviteResponse
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentPiamRemoveCpBinding.inflate(inflater , container, false)
		return binding.root
	}

	private fun setUI(){
		binding.tvFirstName.text = cp.CAREPARTNER_FIRSTNAME

		binding.tvLastName.text = cp.CAREPARTNER_LASTNAME

		// The stored value is read as MMDDYYYY, so "04151980" becomes "04/15/1980". A null or
		// empty value sets the text to null.
		binding.tvDob.text =  cp.CAREPARTNER_DOB?.takeIf { it.isNotEmpty() }
			?.let { dob ->
				val month = dob.substring(0, 2)
				val day = dob.substring(2, 4)
				val year = dob.substring(4)
				"$month/$day/$year"
			}

		// Both checks ignore case. "PHONE" shows the mobile group and "HOMEPHONE" the home group.
		// Any other value, including null, falls through to the email group.
		if (cp.CAREPARTNER_CONTACT_TYPE.equals("PHONE", true)){
			binding.groupPhone.visible()
			binding.tvMobilePhone.text = cp.CAREPARTNER_CONTACT
		} else if (cp.CAREPARTNER_CONTACT_TYPE.equals("HOMEPHONE", true)) {
			binding.groupHome.visible()
			binding.tvHomePhone.text = cp.CAREPARTNER_CONTACT
		} else {
			binding.groupEmail.visible()
			binding.tvEmail.text = cp.CAREPARTNER_CONTACT
		}

		// If the host never implemented the interface, a click does nothing.
		binding.removeCarePartnerButton.setOnClickListener { listener?.onRemoveCP(cp) }
	}

	fun init(){
		setUI()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		init()
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is CPRemoveFragmentListener)
			listener = context
	}
}
