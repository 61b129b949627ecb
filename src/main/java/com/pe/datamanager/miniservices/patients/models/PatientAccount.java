/*
 * Holds a patient's account details (user name, last login date, account type and status) and
 * carries them between Android components as a Parcelable, or fills them from a mock JSON object
 * through parseMock. Gson maps the JSON keys in the annotations onto the four fields. The parcel
 * constructor and writeToParcel must agree on field order, and a missing login date travels as -1.
 */
package com.pe.datamanager.miniservices.patients.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.mock.MockParser;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientAccount implements Parcelable, MockParser.IMockObject
{
    @SerializedName("userName")
    private String userName;
    @SerializedName("lastLoginDate")
    private Date lastLoginDate;
    @SerializedName("accountType")
    private String accountType;
    @SerializedName("status")
    private String status;

    /**
     * Reads in the same order writeToParcel writes (string, long, string, string). Changing one
     * order without the other shifts every later field.
     */
    private PatientAccount(Parcel in)
    {
        userName = in.readString();
        final long tempDate = in.readLong();
        // A stored -1 marks a null date, so it is turned back into null here.
        lastLoginDate =  tempDate == -1 ? null : new Date(tempDate);
        accountType = in.readString();
        status = in.readString();
    }

    public PatientAccount()
    {
    }

    public String getAccountType()
    {
        return accountType;
    }

    public Date getLastLoginDate()
    {
        return lastLoginDate;
    }

    public String getStatus()
    {
        return status;
    }

    public String getUserName()
    {
        return userName;
    }
    /**
     * Each key is read with getString, which throws when the key is absent. The catch only logs,
     * so fields set before the failing key keep their new values and later fields keep their old
     * ones.
     */
    @Override
    public void parseMock(final JSONObject object)
    {
        try
        {
            setUserName(object.getString("userName"));
            setLastLoginDate(DateTimeUtil.getDateFromString(object.getString("lastLoginDate")));
            setAccountType(object.getString("accountType"));
            setStatus(object.getString("status"));

        }
        catch (JSONException e)
        {
            e.printStackTrace();
            AppLog.e("Error parsing JSON in " + getClass().getSimpleName() + " class" + e.getMessage());
        }
    }

    public void setAccountType(String accountType)
    {
        this.accountType = accountType;
    }

    public void setLastLoginDate(Date lastLoginDate)
    {
        this.lastLoginDate = lastLoginDate;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(userName);
        // A null date is written as -1 because a long cannot hold null.
        dest.writeLong(lastLoginDate != null ? lastLoginDate.getTime() : -1);
        dest.writeString(accountType);
        dest.writeString(status);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<PatientAccount> CREATOR = new Creator<PatientAccount>() {
        @Override
        public PatientAccount createFromParcel(Parcel in) {
            return new PatientAccount(in);
        }

        @Override
        public PatientAccount[] newArray(int size) {
            return new PatientAccount[size];
        }
    };
}
