/*
 * Holds the register-account request fields as mutable strings, each defaulting to empty, so a
 * caller can set only the fields it has and compare copies by value.
 */
package com.pe.datamanager.request.piam

data class PIAMRegisterCPAccountRequestModel (
  var type:String = "",
  var patientFirstName:String = "", var patientLastName:String = "", var patientDob:String = "",
  var cpFirstName:String = "", var cpLastName:String = "", var cpDob:String = "", var cpEmail:String = "", var cpPhone:String = "", var cpHomePhone:String = "",
  var username:String = "", var password:String = "",
  var state :String = "", var clientID:String = "" , var externalID :String = "" , var patientExternalID : String = ""
)
