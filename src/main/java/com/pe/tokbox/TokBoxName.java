/*
 * Holds a call participant's first name, last name and roles. It is parsed from and written to
 * JSON with Gson and passed between components as a Parcelable. Equality and hashing use only the
 * formatted full name, so two instances with the same names but different roles or SIP flags
 * compare equal.
 */
package com.pe.tokbox;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TokBoxName implements Parcelable {
    private static final String NAME_FORMAT = "%s %s";
    static final String UNKNOWN_NAME = "UNKNOWN";

    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("Role")
    private List<String> roles;
    /**
     * Has no SerializedName, so Gson maps it by its field name. It is not written to the parcel,
     * so a copy rebuilt from a parcel has it null.
     */
    private Boolean isSipConnection;

    public TokBoxName(String firstName, String lastName, String role) {
        this.firstName = firstName;
        this.lastName = lastName;
        // The single role is stored as an immutable one-item list.
        this.roles = Collections.singletonList(role);
        this.isSipConnection = false;
    }

    private TokBoxName(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        roles = new ArrayList<>();
        in.readList(roles, TokBoxName.class.getClassLoader());
    }

    static TokBoxName fromJson(String data) throws JsonSyntaxException {
        TokBoxName name;
        // Null or empty input gives blank names instead of parsing; getName() then returns a
        // single space.
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            name =  gson.fromJson(data, TokBoxName.class);
            // Parsed JSON never marks a SIP connection; callers set the flag afterwards.
            name.isSipConnection = false;
        } else {
            name = new TokBoxName("","","");
        }
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals;

        if (this == obj) {
            equals = true;
        } else if (obj == null || getClass() != obj.getClass()) {
            equals = false;
        } else {
            TokBoxName name = (TokBoxName) obj;
            equals = getName().equals(name.getName());
        }

        return equals;
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    String getFirstName() {
        return firstName;
    }

    String getLastName() {
        return lastName;
    }

    /**
     * Replaces null names with empty strings in place before formatting. For example, first name
     * "Ann" with a null last name gives "Ann " and leaves lastName as "". As a result, equals
     * treats a null name and an empty one as the same.
     */
    String getName(){
        firstName = firstName == null ? "" : firstName;
        lastName = lastName == null ? "" : lastName;
        return String.format(NAME_FORMAT, firstName, lastName);
    }

    List<String> getRoles() {
        return roles;
    }

    public Boolean getSipConnection() {
        return isSipConnection;
    }

    public void setSipConnection(Boolean sipConnection) {
        isSipConnection = sipConnection;
    }

    String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        // Write order must match the parcel constructor's read order: first name, last name, then
        // roles.
        dest.writeList(roles);
    }

    public static final Creator<TokBoxName> CREATOR = new Creator<TokBoxName>() {
        @Override
        public TokBoxName createFromParcel(Parcel in) {
            return new TokBoxName(in);
        }

        @Override
        public TokBoxName[] newArray(int size) {
            return new TokBoxName[size];
        }
    };
}
