/*
 * Groups the labs recorded under one lab name, sortable by that name and passable through an
 * Android Parcel; the name is fixed once built, while the list can be swapped.
 */
package com.pe.datamanager.miniservices.labs.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LabHistory implements Parcelable, Comparable<LabHistory> {

    private final String labName;
    private List<Lab> labs;

    /**
     * Reads in the order writeToParcel writes: name first, then the list rebuilt with Lab.CREATOR.
     */
    protected LabHistory(Parcel in) {
        labName = in.readString();
        labs = in.createTypedArrayList(Lab.CREATOR);
    }

    public static final Creator<LabHistory> CREATOR = new Creator<LabHistory>() {
        @Override
        public LabHistory createFromParcel(Parcel in) {
            return new LabHistory(in);
        }

        @Override
        public LabHistory[] newArray(int size) {
            return new LabHistory[size];
        }
    };

    /**
     * Stores the caller's list itself, not a copy.
     */
    public LabHistory(String labName, ArrayList<Lab> labs) {
        this.labName = labName;
        this.labs = labs;
    }

    /**
     * Case-sensitive String order, so "Zinc" sorts before "calcium"; a null name on either side
     * counts as equal.
     */
    @Override
    public int compareTo(@NotNull LabHistory labHistory) {
        if(this.getLabName() != null && labHistory.getLabName() != null) {
            return this.getLabName().compareTo(labHistory.getLabName());
        }

        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLabName() {
        return labName;
    }

    public List<Lab> getLabs() {
        return labs;
    }

    public void setLabs(List<Lab> labs) {
        this.labs = labs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(labName);
        dest.writeTypedList(labs);
    }
}
