/*
 * Runs a two-screen invite flow. An invite form fragment, added in onStart, collects a
 * PIAMCPInviteRequestModel and hands it back through onButtonInviteAddCPClick, which keeps it in
 * inviteCPData and swaps in the agreement fragment on the back stack. Agreeing sends that data
 * through PIAMCPViewModel, whose LiveData results are observed from init. A success finishes with
 * RESULT_OK; an error is only logged and the progress dialog closed, which leaves the user on the
 * agreement screen.
 */
package com.pe.carepartners.piam.activity

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import com.pe.RalrolixActivity
import com.pe.R
import com.pe.carepartners.piam.PIAMCPViewModel
import com.pe.carepartners.piam.PIAMCPViewModelListener
import com.pe.carepartners.piam.fragment.PIAMInviteCPAgreementFragment
import com.pe.carepartners.piam.fragment.PIAMInviteCPFragment
import com.pe.datamanager.request.piam.PIAMCPInviteRequestModel
import com.pe.datamanager.response.piam.PIAMCPInviteResponse
import com.pe.login.UnAuthedActivity
import com.pe.utils.AppLog

class PIAMInviteCPActivity : RalrolixActivity(), PIAMInviteCPFragment.InviteCPFragmentListener, PIAMInviteCPAgreementFragment.InviteCPAgreementFragmentListener, UnAuthedActivity {

    var inviteCPData: PIAMCPInviteRequestModel? = null
    private var cpViewModel: PIAMCPViewModel? = null

    private fun init() {
        cpViewModel = PIAMCPViewModel(PIAMCPViewModelListener())
        inviteCPObserver()
    }

    private fun inviteCPObserver() {
        // Both observers are tied to this activity's lifecycle, so results are delivered only
        // while it is at least started; the response body itself is not read.
        cpViewModel?.inviteCPResponse?.observe(this, Observer { response: PIAMCPInviteResponse? ->
            dismissProgressDialog()
            inviteComplete()
        })
        cpViewModel?.inviteCPError?.observe(this, Observer { message: String? ->
            AppLog.e(this.javaClass.name, message)
            dismissProgressDialog()
        })
    }

    private fun inviteComplete() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        // On the form screen, back leaves the activity; on the agreement screen, super pops the
        // back stack and returns to the form.
        when(mFragmentManager.findFragmentById(R.id.container)) {
            is PIAMInviteCPFragment -> finish()

            else -> super.onBackPressed()
        }
    }

    override fun onButtonInviteAddCPClick(data: PIAMCPInviteRequestModel) {
        // Stored before the transaction so onInviteCPAgree has it once the agreement fragment
        // reports consent; that fragment only receives the display name, e.g. "Ann Lee".
        inviteCPData = data
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
            .replace(R.id.container, PIAMInviteCPAgreementFragment.newInstance("${data.firstName} ${data.lastName}"), PIAMInviteCPAgreementFragment.TAG)
            .addToBackStack(null)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container_actionbar)
        // The agreement screen outlives recreation, so the data that it sends does too.
        inviteCPData = savedInstanceState?.getSerializable("inviteCPData") as? PIAMCPInviteRequestModel

        init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("inviteCPData", inviteCPData)
    }

    override fun onInviteCPAgree() {
        showProgressDialog()
        // The request is made only when form data is present.
        inviteCPData?.let {
            cpViewModel?.inviteCP(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // The tag check keeps recreation or a second onStart from stacking another form fragment
        // over the restored one.
        if (mFragmentManager.findFragmentByTag("FRAGMENT_INVITE_CARE_PARTNER") == null) {
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .add(R.id.container, PIAMInviteCPFragment.newInstance(), "FRAGMENT_INVITE_CARE_PARTNER")
                    .commit()
        }
    }
}
