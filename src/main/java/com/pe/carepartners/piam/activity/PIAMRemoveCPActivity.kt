/*
 * Removes one care partner, whose PIAMCPInviteResponse arrives as the ARG_CP intent extra. The
 * activity shows PIAMCPRemoveFragment, which reports onRemoveCP; a confirmation dialog then starts
 * removeCPAPI, which sends the record key through PIAMCPViewModel. The removeCPResponse observer
 * either ends the flow or chains into removeCarePartner, which calls the data manager directly for
 * the current patient. Each successful ending shows the same removed toast and finishes; errors
 * show an error dialog and keep the activity open.
 */
package com.pe.carepartners.piam.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import com.pe.RalrolixActivity
import com.pe.R
import com.pe.carepartners.piam.PIAMCPViewModel
import com.pe.carepartners.piam.PIAMCPViewModelListener
import com.pe.carepartners.piam.fragment.PIAMCPRemoveFragment
import com.pe.datamanager.ServiceCallback
import com.pe.datamanager.response.RalrolixResponse
import com.pe.datamanager.response.piam.PIAMCPInviteResponse
import com.pe.dialogs.RalrolixToast
import com.pe.login.UnAuthedActivity
import com.pe.network.NetworkError
import java.util.Locale

/**
 * Removal is a two-step chain: the record-key removal, then a care partner deletion unless
 * dccCarePartnerID is "0" or null.
 */
class PIAMRemoveCPActivity : RalrolixActivity(), UnAuthedActivity, PIAMCPRemoveFragment.CPRemoveFragmentListener {

    /**
     * Read from the intent in init and used by the fragment, the API call and the response
     * observer, so it has to be set before loadFragment runs.
     */
    private lateinit var cp: PIAMCPInviteResponse
    private var cpViewModel: PIAMCPViewModel? = null

    private fun init() {
        if (intent != null) {
            cp = intent.getSerializableExtra(ARG_CP) as PIAMCPInviteResponse
        }
        cpViewModel = PIAMCPViewModel(PIAMCPViewModelListener())

        // After recreation the fragment manager restores the fragment itself, so a new one is
        // added only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) loadFragment()
        removeCPObserver()
    }

    private fun loadFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
            .add(R.id.container, PIAMCPRemoveFragment.newInstance(cp))
            .commit()
    }

    private fun removeCPAPI() {
        showProgressDialog()
        val recordKey: String? = cp.RECORD_KEY
        // Without a record key no request is sent, so the progress dialog opened above is closed
        // right away.
        if (recordKey == null) dismissProgressDialog()

        recordKey?.let {
            cpViewModel?.removeCP(it)
        }
    }

    private fun removeCPObserver() {
        cpViewModel?.removeCPResponse?.observe(this, Observer {
            // A care partner id of "0" or null needs no separate deletion call
            if (cp.dccCarePartnerID != null && cp.dccCarePartnerID != "0") {
                // toInt expects a decimal string, e.g. "42" becomes 42 for the deletion call.
                cp.dccCarePartnerID?.let { removeCarePartner(it.toInt()) }
            } else {
                dismissProgressDialog()
                RalrolixToast.makeText(this, getString(R.string.care_partner_removed), Toast.LENGTH_SHORT, RalrolixToast.ToastType.SUCCESS).show()
                finish()
            }
        })

        // A failure of the first step stops the chain, and the message shown is always the generic
        // delete error.
        cpViewModel?.removeCPError?.observe(this, Observer {
            dismissProgressDialog()
            mAppDialogCreator.showDialog(this, this.getString(R.string.error_title), getString(R.string.care_partner_delete_error),
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null, null)
        })
    }

    private fun removeCarePartner(carePartnerID: Int) {
        // The patient id comes from the session, not from cp; onPreExecute shows the progress
        // dialog again because this call runs as the second step.
        mDataManager.deleteCarePartner(mSessionStorage.currentPatientDetails.patientId, carePartnerID, object : ServiceCallback<RalrolixResponse<Any>, NetworkError> {
            override fun onPreExecute() {
                showProgressDialog()
            }

            override fun onError(networkError: NetworkError?) {
                dismissProgressDialog()

                var errorMessage: String? = null

                // A non-empty server message is preferred; otherwise, including when networkError
                // is null, the generic delete error string is used.
                if (!TextUtils.isEmpty(networkError?.errorMessage)) {
                    errorMessage = networkError?.errorMessage
                } else {
                    errorMessage = getString(R.string.care_partner_delete_error)
                }

                mAppDialogCreator.showDialog(this@PIAMRemoveCPActivity, getString(R.string.error_title),errorMessage,  DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                        null, null)
            }

            override fun onSuccess(response: RalrolixResponse<Any>?) {
                dismissProgressDialog()
                RalrolixToast.makeText(this@PIAMRemoveCPActivity, getString(R.string.care_partner_removed), Toast.LENGTH_SHORT, RalrolixToast.ToastType.SUCCESS).show()
                finish()
            }
        })
    }

    private fun showRemoveAcceptanceDialog(cp: PIAMCPInviteResponse) {
        val title: String = getString(R.string.are_you_sure)
        val message: String = getString(R.string.remove_dialog_description)
        // Both button labels are uppercased with the device locale; the listener passed here runs
        // removeCPAPI, so the API call starts only after confirmation.
        val buttonText2: String = getString(R.string.menu_item_remove).uppercase(Locale.getDefault())
        val buttonText1: String = getString(R.string.cancel).uppercase(Locale.getDefault())

        mAppDialogCreator.getAlertDialogWithCancel(
                this,
                title,
                message,
                buttonText2,
                buttonText1,
                DialogInterface.OnClickListener { _, _ ->
                    removeCPAPI()
                }).show()
    }

    override fun onBackPressed() {
        // The removal fragment is the base screen, so back finishes the activity instead of
        // popping it.
        when(mFragmentManager.findFragmentById(R.id.container)) {
            is PIAMCPRemoveFragment -> finish()

            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container_actionbar)

        init()
    }

    override fun onRemoveCP(cp: PIAMCPInviteResponse?) {
        cp?.let { showRemoveAcceptanceDialog(it) }
    }

    override fun onResume() {
        super.onResume()
        // Toolbar shadow and title are reapplied on every resume.
        showToolbarShadow(true)
        setTitle(R.string.PIAM_care_partner)
    }

    companion object {
        const val ARG_CP = "ARGUMENT_CP"
    }
}
