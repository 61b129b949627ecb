/*
 * Shows the invited care partner's name and reports agreement to the host. newInstance stores the
 * name under "ORIGIN". After the view exists, init reads the name into the text view and wires the
 * completion button. The listener is bound in onAttach only when the host implements
 * InviteCPAgreementFragmentListener, and it is cleared in onDetach, so a click after detach
 * reaches no one.
 */
package com.pe.carepartners.piam.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pe.RalrolixActivity
import com.pe.RalrolixFragment
import com.pe.R
import com.pe.databinding.FragmentPiamInviteCpAgreementBinding

class PIAMInviteCPAgreementFragment : RalrolixFragment() {
	private lateinit var binding: FragmentPiamInviteCpAgreementBinding
	private var listener: InviteCPAgreementFragmentListener? = null
	private var cpName: String? = null

	companion object {
		val TAG: String? = PIAMInviteCPAgreementFragment::class.java.simpleName

		fun newInstance(cpName: String): PIAMInviteCPAgreementFragment {
			val fragment = PIAMInviteCPAgreementFragment()
			val args = Bundle().apply {
				// init reads the name back under this same key.
				putString("ORIGIN" , cpName)
			}
			fragment.arguments = args
			return fragment
		}
	}

	interface InviteCPAgreementFragmentListener {
		fun onInviteCPAgree()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentPiamInviteCpAgreementBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// init needs binding, so it runs only after onCreateView has inflated it.
		init()
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is InviteCPAgreementFragmentListener) {
			listener = context
		}
	}

	/**
	 * Runs on every resume, so the title and icon are set again whenever this screen returns.
	 * Skipped if the host is not a RalrolixActivity.
	 */
	override fun onResume() {
		super.onResume()
		(activity as? RalrolixActivity)?.let { activity ->
			activity.supportActionBar?.setTitle(R.string.add_care_partner)
			activity.updateNavigationIcon(false)
		}
	}

	private fun init() {
		// The default "" applies when the key is absent. If there are no arguments at all, cpName
		// stays null.
		cpName = arguments?.getString("ORIGIN", "")
		binding.tvCpName.text = cpName
		binding.btnCompleteCpInvite.setOnClickListener { listener?.onInviteCPAgree() }
	}

	override fun onDetach() {
		super.onDetach()
		// Dropping the reference keeps the fragment from holding on to an activity it has left.
		listener = null
	}
}
