/*
 * Builds calendar URLs, queues Volley requests for them and reports each result through a
 * ServiceCallback. getCalendarData turns a CalendarUriParams into a Calendar path plus ordered
 * query parameters. Its pending-appointments flag decides whether EndDate is sent and whether
 * paging is asked for. getCalendarTask does the same for a single task id. Both call onPreExecute
 * first, build the URL with the shared UrlBuilder, wrap Volley errors into the app's NetworkError
 * and pass themselves to the request as its DataManager.
 */
package com.pe.datamanager.calendar.datamanager;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.pe.Utilities;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.DataManagerUtilities;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.UrlBuilder;
import com.pe.datamanager.calendar.CalendarRequest;
import com.pe.datamanager.calendar.CalendarResponse;
import com.pe.datamanager.calendar.CalendarTaskRequest;
import com.pe.datamanager.calendar.CalendarTaskUriParams;
import com.pe.datamanager.calendar.CalendarUriParams;
import com.pe.datamanager.calendar.models.CalendarItem;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.network.NetworkError;
import com.pe.utils.DateTimeUtil;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class CalendarDataManager extends DataManager {
    @Inject
    public CalendarDataManager(Context context, DateTimeUtil dateTimeUtil, RequestQueue volleyQueue,
                               UrlBuilder urlBuilder, AppPreferences appPreferences,
                               SessionStorage sessionStorage, Utilities utilities,
                               ConfigurationManager configurationManager,
                               DataManagerUtilities dataManagerUtilities) {
        super(context, dateTimeUtil, volleyQueue, urlBuilder, appPreferences, sessionStorage,
                utilities, configurationManager, dataManagerUtilities);
    }

    public void getCalendarData(CalendarUriParams uriParams,
                                boolean isRequestingPendingAppointments,
                                ServiceCallback<CalendarResponse, NetworkError> calendarCallback) {
        // onPreExecute runs on the calling thread before anything is queued, so it comes before
        // onSuccess or onError, which Volley delivers later.
        calendarCallback.onPreExecute();
        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        // The single path entry has no value, whereas getCalendarTask passes the task id as the
        // value.
        pathParams.put("Calendar", null);

        // LinkedHashMap keeps insertion order, so the query parameters are iterated in the order
        // they are put here.
        LinkedHashMap<String, String> queryParams = new LinkedHashMap<>();
        queryParams.put("PatientId", String.valueOf(uriParams.getPatientId()));
        queryParams.put("PlatformId", uriParams.getPlatformId());
        queryParams.put("StartDate", DateTimeUtil.getUtcDateString(uriParams.getStartDate()));
        // Example: with the flag true, EndDate is left out, PagingNeeded=false and
        // PendingAppointments=true. With the flag false, EndDate is sent, PagingNeeded=true and
        // PendingAppointments=false.
        if(!isRequestingPendingAppointments)
            queryParams.put("EndDate", DateTimeUtil.getUtcDateString(uriParams.getEndDate()));
        queryParams.put("SortDirection", uriParams.getSortDirection());
        queryParams.put("Offset", String.valueOf(uriParams.getOffset()));
        queryParams.put("Archived", String.valueOf(uriParams.isArchived()));
        queryParams.put("PagingNeeded", String.valueOf(!isRequestingPendingAppointments));
        queryParams.put("PendingAppointments", String.valueOf(isRequestingPendingAppointments));

        // A limit of 0 or less drops the Limit parameter entirely, while the default of 15 sends
        // Limit=15.
        if(uriParams.getLimit() > 0)
            queryParams.put("Limit", String.valueOf(uriParams.getLimit()));

        queryParams.put("UtcOffset", String.valueOf(uriParams.getUtcOffset()));

        String compoundUrl = mUrlBuilder.getCompoundUrl(pathParams);
        String url = mUrlBuilder.addInlineParams(compoundUrl, queryParams);
        CalendarRequest request = new CalendarRequest(
                url,
                response -> calendarCallback.onSuccess(response),
                error -> calendarCallback.onError(NetworkError.createNetworkError(error,
                        mConfigurationManager,
                        mInactivityManager)
                ),
                mUtilities,
                mSessionStorage,
                this
        );
        // The method returns as soon as the request is queued, and results arrive only through the
        // callback.
        mVolleyQueue.add(request);
    }

    public void getCalendarTask(CalendarTaskUriParams uriParams,
                                ServiceCallback<RalrolixResponse<CalendarItem>, NetworkError> callback) {
        callback.onPreExecute();
        LinkedHashMap<String, String> pathParams = new LinkedHashMap<>();
        // The task id becomes the value of the calendar/task path entry, and only three query
        // parameters follow it.
        pathParams.put("calendar/task", String.valueOf(uriParams.getTaskId()));

        LinkedHashMap<String, String> queryParams = new LinkedHashMap<>();
        queryParams.put("PatientId", String.valueOf(uriParams.getPatientId()));
        queryParams.put("PlatformId", uriParams.getPlatformId());
        queryParams.put("UtcOffset", String.valueOf(uriParams.getUtcOffset()));

        String compoundUrl = mUrlBuilder.getCompoundUrl(pathParams);
        String url = mUrlBuilder.addInlineParams(compoundUrl, queryParams);
        // The listener receives the whole envelope, so the callback's success type is
        // RalrolixResponse rather than CalendarItem.
        CalendarTaskRequest request = new CalendarTaskRequest(
                url,
                response -> callback.onSuccess(response),
                error -> callback.onError(NetworkError.createNetworkError(error,
                        mConfigurationManager,
                        mInactivityManager)
                ),
                mUtilities,
                mSessionStorage,
                this
        );
        mVolleyQueue.add(request);
    }
}
