package com.pe.datamanager.request.piam

/**
 * Request model used while register the account
 */
data class PIAMRegisterAccountRequestModel(
    var clientID: String = "",
    var dob: String = "",
    var externalID: String = "",
    var firstName: String = "",
    var homePhone: String = "",
    var lastName: String = "",
    var password: String = "",
    var phone: String = "",
    var ssn: String = "",
    var state: String = "",
    var type: String = "",
    var username: String = "",
    var email: String = "",

    var mpi:String = ""

    )
