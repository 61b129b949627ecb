/*
 * Holds one bag entry of an exchange: Gson fills the five fields from the JSON keys named in the
 * SerializedName annotations, and Parcelable lets a Bag be flattened into an Android Parcel and
 * rebuilt. A Parcel carries no field names, so writeToParcel and the Parcel constructor must
 * handle the fields in the same order. Exchange rebuilds its bag list through CREATOR.
 */
package com.pe.datamanager.miniservices.treatments.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Bag implements Parcelable {
    @SerializedName("exchangeBagId") private int exchangeBagId;
    @SerializedName("exchangeId") private String exchangeId;
    @SerializedName("bagTypeId") private int bagTypeId;
    @SerializedName("bagTypeName") private String bagTypeName;
    @SerializedName("quantity") private int quantity;

    public enum BagType {
        YELLOW ,
        GREEN ,
        RED ,
        PURPLE
    }
    /**
     * Reads in exactly the order writeToParcel writes: int, string, int, string, int. Swapping two
     * reads of the same kind would put values in the wrong fields instead of failing.
     */
    protected Bag(Parcel in) {
        exchangeBagId = in.readInt();
        exchangeId = in.readString();
        bagTypeId = in.readInt();
        bagTypeName = in.readString();
        quantity = in.readInt();
    }

    /**
     * Android reads this static field by name to rebuild Bag objects, and newArray serves the
     * creation of typed arrays.
     */
    public static final Creator<Bag> CREATOR = new Creator<Bag>() {
        @Override
        public Bag createFromParcel(Parcel in) {
            return new Bag(in);
        }

        @Override
        public Bag[] newArray(int size) {
            return new Bag[size];
        }
    };

    public int getBagTypeId() {
        return bagTypeId;
    }

    public String getBagTypeName() {
        return bagTypeName;
    }

    public int getExchangeBagId() {
        return exchangeBagId;
    }

    public String getExchangeId() {
        return exchangeId;
    }
    public int getQuantity() {
        return quantity;
    }

    public void setBagTypeId(int bagTypeId) {
        this.bagTypeId = bagTypeId;
    }

    public void setBagTypeName(String bagTypeName) {
        this.bagTypeName = bagTypeName;
    }

    public void setExchangeBagId(int exchangeBagId) {
        this.exchangeBagId = exchangeBagId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(exchangeBagId);
        dest.writeString(exchangeId);
        dest.writeInt(bagTypeId);
        dest.writeString(bagTypeName);
        dest.writeInt(quantity);
    }
}
