/*
 * Keeps ten injected dependencies, mostly data managers plus session, settings, configuration and
 * dialog helpers. It fills them in its own constructor by handing itself to
 * DaggerHelper.getAppComponent().inject, so callers create it with new and need no separate
 * injection step.
 */
package com.pe;

import com.pe.common.AppDialogCreator;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.common.UserSettings;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.PIAMDataManager;
import com.pe.datamanager.calendar.datamanager.CalendarDataManager;
import com.pe.datamanager.miniservices.appointments.datamanager.AppointmentsDataManager;
import com.pe.datamanager.miniservices.tokbox.datamanager.TokBoxDataManager;
import com.pe.datamanager.miniservices.treatments.datamanager.TreatmentsDataManager;
import com.pe.injection.DaggerHelper;

import javax.inject.Inject;

public class RalrolixListener {
    @Inject
    protected AppDialogCreator mAppDialogCreator;
    @Inject
    protected SessionStorage mSessionStorage;
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected ConfigurationManager mConfigurationManager;
    @Inject
    protected UserSettings mUserSettings;
    @Inject
    protected TokBoxDataManager  mTokBoxDataManager;

    @Inject
    protected CalendarDataManager calendarDataManager;

    @Inject
    protected AppointmentsDataManager appointmentsDataManager;

    @Inject
    protected TreatmentsDataManager treatmentsDataManager;

    @Inject
    protected PIAMDataManager pIAmDataManager;

    public RalrolixListener(){
        // This call is the constructor's only step, so it finishes before a subclass's field
        // initializers and constructor body run, and those can already read whatever it injected.
        DaggerHelper.getAppComponent().inject(this);
    }
}
