/*
 * Wraps the outage list received from the server and answers which outage of a given type is
 * active now. getDownOutage and getPlannedOutage both go through one filter that keeps outages of
 * that type whose window contains the current time, then picks the one with the earliest start.
 * The list can be written to and read from a Parcel, and mockResponse builds a two-item list from
 * a bundled file with windows made current.
 */
package com.pe.datamanager.announcements;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.pe.datamanager.announcements.models.Outage;
import com.pe.datamanager.announcements.models.OutageDetails;
import com.pe.datamanager.mock.MockParser;
import com.pe.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CurrentOutagesResponse implements Parcelable {

    private List<Outage> outages;

    public CurrentOutagesResponse(List<Outage> outages) {
        this.outages = outages;
    }

    /**
     * Reads the list back in the order writeToParcel wrote it; the Outage class loader lets
     * readList rebuild each element.
     */
    private CurrentOutagesResponse(Parcel in) {
        outages = new ArrayList<>();
        in.readList(outages, Outage.class.getClassLoader());
    }

    public static final Creator<CurrentOutagesResponse> CREATOR = new Creator<CurrentOutagesResponse>() {
        @Override
        public CurrentOutagesResponse createFromParcel(Parcel in) {
            return new CurrentOutagesResponse(in);
        }

        @Override
        public CurrentOutagesResponse[] newArray(int size) {
            return new CurrentOutagesResponse[size];
        }
    };

    @Nullable
    private Outage filterLastOutage(OutageDetails.OutageType type) {
        Date now = new Date();
        ArrayList<Outage> filteredOutages = new ArrayList<>();
        for(Outage outage : outages) {
            // Both bounds are strict, so an outage that starts or ends at exactly the current
            // millisecond is left out.
            if(outage.getDetails().getType() == type &&
                    outage.getStartDate().before(now) &&
                    outage.getEndDate().after(now)) {
                filteredOutages.add(outage);
            }
            // The list is re-sorted on each pass; the order after the loop is ascending start
            // date, via Outage.compareTo.
            Collections.sort(filteredOutages);
        }
        if(filteredOutages.size() > 0){
            return filteredOutages.get(0);
        }
        return null;
    }

    /**
     * Builds a response from the bundled mock file, holding the first DOWN outage and the first
     * PLANNED outage in that order. Both get a window from now to five days ahead, so the filter
     * above treats them as active.
     */
    public static CurrentOutagesResponse mockResponse(Context context) {
        MockParser mockParser = new MockParser(context,
                "mock/mock_outages.json", true);
        ArrayList<Outage> mockOutages = mockParser.parseJSONList("results", Outage.class);
        Date dtStart = new Date();
        // Five days are added to the day of year, so the window runs now to now plus five days.
        Date dtEnd = DateTimeUtil.getDateByAddDateComponent(dtStart,
                Calendar.DAY_OF_YEAR, 5);
        ArrayList<Outage> downOutages = new ArrayList<>();
        for (Outage outage : mockOutages) {
            if(outage.getDetails().getType() == OutageDetails.OutageType.DOWN){
                outage.setStartDate(dtStart);
                outage.setEndDate(dtEnd);
                downOutages.add(outage);
            }
        }
        ArrayList<Outage> plannedOutages = new ArrayList<>();
        for (Outage outage : mockOutages) {
            if(outage.getDetails().getType() == OutageDetails.OutageType.PLANNED){
                outage.setStartDate(dtStart);
                outage.setEndDate(dtEnd);
                plannedOutages.add(outage);
            }
        }
        List<Outage> outages = new ArrayList<>();
        // The mock file must contain at least one outage of each type, or get(0) throws
        // IndexOutOfBoundsException.
        outages.add(downOutages.get(0));
        outages.add(plannedOutages.get(0));
        return new CurrentOutagesResponse(outages);
    }

    public Outage getDownOutage() {
       return filterLastOutage(OutageDetails.OutageType.DOWN);
    }

    public Outage getPlannedOutage() {
        return filterLastOutage(OutageDetails.OutageType.PLANNED);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only the list; the parcel constructor reads it back in the same form.
        parcel.writeList(outages);
    }
}
