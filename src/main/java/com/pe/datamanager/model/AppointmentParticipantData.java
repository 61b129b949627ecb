/*
 * Holds one appointment participant read from JSON through Gson field names and passed between
 * Android components as a Parcel. The Parcel constructor must read fields in the order
 * writeToParcel writes them: participant id, name, role array, id, type, status. Only status can
 * change after construction, through setStatus. getRolesAsCommaSeparatedString turns the role
 * array into one display string.
 */
package com.pe.datamanager.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.annotations.SerializedName;

public class AppointmentParticipantData implements Parcelable {
	
	@SerializedName( "AppointmentParticipantId" )
	private final int appointmentParticipantId;
	@SerializedName( "Name" )
	private final String name;
	@SerializedName( "Role" )
	private final String[] role;
	@SerializedName( "Id" )
	private final int id;
	@SerializedName( "Type" )
	private final String type;
	@SerializedName( "Status" )
	private int status;
	
	public AppointmentParticipantData( final int appointmentParticipantId, final String name, final String[] role, final int id, final String type, final int status ) {
		this.appointmentParticipantId = appointmentParticipantId;
		this.name = name;
		this.role = role;
		this.id = id;
		this.type = type;
		this.status = status;
	}
	
	/**
	 * Rebuilds from a Parcel. If the read order stops matching writeToParcel, every later field
	 * shifts and gets the wrong value.
	 */
	private AppointmentParticipantData( Parcel in ) {
		appointmentParticipantId = in.readInt();
		name = in.readString();
		role = in.createStringArray();
		id = in.readInt();
		type = in.readString();
		status = in.readInt();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		dest.writeInt( appointmentParticipantId );
		dest.writeString( name );
		dest.writeStringArray( role );
		dest.writeInt( id );
		dest.writeString( type );
		dest.writeInt( status );
	}
	
	/**
	 * Android uses this CREATOR to rebuild single instances and typed arrays from a Parcel.
	 */
	public static final Creator<AppointmentParticipantData> CREATOR = new Creator<AppointmentParticipantData>() {
		@Override
		public AppointmentParticipantData createFromParcel( Parcel in ) {
			return new AppointmentParticipantData( in );
		}
		
		@Override
		public AppointmentParticipantData[] newArray( int size ) {
			return new AppointmentParticipantData[size];
		}
	};
	
	public int getAppointmentParticipantId() {
		return appointmentParticipantId;
	}
	
	public int getId() {
		return id;
	}
	
	public String getParticipantName() {
		return name;
	}
	
	public String[] getRole() {
		return role;
	}
	
	/**
	 * Joins role names with ", " and keeps the first occurrence of each in array order. A null
	 * array or an empty one gives "". Example: ["Nurse","Doctor","Nurse"] builds "Nurse, Doctor,
	 * ", then the trailing two characters are cut, giving "Nurse, Doctor".
	 */
	public String getRolesAsCommaSeparatedString() {
		if ( null == role ) {
			return "";
		}
		
		StringBuilder rolesCommaSeparated = new StringBuilder();
		Set<String> addedRoles = new HashSet<>();
		for ( String currentRole : role ) {
			// Repeats are found by comparing whole array entries with those already added.
			if ( addedRoles.add( currentRole ) ) {
				rolesCommaSeparated.append( currentRole ).append( ", " );
			}
		}
		String result = "";
		// Trims only when something was appended, so the substring end can never go negative on an
		// empty builder.
		if ( !TextUtils.isEmpty( rolesCommaSeparated ) ) {
			result = rolesCommaSeparated.substring( 0, rolesCommaSeparated.length() - 2 );
		}
		
		return result;
	}
	
	public int getStatus() {
		return status;
	}
	
	public void setStatus( final int status ) {
		this.status = status;
	}
}
