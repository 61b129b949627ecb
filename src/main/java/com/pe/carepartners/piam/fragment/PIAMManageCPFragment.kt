/*
 * Shows the current patient's care partner invites in a list and hands a chosen invite to the host
 * activity. When the view is created, init builds the view model, the lists and the adapter,
 * attaches the LiveData observers and then requests the invites. Each successful response also
 * starts a separate fetch of the patient's care partner records. The invites are then split by
 * whether they have an external ID, and the row list is rebuilt with registered partners first.
 * Selecting a row matches the invite against those records to fill dccCarePartnerID before the
 * listener is called.
 */
package com.pe.carepartners.piam.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pe.RalrolixActivity
import com.pe.RalrolixFragment
import com.pe.R
import com.pe.carepartners.piam.PIAMCPHelper
import com.pe.carepartners.piam.PIAMCPRecyclerAdapter
import com.pe.carepartners.piam.PIAMCPViewModel
import com.pe.carepartners.piam.PIAMCPViewModelListener
import com.pe.databinding.FragmentManageCarePartnersBinding
import com.pe.datamanager.ServiceCallback
import com.pe.datamanager.response.CarePartnersListResponseData
import com.pe.datamanager.response.RalrolixResponse
import com.pe.datamanager.response.piam.PIAMCPInviteResponse
import com.pe.login.parsers.CarePartnerResponseData
import com.pe.login.parsers.PatientResponseData
import com.pe.myhealth.MyHealthFragment
import com.pe.network.NetworkError
import com.pe.utils.gone
import com.pe.utils.visible
import icepick.State

@SuppressLint("NonConstantResourceId")
open class PIAMManageCPFragment : RalrolixFragment(), PIAMCPRecyclerAdapter.CPRecyclerAdapterListener {
    @State
    protected var mCarePartnerViewModels: ArrayList<PIAMCPHelper>? = null

    @State
    protected var mRegisteredCarePartners: ArrayList<PIAMCPInviteResponse>? = null

    @State
    protected var mUnRegisteredCarePartners: ArrayList<PIAMCPInviteResponse>? = null

    private lateinit var binding: FragmentManageCarePartnersBinding

    /**
     * -1 means no list response has been handled since the last refresh; after one it holds the
     * invite count, or 0 for a null or empty response.
     */
    @State
    protected var mCarePartnerCount = -1

    private var cpViewModel: PIAMCPViewModel? = null

    private var mAdapter: PIAMCPRecyclerAdapter? = null

    private var piamCPList: ArrayList<PIAMCPInviteResponse>? = null

    private var mPatientData: PatientResponseData? = null

    private var dccCarePartnerList: ArrayList<CarePartnerResponseData>? = null

    private var listener: ManageCPFragmentListener? = null


    private fun getCPList() {
        showProgressBar()
        cpViewModel?.getCPList()
    }

    private fun getCPListObserver() {
        // Bound to viewLifecycleOwner, so responses are handled only while the fragment's view
        // exists.
        cpViewModel?.cpListResponse?.observe(viewLifecycleOwner) { allDMResponse ->
            dismissProgressBar()
            // Starts the record fetch that fills dccCarePartnerList; until its onSuccess runs,
            // getCarePartnerID finds no match and selection falls back to ID "0".
            loadCarePartners()
            mCarePartnerCount = 0
            if (allDMResponse != null) {
                if (allDMResponse.isNotEmpty()) {
                    piamCPList = allDMResponse
                    mCarePartnerCount = allDMResponse.size
                    for (responseData in allDMResponse) {
                        // A null external ID gives null == 0, which is false, so only an empty
                        // string counts as unregistered; null goes to the registered list.
                        if (responseData.CAREPARTNER_EXTERNALID?.length == 0) {
                            // The lists are non-null here because setup() runs before the
                            // observers are attached.
                            mUnRegisteredCarePartners!!.add(responseData)
                        } else {
                            mRegisteredCarePartners!!.add(responseData)
                        }
                    }
                }
            }
            manageCarePartnerViewModelList()
            mAdapter?.notifyDataSetChanged()
            handleCarePartnersListVisibility()
        }

        cpViewModel?.cpListError?.observe(viewLifecycleOwner) { s ->
            dismissProgressBar()
            handleCarePartnersListVisibility()
            val errorMessage: String? =
                if (TextUtils.isEmpty(s)) getString(R.string.care_partner_load_error) else s
            if (activity != null && isAdded) {
                mAppDialogCreator.showDialog(
                    activity,
                    getString(R.string.error_title),
                    errorMessage,
                    { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() },
                    null,
                    null
                )
            }
        }
    }


    //getting DCC carepartnerID
    private fun getCarePartnerID(cp: PIAMCPInviteResponse): Int? {
        // Finds the first record whose first and last names match the invite, ignoring case, and
        // then checks the contact by type. Any other contact type, or no name match, gives null.
        var carePartnerID: Int? = null
        var carePartnerData: CarePartnerResponseData? = null

        if (dccCarePartnerList != null) {
            carePartnerData = dccCarePartnerList?.firstOrNull { carePartnerData ->
                cp.CAREPARTNER_FIRSTNAME.equals(carePartnerData.firstName, ignoreCase = true) &&
                        cp.CAREPARTNER_LASTNAME.equals(carePartnerData.lastName, ignoreCase = true)
            }
        }
        // Uppercasing lets "phone" or "Email" match the branch labels.
        carePartnerID = when (cp.CAREPARTNER_CONTACT_TYPE?.uppercase()) {
            "PHONE", "HOMEPHONE" -> if (carePartnerData != null) {
                // A phone matches if either string contains the other. For example, invite contact
                // "+15551234567" contains the record's "5551234567", so that record's ID is
                // returned.
                if (cp.CAREPARTNER_CONTACT?.contains(
                        carePartnerData.telNumber,
                        ignoreCase = true
                    ) == true
                ) carePartnerData.carePartnerId
                else if ((cp.CAREPARTNER_CONTACT?.let {
                        carePartnerData.telNumber.contains(
                            it
                        )
                    } == true)
                ) carePartnerData.carePartnerId else null
            } else null

            "EMAIL" -> if (carePartnerData != null)
                // An email must equal the record's emailId exactly, ignoring case.
                if (cp.CAREPARTNER_CONTACT.equals(
                        carePartnerData.emailId,
                        ignoreCase = true
                    )
                )
                    carePartnerData.carePartnerId
                else null
            else null

            else -> null
        }
        return carePartnerID

    }


    private fun handleCarePartnersListVisibility() {
        // The recycler is shown only when there are rows to show; the -1 and loaded cases below
        // set the same views.
        if (!mCarePartnerViewModels!!.isEmpty()) {
            binding.viewNoCarePartners.gone()
            binding.recyclerViewCarePartners.visible()
        } else {
            if (mCarePartnerCount == -1) {
                binding.viewNoCarePartners.visible()
                binding.recyclerViewCarePartners.gone()
            } else {
                binding.viewNoCarePartners.visible()
                binding.recyclerViewCarePartners.gone()
            }
        }
        // Looks up the fragment in R.id.container. If it is a MyHealthFragment, its add button
        // shows while the count is below 3. The -1 loading value also counts as below 3, so the
        // button shows; a count of 3 hides it.
        if (activity is RalrolixActivity) {
            val myHealthFragment = requireActivity().supportFragmentManager
                .findFragmentById(R.id.container) as RalrolixFragment?
            if (myHealthFragment is MyHealthFragment) {
                (myHealthFragment as MyHealthFragment).showAddCarePartnerButton(
                    mCarePartnerCount < 3
                )
            }
        }
    }

    /**
     * setup() needs binding, which onCreateView sets. The observers are attached before
     * refreshData() makes the request.
     */
    private fun init() {
        cpViewModel = PIAMCPViewModel(PIAMCPViewModelListener())
        mPatientData = mSessionStorage.currentPatientDetails
        setup()
        getCPListObserver()
        refreshData()
    }

    private fun loadCarePartners() {
        if (mPatientData != null) {
            mDataManager.getCarePartnersForPatient(
                mPatientData!!.patientId, 0, 15, object : ServiceCallback<
                        RalrolixResponse<CarePartnersListResponseData>, NetworkError> {
                    override fun onSuccess(carePartnersListResponseDataRalrolixResponse: RalrolixResponse<CarePartnersListResponseData>?) {
                        // A null response leaves any earlier dccCarePartnerList in place.
                        dismissProgressBar()
                        if (carePartnersListResponseDataRalrolixResponse != null) {
                            dccCarePartnerList =
                                carePartnersListResponseDataRalrolixResponse.data?.carePartners
                        }
                    }

                    override fun onError(networkError: NetworkError?) {
                        dismissProgressBar()
                    }

                    override fun onPreExecute() {
                        showProgressBar()
                    }
                })
        }
    }

    /**
     * Clears and refills the same list object the adapter received in setup() instead of replacing
     * it. The caller then calls notifyDataSetChanged to show the new rows.
     */
    private fun manageCarePartnerViewModelList() {
        mCarePartnerViewModels!!.clear()
        if (!mRegisteredCarePartners.isNullOrEmpty()) {
            for (responseData in mRegisteredCarePartners!!) {
                val carePartnerViewModel = PIAMCPHelper(responseData)
                mCarePartnerViewModels!!.add(carePartnerViewModel)
            }
        }
        if (!mUnRegisteredCarePartners.isNullOrEmpty()) {
            for (responseData in mUnRegisteredCarePartners!!) {
                val carePartnerViewModel = PIAMCPHelper(responseData)
                mCarePartnerViewModels!!.add(carePartnerViewModel)
            }
        }
    }

    private fun refreshData() {
        // Resets the count to the loading value and empties both split lists, so the next response
        // does not append to the old entries.
        mCarePartnerCount = -1
        mRegisteredCarePartners?.clear()
        mUnRegisteredCarePartners?.clear()
        mAdapter?.notifyDataSetChanged()
        getCPList()
    }

    private fun setup() {
        mCarePartnerViewModels = ArrayList()
        mRegisteredCarePartners = ArrayList()
        mUnRegisteredCarePartners = ArrayList()
        // The adapter gets the list instance that manageCarePartnerViewModelList later refills.
        mAdapter = PIAMCPRecyclerAdapter(mCarePartnerViewModels!!, this, context)
        binding.recyclerViewCarePartners.adapter = mAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onCarePartnerSelected dereferences listener with !!, so selection needs a host that
        // implements ManageCPFragmentListener.
        if (context is ManageCPFragmentListener) {
            listener = context
        }
    }

    override fun onCarePartnerSelected(responseData: PIAMCPInviteResponse) {
        val carePartnerID = getCarePartnerID(responseData)
        if (carePartnerID != null) {
            responseData.dccCarePartnerID = carePartnerID.toString()
        } else {
            // An invite with no matching record is sent on with ID "0".
            responseData.dccCarePartnerID = 0.toString()
        }
        listener!!.onCPSelected(responseData)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Assigned before onViewCreated, where init() and setup() use it.
        binding = FragmentManageCarePartnersBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Forwards the helper to the adapter's animation.
     */
    override fun onTimebombDetonated(carePartner: PIAMCPHelper?) {
        mAdapter!!.animateCarePartnerIn(carePartner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    interface ManageCPFragmentListener {
        fun onCPSelected(cp: PIAMCPInviteResponse)
    }

    companion object {
        val TAG: String = PIAMManageCPFragment::class.java.simpleName

        /**
         * No arguments are set, so the fragment reads its patient from session storage in init().
         */
        fun newInstance(): PIAMManageCPFragment {
            return PIAMManageCPFragment()
        }
    }
}
