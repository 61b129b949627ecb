/*
 * Holds an appointment type (id, mobile description and a patient flag), filled by Gson, by
 * setters or by the constructors, and carried as a Parcel. Identity is the id alone: equals and
 * hashCode ignore the description and the flag. Hash sets and maps therefore treat two objects
 * with the same id as one entry. Because the id has a setter, changing it on an object already
 * stored in a hash set or used as a map key leaves it in the old hash bucket.
 */
package com.pe.datamanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppointmentTypeData implements Parcelable {
	
	@SerializedName ("AppointmentTypeId")
	private int appointmentTypeId;
	@SerializedName ("AppointmentTypeDescriptionMobile")
	private String appointmentTypeDescriptionMobile;
	@SerializedName ("IsPatient")
	private boolean isPatient;
	
	/**
	 * Leaves id at 0, description null and the flag false until setters or Gson fill them.
	 */
	public AppointmentTypeData() {
	}
	
	public AppointmentTypeData( int appointmentTypeId, String appointmentTypeDescriptionMobile, boolean isPatient ) {
		this.appointmentTypeId = appointmentTypeId;
		this.appointmentTypeDescriptionMobile = appointmentTypeDescriptionMobile;
		this.isPatient = isPatient;
	}
	
	/**
	 * Reads id, description and flag byte in writeToParcel order; a nonzero byte means true.
	 */
	private AppointmentTypeData( Parcel in ) {
		appointmentTypeId = in.readInt();
		appointmentTypeDescriptionMobile = in.readString();
		isPatient = in.readByte() != 0;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		dest.writeInt( appointmentTypeId );
		dest.writeString( appointmentTypeDescriptionMobile );
		dest.writeByte( ( byte ) ( isPatient ? 1 : 0 ) );
	}

	@Override
	public boolean equals( Object o ) {
		if ( this == o ) {
			return true;
		}

		// Requires an exact class match, so a subclass instance is never equal to a plain one even
		// with the same id.
		if ( o == null || getClass() != o.getClass() ) {
			return false;
		}

		final AppointmentTypeData that = ( AppointmentTypeData ) o;

		return appointmentTypeId == that.appointmentTypeId;

	}

	@Override
	public int hashCode() {
		// The id itself is the hash, which stays consistent with equals comparing only the id.
		return appointmentTypeId;
	}

	public static final Creator<AppointmentTypeData> CREATOR = new Creator<AppointmentTypeData>() {
		@Override
		public AppointmentTypeData createFromParcel( Parcel in ) {
			return new AppointmentTypeData( in );
		}
		
		@Override
		public AppointmentTypeData[] newArray( int size ) {
			return new AppointmentTypeData[size];
		}
	};
	
	public String getAppointmentTypeDescriptionMobile() {
		return appointmentTypeDescriptionMobile;
	}
	
	public void setAppointmentTypeDescriptionMobile( String appointmentTypeDescriptionMobile ) {
		this.appointmentTypeDescriptionMobile = appointmentTypeDescriptionMobile;
	}
	
	public int getAppointmentTypeId() {
		return appointmentTypeId;
	}
	
	public void setAppointmentTypeId( int appointmentTypeId ) {
		this.appointmentTypeId = appointmentTypeId;
	}
	
	public boolean isPatient() {
		return isPatient;
	}
	
	public void setPatient( boolean patient ) {
		isPatient = patient;
	}
}
