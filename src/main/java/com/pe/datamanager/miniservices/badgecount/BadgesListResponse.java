/*
 * Keeps a mutable list of badge entries, each with a type and a count, read from the
 * "NotificationBadgesList" key by Gson, from a mock file, or from a Parcel. Callers look up a
 * count by type with getBadgeCount and change one with updateBadgeCountValue. That method edits
 * the list in place, so every holder of this object, or of the list from getBadgesList, sees the
 * change.
 */
package com.pe.datamanager.miniservices.badgecount;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.miniservices.badgecount.models.BadgeValue;
import com.pe.datamanager.mock.MockParser;

import java.util.ArrayList;

public class BadgesListResponse implements Parcelable{
    @SerializedName("NotificationBadgesList")
    private ArrayList<BadgeValue> badgesList;

    private BadgesListResponse(ArrayList<BadgeValue> badgesList) {
        this.badgesList = badgesList;
    }

    private BadgesListResponse(Parcel parcel) {
        // createTypedArrayList pairs with writeTypedList below and rebuilds each entry through
        // BadgeValue.CREATOR.
        this.badgesList = parcel.createTypedArrayList(BadgeValue.CREATOR);
    }

    public static BadgesListResponse mockResponse(Context context) {
        MockParser mockParser = new MockParser(context, "mock/mock_badges_list.json", false);
        ArrayList<BadgeValue> badgesList = mockParser.parseJSONListFromDataNode("NotificationBadgesList", BadgeValue.class);
        return new BadgesListResponse(badgesList);
    }

    /**
     * Scans in list order and returns the count of the first entry whose type matches by ==. It
     * returns -1 when none matches; for example, a list holding only one type gives -1 when asked
     * for another.
     */
    public int getBadgeCount(BadgeValue.BadgeType badgeName){
        for (BadgeValue badgeValue: badgesList){
            if (badgeValue.getBadgeType() == badgeName){
                return badgeValue.getBadgeCount();
            }
        }
        return -1;
    }

    public ArrayList<BadgeValue> getBadgesList() {
        return badgesList;
    }

    public void setBadgesList(ArrayList<BadgeValue> badgesList) {
        this.badgesList = badgesList;
    }
    /**
     * Sets the count on the first matching entry and stops; otherwise it appends a new entry whose
     * id is the type's value. Example: with one entry of type A at 3, update(A, 0) sets it to 0,
     * while update(B, 5) adds a second entry with count 5.
     */
    public void updateBadgeCountValue(BadgeValue.BadgeType badgeType, int badgeCount){
        for (BadgeValue badgeValue: badgesList){
            if (badgeValue.getBadgeType() == badgeType){
                badgeValue.setBadgeCount(badgeCount);
                return;
            }
        }
        BadgeValue badgeValue = new BadgeValue();
        badgeValue.setBadgeId(badgeType.getValue());
        badgeValue.setBadgeCount(badgeCount);
        badgesList.add(badgeValue);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes entries in list order, and the Parcel constructor reads them back in the same
        // order.
        dest.writeTypedList(this.badgesList);
    }

    public static final Creator<BadgesListResponse> CREATOR = new Creator<BadgesListResponse>() {
        @Override
        public BadgesListResponse createFromParcel(Parcel source) {
            return new BadgesListResponse(source);
        }

        @Override
        public BadgesListResponse[] newArray(int size) {
            return new BadgesListResponse[size];
        }
    };
}
