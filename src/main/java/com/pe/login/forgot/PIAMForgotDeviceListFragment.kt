/*
 * Shows the devices that can receive an access code during a forgot-username or forgot-password
 * flow and reports the chosen one to the host activity. onCreate reads the server response and the
 * forgot type from the arguments. onViewCreated then sets the instruction and button text for that
 * type, wires the clicks and fills the list. Picking a row stores the device and enables the
 * button. Clicking the button passes that device and the response's session id to the host, but
 * only if the host implements ForgotPwdDeviceListListener.
 */
package com.pe.login.forgot

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pe.RalrolixFragment
import com.pe.R
import com.pe.common.AppConstants
import com.pe.databinding.FragmentPiamForgotDeviceListBinding
import com.pe.datamanager.response.piam.Device
import com.pe.datamanager.response.piam.PIAMForgotResponse

class PIAMForgotDeviceListFragment : RalrolixFragment() {

    private var listener: ForgotPwdDeviceListListener? = null
    private var selectedDevice: Device? = null
    private var adapter: PIAMDeviceListAdapter? = null
    private var _binding: FragmentPiamForgotDeviceListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentPiamForgotDeviceListBinding get() = _binding!!

    /**
     * Both lateinit fields are set in onCreate, so init must not run before it; onViewCreated
     * always comes after onCreate.
     */
    private lateinit var deviceList: PIAMForgotResponse

    private lateinit var forgotType: AppConstants.ForgotType

    private fun init() {

        // Any type other than USERNAME, including the PASSWORD default, gets the password wording.
        when (forgotType) {
            AppConstants.ForgotType.USERNAME -> {
                binding.instructions.text = getString(R.string.PIAM_device_list_select_instructions_username)
                binding.btnGetAccessCode.text = getString(R.string.PIAM_send_access_code)
            }
            else -> {
                binding.instructions.text = getString(R.string.PIAM_device_list_select_instructions_password)
                binding.btnGetAccessCode.text = getString(R.string.PIAM_get_access_code)
            }
        }

        uiListener()
        setAdapter()
    }

    private fun uiListener() {
        binding.btnGetAccessCode.setOnClickListener { onGetAccessCodeClick(it) }
        binding.needHelpButton.setOnClickListener { onHelpClick(it) }
    }

    private fun onGetAccessCodeClick(view: View) {
        // Until a row has been picked the click is ignored.
        val selectedDevice = selectedDevice ?: return
        // When the host did not implement the listener, listener is null and nothing is sent.
        listener?.getAccessCode(selectedDevice, deviceList.requiredInput.SESSION_ID)
    }

    private fun onHelpClick(view: View) {
        listener?.onHelpCallSupportClick()
    }

    /**
     * Passed to the adapter as a function reference; each call replaces the previous choice and
     * re-enables the button.
     */
    internal fun onRbSelection(option: Device) {
        this.selectedDevice = option
        binding.btnGetAccessCode.isEnabled = true
    }

    /**
     * Only the first visible entry's options are listed, shown last-to-first: options A, B, C
     * appear as C, B, A. An empty visible list makes index 0 throw.
     */
    private fun setAdapter() {
        adapter =
            PIAMDeviceListAdapter(
                requireContext(), deviceList.visible[0].options.reversed(),
                ::onRbSelection
            )
        binding.rvDeviceListForAccessCode.adapter = adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement the interface leave listener null, which turns both button
        // clicks into no-ops.
        if (context is ForgotPwdDeviceListListener) {
            this.listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 adds the typed getSerializable; older versions use the untyped call. The device
        // list must be present, or its non-null cast throws; a missing forgot type counts as PASSWORD.
        deviceList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireArguments().getSerializable("options_device_list", PIAMForgotResponse::class.java) as PIAMForgotResponse
        else
            requireArguments().getSerializable("options_device_list") as PIAMForgotResponse

        forgotType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        requireArguments().getSerializable("forgot_type", AppConstants.ForgotType::class.java) ?: AppConstants.ForgotType.PASSWORD
                    else
                        requireArguments().getSerializable("forgot_type") as? AppConstants.ForgotType ?: AppConstants.ForgotType.PASSWORD
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPiamForgotDeviceListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be released while the fragment itself stays alive,
        // for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    companion object {
        /**
         * Sets no arguments, and onCreate calls requireArguments, which throws when none are set.
         */
        fun newInstance() = PIAMForgotDeviceListFragment()

        fun newInstance(deviceList: PIAMForgotResponse, forgotType: AppConstants.ForgotType?): PIAMForgotDeviceListFragment {
            val instance = PIAMForgotDeviceListFragment()
            Bundle().apply {
                putSerializable("options_device_list", deviceList)
                // A null type is stored as-is and read back in onCreate as PASSWORD.
                putSerializable("forgot_type", forgotType)
                instance.arguments = this
            }
            return instance
        }
    }
}
