/*
 * Wraps a list of home notifications, built by Gson from the results key, from a mock JSON asset,
 * or from a Parcel. Callers read either the whole list, where a missing list counts as empty, or
 * its first entries up to a given count.
 */
package com.pe.datamanager.miniservices.homenotifications;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pe.datamanager.miniservices.homenotifications.models.HomeNotification;
import com.pe.datamanager.mock.MockParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeNotificationsResponse implements Parcelable {

    @SerializedName("results")
    private List<HomeNotification> notifications;

    private HomeNotificationsResponse(List<HomeNotification> notifications) {
        this.notifications = notifications;
    }

    /**
     * Starts from a fresh ArrayList because readList appends into the list it is given; the
     * notification class loader lets each element be rebuilt.
     */
    private HomeNotificationsResponse(Parcel in) {
        this.notifications = new ArrayList<>();
        in.readList(this.notifications, HomeNotification.class.getClassLoader());
    }

    /**
     * Builds a response from the results array of the bundled mock file instead of from the
     * network.
     */
    public static HomeNotificationsResponse mockResponse(Context context) {
        MockParser parser = new MockParser(context, "mock/mock_home_notifications.json",
                false);

        List<HomeNotification> items = parser.parseJSONList("results", HomeNotification.class);

        return new HomeNotificationsResponse(items);
    }

    public static final Creator<HomeNotificationsResponse> CREATOR = new Creator<HomeNotificationsResponse>() {
        @Override
        public HomeNotificationsResponse createFromParcel(Parcel in) {
            return new HomeNotificationsResponse(in);
        }

        @Override
        public HomeNotificationsResponse[] newArray(int size) {
            return new HomeNotificationsResponse[size];
        }
    };

    /**
     * Returns a new list with the first size notifications, or all of them when fewer exist. Size
     * 3 over two items gives two, and a size of 0 or below gives an empty list.
     */
    public List<HomeNotification> getHomeNotifications(int size) {
        List<HomeNotification> homeNotifications = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (notifications.size() > i) {
                homeNotifications.add(notifications.get(i));
            }
        }
        return homeNotifications;
    }

    /**
     * A response without a results array holds no notifications, so this gives an empty list.
     */
    public List<HomeNotification> getNotifications() {
        return notifications != null ? notifications : Collections.emptyList();
    }

    public void setNotifications(List<HomeNotification> notifications) {
        this.notifications = notifications;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(notifications);
    }
}
