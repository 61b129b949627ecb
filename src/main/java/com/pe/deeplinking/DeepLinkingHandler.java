package com.pe.deeplinking;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.pe.R;
import com.pe.appointments.AppointmentListener;
import com.pe.appointments.AppointmentsDetailsFragment;
import com.pe.appointments.SupportGroupAppointmentDetailsFragment;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.calendar.CalendarFragment;
import com.pe.common.SessionStorage;
import com.pe.contact.ConsentToCallFragment;
import com.pe.contact.asyncmessaging.ConversationListFragment;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;
import com.pe.datamanager.model.AppointmentData;
import com.pe.home.HomeDataListener;
import com.pe.home.settings.SettingsDataListener;
import com.pe.injection.DaggerHelper;
import com.pe.reminders.RemindersViewModelListener;
import com.pe.reminders.addreminder.ReminderFragment;
import com.pe.reminders.details.ReminderDetailsFragment;
import com.pe.supportgroups.SupportGroupConsentToCallFragment;
import com.pe.supportgroups.SupportGroupsFragment;
import com.pe.supportgroups.detail.SupportGroupsDetailsFragment;
import com.pe.supportgroups.detail.SupportGroupsDetailsListener;
import com.pe.utils.AppLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * This class handles deep linking
 *
 * onDeepLinkingStart: executed when deep linking starts
 * onDeepLinkingEnd: executed when deep linking ends
 *
 * processDeepLink: process deep link received
 */
public class DeepLinkingHandler {

    @Inject
    protected SessionStorage mSessionStorage;

    //region Fields
    private static final String FRAGMENT_APPOINTMENT_VSG_DETAILS_TAG = "FRAGMENT_APPOINTMENT_VSG_DETAILS_TAG";
    private static final String FRAGMENT_APPOINTMENT_DETAILS_TAG = "FRAGMENT_APPOINTMENT_DETAILS_TAG";
    private static final String FRAGMENT_APPOINTMENT_VSG_CONSENT_TO_CALL_TAG = "FRAGMENT_APPOINTMENT_VSG_CONSENT_TO_CALL_TAG";
    private static final String FRAGMENT_APPOINTMENT_CONSENT_TO_CALL_TAG = "FRAGMENT_APPOINTMENT_CONSENT_TO_CALL_TAG";
    /**
     * These four tags are used only as destination tags in getFragmentJob and as parent tags. No
     * fragment is committed under them here.
     */
    private static final String FRAGMENT_CALENDAR = "FRAGMENT_CALENDAR";
    private static final String FRAGMENT_RESOURCES = "FRAGMENT_RESOURCES";
    private static final String FRAGMENT_CONTACT = "FRAGMENT_CONTACT";
    private static final String FRAGMENT_MY_HEALTH = "FRAGMENT_MY_HEALTH";

    private final DeepLinkingViewModel viewModel;
    private final Listener listener;

    private List<String> stackFragmentTags;
    //endregion

    //region Constructor
    public DeepLinkingHandler(@NonNull AppCompatActivity activity, Listener listener) {
        this.listener = listener;

        // Fills the @Inject fields. It runs before any method can read them.
        DaggerHelper.getAppComponent().inject(this);

        viewModel = new DeepLinkingViewModel(new DeepLinkingDataListener(),
                new AppointmentListener(), new RemindersViewModelListener(),
                new SupportGroupsDetailsListener(), new HomeDataListener(), new SettingsDataListener());

        // View model errors are logged and end deep linking, tied to the activity's lifecycle.
        viewModel.onError.observe(activity, this::onError);
    }
    //endregion

    //region Private Methods
    private void executeOnDeepLinkingEnds() {
        // A missing listener is logged, not thrown, so processing goes on without start or end
        // signals.
        if (listener != null) {
            listener.onDeepLinkingEnd();
        } else {
            AppLog.e("Deep linking Listener not provided");
        }
    }

    /**
     * If tag param is null means we are processing the first url segment, therefore we check if we already have the url first segment fragment on the stack
     *
     * @return Depending on the deep link status the FragmentJob can be: FRAGMENT_CREATED, or CREATE_FRAGMENT
     */
    private FragmentJob getFragmentJob(FragmentManager fragmentManager, String tag, String destinationTag) {
        // by default create fragment
        FragmentJob fragmentJob = FragmentJob.CREATE_FRAGMENT;

        // if tag is null means we are processing the first url segment, therefore we check if we already have the url first segment fragment on the stack
        // and if it is the same as the one we going to creating
        if (tag == null && stackFragmentTags.contains(destinationTag)) {
            // First segment: the destination anywhere in the list counts as already shown,
            // whatever its position.
            fragmentJob = FragmentJob.FRAGMENT_CREATED;

        }
        // check if we already have the next fragment on the stack
        else if (stackFragmentTags.contains(tag)) {
            // The destination should sit just after tag. Example: with stackFragmentTags ["A",
            // "B", "C"], tag "A" and destinationTag "B", the index is 1 and entry 1 is "B", so
            // FRAGMENT_CREATED. With destinationTag "D", everything above "A" is cut and
            // CREATE_FRAGMENT is returned. indexOf uses the first "A" only. contains(null) is true
            // whenever an unnamed back stack entry exists, so a null tag whose destination is
            // absent also reaches this branch and counts from the first null entry.
            int destinationTagIndex = stackFragmentTags.indexOf(tag) + 1;

            // When tag is the last entry, nothing is popped and CREATE_FRAGMENT stands.
            if (destinationTagIndex < stackFragmentTags.size()) {
                // if we have the fragment and is what we want means is created
                if (stackFragmentTags.contains(destinationTag)) {
                    if (stackFragmentTags.get(destinationTagIndex).equals(destinationTag)) {
                        fragmentJob = FragmentJob.FRAGMENT_CREATED;
                    } else {
                        // remove destination fragment from stack and the rest of the fragments
                        removeFragmentsFromStackUntilTag(fragmentManager, tag);
                        // Flag 0 keeps the entry named tag and pops only the entries added after
                        // it. The method still returns CREATE_FRAGMENT here, so the caller commits
                        // a fresh fragment on top of the trimmed stack.
                        fragmentManager.popBackStackImmediate(tag, 0);
                    }
                } else {
                    // else remove destination fragment from stack and the rest of the fragments
                    removeFragmentsFromStackUntilTag(fragmentManager, tag);
                    fragmentManager.popBackStackImmediate(tag, 0);
                }
            }
            // if the fragmentTagIndex is the last one, means we don't have the fragment on the stack, we have to create it
        }
        // if the fragment to stackFragmentTags does not contains the tag means that the fragment is not on the back stack, we have to create it

        return fragmentJob;
    }

    private void onError(String error) {
        AppLog.e(error);
        executeOnDeepLinkingEnds();
    }

    /**
     * Observes the reply to the request that a link's segment makes next: the value that an earlier link left in the
     * LiveData is passed over, and the observer is removed at the reply, so each link's observer acts once, for its
     * own link.
     */
    private <T> void observeReply(LiveData<T> reply, LifecycleOwner owner, Observer<T> observer) {
        T earlier = reply.getValue();
        reply.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (value == earlier) {
                    return;
                }
                reply.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }

    // region Segment Processors
    private void processAppointmentDetailsSegment(FragmentManager fragmentManager, ProcessDeepLinkObject deepLinkObject) {
        if (deepLinkObject == null) {
            return;
        }

        String appointmentId = null;
        if (deepLinkObject.uri != null) {
            appointmentId = deepLinkObject.uri.getQueryParameter("AppointmentId");
        }

        // A missing or empty value is logged and ends deep linking without fetching.
        // A non-numeric value makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(appointmentId)) {
            int appointmentIdValue = Integer.parseInt(appointmentId);

            // The observer is registered before getAppointment is called, so the fetched result
            // reaches it. The rest of the path continues from inside this observer, after the data
            // arrives.
            observeReply(viewModel.appointmentsListResponse, deepLinkObject.activity, appointmentResults -> {
                if (appointmentResults == null) {
                    // do nothing, if any problem occurred it will be reported by the onError observer
                    return;
                }

                String fragmentTag;
                // Enter, exit, pop-enter and pop-exit animations, in that order.
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right);

                // appointment could be SG or VSG, for this reason we need to check and create the appropriate fragment
                if (appointmentResults.isVirtualSupportGroup()) {
                    fragmentTag = FRAGMENT_APPOINTMENT_VSG_DETAILS_TAG;
                    // we check if exist the fragment on the stack, else we create it
                    FragmentJob fragmentJob = getFragmentJob(fragmentManager, deepLinkObject.lastSegmentTag, FRAGMENT_APPOINTMENT_VSG_DETAILS_TAG);

                    if (fragmentJob.equals(FragmentJob.CREATE_FRAGMENT)) {
                        // The entry is named after the parent segment's tag, not this fragment's
                        // tag. That parent name is what popBackStackImmediate(lastSegmentTag, 0)
                        // searches for and what stackFragmentTags reads back as entry names.
                        fragmentTransaction.replace(R.id.container, SupportGroupAppointmentDetailsFragment.newInstance(appointmentResults), FRAGMENT_APPOINTMENT_VSG_DETAILS_TAG)
                                .addToBackStack(deepLinkObject.lastSegmentTag)
                                .commitAllowingStateLoss();
                    } else {
                        // we check if exist the fragment on the stack and if its the correct appointment
                        SupportGroupAppointmentDetailsFragment fragment = (SupportGroupAppointmentDetailsFragment) fragmentManager.findFragmentByTag(FRAGMENT_APPOINTMENT_VSG_DETAILS_TAG);

                        // When the shown fragment already has this id, nothing is committed and
                        // processing simply moves on to the next segment.
                        if (fragment != null && fragment.getCurrentAppointmentId() != appointmentIdValue) {
                            fragmentTransaction.replace(R.id.container, SupportGroupAppointmentDetailsFragment.newInstance(appointmentResults), FRAGMENT_APPOINTMENT_VSG_DETAILS_TAG);

                            // Popping is skipped for a null name, because
                            // popBackStackImmediate(null, 0) would pop only the top entry.
                            if (deepLinkObject.lastSegmentTag != null) {
                                // remove destination fragment from stack and the rest of the fragments
                                removeFragmentsFromStackUntilTag(fragmentManager, deepLinkObject.lastSegmentTag);
                                fragmentManager.popBackStackImmediate(deepLinkObject.lastSegmentTag, 0);
                            }

                            fragmentTransaction.addToBackStack(deepLinkObject.lastSegmentTag);
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }
                } else {
                    fragmentTag = FRAGMENT_APPOINTMENT_DETAILS_TAG;
                    // we check if exist the fragment on the stack, else we create it
                    FragmentJob fragmentJob = getFragmentJob(fragmentManager, deepLinkObject.lastSegmentTag, FRAGMENT_APPOINTMENT_DETAILS_TAG);

                    if (fragmentJob.equals(FragmentJob.CREATE_FRAGMENT)) {
                        fragmentTransaction.replace(R.id.container, AppointmentsDetailsFragment.newInstance(appointmentResults), FRAGMENT_APPOINTMENT_DETAILS_TAG)
                                .addToBackStack(deepLinkObject.lastSegmentTag)
                                .commitAllowingStateLoss();
                    } else {
                        // we check if exist the fragment on the stack and if it's the correct appointment
                        AppointmentsDetailsFragment fragment = (AppointmentsDetailsFragment) fragmentManager.findFragmentByTag(FRAGMENT_APPOINTMENT_DETAILS_TAG);

                        if (fragment != null && fragment.getCurrentAppointmentId() != appointmentIdValue) {
                            fragmentTransaction.replace(R.id.container, AppointmentsDetailsFragment.newInstance(appointmentResults), FRAGMENT_APPOINTMENT_DETAILS_TAG);

                            if (deepLinkObject.lastSegmentTag != null) {
                                // remove destination fragment from stack and the rest of the fragments
                                removeFragmentsFromStackUntilTag(fragmentManager, deepLinkObject.lastSegmentTag);
                                fragmentManager.popBackStackImmediate(deepLinkObject.lastSegmentTag, 0);
                            }

                            fragmentTransaction.addToBackStack(deepLinkObject.lastSegmentTag);
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }
                }

                if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                    ((BottomNavigationActivity) deepLinkObject.activity).showBottomNavigation(false);
                }

                // The tag recorded here becomes the parent, and the back stack entry name, for the
                // next segment.
                processDeepLinkSegment(deepLinkObject.nextSegment(fragmentTag));
            });

            // fetch appointment details
            viewModel.getAppointment(appointmentIdValue);
        } else {
            AppLog.e("Empty appointment id provided for appointment details deep linking");
            executeOnDeepLinkingEnds();
        }
    }

    private void processConsentCallSegment(FragmentManager fragmentManager, ProcessDeepLinkObject deepLinkObject) {
        // The caller has checked that the name is present. An empty or non-numeric value makes
        // parseInt throw NumberFormatException, which processDeepLink's catch handles only when
        // this runs during that call.
        String appointmentId = deepLinkObject.uri.getQueryParameter("AppointmentId");
        int appointmentIdValue = Integer.parseInt(appointmentId);

        observeReply(viewModel.appointmentsListResponse, deepLinkObject.activity, appointmentResults -> {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right);
            String fragmentTag;

            // appointment could be SG or VSG, for this reason we need to check and create the appropriate fragment
            if (appointmentResults.isVirtualSupportGroup()) {
                fragmentTag = FRAGMENT_APPOINTMENT_VSG_CONSENT_TO_CALL_TAG;
                // we check if exist the fragment on the stack, else we create it
                FragmentJob fragmentJob = getFragmentJob(fragmentManager, deepLinkObject.lastSegmentTag, FRAGMENT_APPOINTMENT_VSG_CONSENT_TO_CALL_TAG);

                if (fragmentJob.equals(FragmentJob.CREATE_FRAGMENT)) {
                    fragmentTransaction.replace(R.id.container, SupportGroupConsentToCallFragment.newInstance(appointmentIdValue), FRAGMENT_APPOINTMENT_VSG_CONSENT_TO_CALL_TAG)
                            .addToBackStack(deepLinkObject.lastSegmentTag)
                            .commitAllowingStateLoss();
                } else {
                    // we check if exist the fragment on the stack and if its the correct appointment
                    SupportGroupConsentToCallFragment fragment = (SupportGroupConsentToCallFragment) fragmentManager.findFragmentByTag(FRAGMENT_APPOINTMENT_VSG_CONSENT_TO_CALL_TAG);

                    if (fragment != null && fragment.getCurrentAppointmentId() != appointmentIdValue) {
                        fragmentTransaction.replace(R.id.container, SupportGroupConsentToCallFragment.newInstance(appointmentIdValue), FRAGMENT_APPOINTMENT_VSG_CONSENT_TO_CALL_TAG);

                        if (deepLinkObject.lastSegmentTag != null) {
                            // remove destination fragment from stack and the rest of the fragments
                            removeFragmentsFromStackUntilTag(fragmentManager, deepLinkObject.lastSegmentTag);
                            fragmentManager.popBackStackImmediate(deepLinkObject.lastSegmentTag, 0);
                        }

                        fragmentTransaction.addToBackStack(deepLinkObject.lastSegmentTag);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            } else {
                fragmentTag = FRAGMENT_APPOINTMENT_CONSENT_TO_CALL_TAG;
                // we check if exist the fragment on the stack, else we create it
                FragmentJob fragmentJob = getFragmentJob(fragmentManager, deepLinkObject.lastSegmentTag, FRAGMENT_APPOINTMENT_CONSENT_TO_CALL_TAG);

                if (fragmentJob.equals(FragmentJob.CREATE_FRAGMENT)) {
                    fragmentTransaction.replace(R.id.container, ConsentToCallFragment.newInstance(appointmentIdValue), FRAGMENT_APPOINTMENT_CONSENT_TO_CALL_TAG)
                            .addToBackStack(deepLinkObject.lastSegmentTag)
                            .commitAllowingStateLoss();
                } else {
                    // we check if exist the fragment on the stack and if it's the correct appointment
                    ConsentToCallFragment fragment = (ConsentToCallFragment) fragmentManager.findFragmentByTag(FRAGMENT_APPOINTMENT_CONSENT_TO_CALL_TAG);

                    if (fragment != null && fragment.getCurrentAppointmentId() != appointmentIdValue) {
                        fragmentTransaction.replace(R.id.container, ConsentToCallFragment.newInstance(appointmentIdValue), FRAGMENT_APPOINTMENT_CONSENT_TO_CALL_TAG);

                        if (deepLinkObject.lastSegmentTag != null) {
                            // remove destination fragment from stack and the rest of the fragments
                            removeFragmentsFromStackUntilTag(fragmentManager, deepLinkObject.lastSegmentTag);
                            fragmentManager.popBackStackImmediate(deepLinkObject.lastSegmentTag, 0);
                        }

                        fragmentTransaction.addToBackStack(deepLinkObject.lastSegmentTag);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            }

            if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                ((BottomNavigationActivity) deepLinkObject.activity).showBottomNavigation(false);
            }

            processDeepLinkSegment(deepLinkObject.nextSegment(fragmentTag));
        });

        // fetch the appointment to open consent to call
        viewModel.getAppointment(appointmentIdValue);
    }

    private void processDeepLinkSegment(ProcessDeepLinkObject deepLinkObject) {
        FragmentManager fragmentManager = deepLinkObject.activity.getSupportFragmentManager();

        // recursive calls to process all url segments on the stack
        if (deepLinkObject.haveSegment()) {
            String segment = deepLinkObject.geCurrentSegment();

            // check if the current segment is supported if not break and execute on deep linking ends
            if (!DeepLinkSegment.containsValue(segment)) {
                AppLog.e("Error No deep link segment supported => " + segment);
                executeOnDeepLinkingEnds();
                return;
            }

            DeepLinkSegment deepLinkSegment = DeepLinkSegment.valueOf(segment.toUpperCase());

            switch (deepLinkSegment) {
                case TREATMENTSHISTORY:
                    if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                        ((BottomNavigationActivity) deepLinkObject.activity).onNavigateToTreatmentWebViewFragment();
                    }
                    executeOnDeepLinkingEnds();
                    break;
                case LOGIN:
                    // if no next segment means we cannot execute clean stack to tag
                    if (!deepLinkObject.haveNextSegment()) {
                        deepLinkObject.executeCleanStackToTag = false;
                    }
                    processDeepLinkSegment(deepLinkObject.nextSegment(null));
                    break;
                case DASHBOARD:
                    // if no next segment means we cannot execute clean stack to tag
                    if (!deepLinkObject.haveNextSegment()) {
                        deepLinkObject.executeCleanStackToTag = false;

                        if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                            ((BottomNavigationActivity) deepLinkObject.activity).setDefaultScreen();
                        }
                    }
                    processDeepLinkSegment(deepLinkObject.nextSegment(null));
                    break;
                case CALENDAR:
                    // check if we should create the fragment
                    if (getFragmentJob(fragmentManager, deepLinkObject.lastSegmentTag, FRAGMENT_CALENDAR).equals(FragmentJob.CREATE_FRAGMENT)) {
                        // The next segment runs only from the activity's callback. If the activity
                        // is not a BottomNavigationActivity, processing stops here without calling
                        // executeOnDeepLinkingEnds.
                        if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                            ((BottomNavigationActivity) deepLinkObject.activity).setSelectedBottomNavigationItemFromDeepLink(
                                    4,
                                    () -> processDeepLinkSegment(deepLinkObject.nextSegment(FRAGMENT_CALENDAR)));
                        }
                    }
                    // fragment is in the stack process it
                    else {
                        // Already on the stack, so processing continues straight away with this
                        // tag as the parent.
                        processDeepLinkSegment(deepLinkObject.nextSegment(FRAGMENT_CALENDAR));
                    }
                    break;
                case APPOINTMENTDETAILS:
                    // control if the appointment id is valid, all fragment are created with ids
                    if (deepLinkObject.uri.getQueryParameterNames().contains("AppointmentId")) {
                        processAppointmentDetailsSegment(fragmentManager, deepLinkObject);
                    } else {
                        AppLog.e("No appointment id provided for appointment details deep linking");
                        executeOnDeepLinkingEnds();
                    }
                    break;
                case SUPPORTGROUPDETAILS:
                    // control if the appointment id is valid, all fragment are created with ids
                    if (deepLinkObject.uri.getQueryParameterNames().contains("AppointmentId")) {
                        processSupportGroupsDetailsSegment(fragmentManager, deepLinkObject);
                    } else {
                        AppLog.e("No support group id provided for support group details deep linking");
                        executeOnDeepLinkingEnds();
                    }
                    break;
                case RESOURCES:
                    // check if we should create the fragment
                    if (getFragmentJob(fragmentManager, deepLinkObject.lastSegmentTag, FRAGMENT_RESOURCES).equals(FragmentJob.CREATE_FRAGMENT)) {
                        if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                            ((BottomNavigationActivity) deepLinkObject.activity).setSelectedBottomNavigationItemFromDeepLink(
                                    6,
                                    () -> processDeepLinkSegment(deepLinkObject.nextSegment(FRAGMENT_RESOURCES)));
                        }
                    }
                    // fragment is in the stack process it
                    else {
                        processDeepLinkSegment(deepLinkObject.nextSegment(FRAGMENT_RESOURCES));
                    }
                    break;
                case CONTACT:
                    // check if we should create the fragment
                    if (getFragmentJob(fragmentManager, deepLinkObject.lastSegmentTag, FRAGMENT_CONTACT).equals(FragmentJob.CREATE_FRAGMENT)) {
                        if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                            ((BottomNavigationActivity) deepLinkObject.activity).setSelectedBottomNavigationItemFromDeepLink(
                                    7,
                                    () -> processDeepLinkSegment(deepLinkObject.nextSegment(FRAGMENT_CONTACT)));
                        }
                    }
                    // fragment is in the stack process it
                    else {
                        processDeepLinkSegment(deepLinkObject.nextSegment(FRAGMENT_CONTACT));
                    }
                    break;
                case MESSAGES:
                    String tag = ConversationListFragment.TAG;
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right);

                    // we check if exist the fragment on the stack, else we create it
                    FragmentJob fragmentJob = getFragmentJob(fragmentManager, deepLinkObject.lastSegmentTag, tag);

                    // When the list is already in place, nothing is committed and the path
                    // continues.
                    if (fragmentJob.equals(FragmentJob.CREATE_FRAGMENT)) {
                        fragmentTransaction.replace(R.id.container, ConversationListFragment.newInstance(), tag)
                                .addToBackStack(deepLinkObject.lastSegmentTag)
                                .commitAllowingStateLoss();
                    }

                    processDeepLinkSegment(deepLinkObject.nextSegment(tag));
                    break;
                case MYHEALTH:
                    // check if we should create the fragment
                    if (getFragmentJob(fragmentManager, deepLinkObject.lastSegmentTag, FRAGMENT_MY_HEALTH).equals(FragmentJob.CREATE_FRAGMENT)) {
                        if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                            ((BottomNavigationActivity) deepLinkObject.activity).setSelectedBottomNavigationItemFromDeepLink(
                                    8,
                                    () -> processDeepLinkSegment(deepLinkObject.nextSegment(FRAGMENT_MY_HEALTH)));
                        }
                    }
                    // fragment is in the stack process it
                    else {
                        processDeepLinkSegment(deepLinkObject.nextSegment(FRAGMENT_MY_HEALTH));
                    }
                    break;
                case CONSENTTOCALL:
                    // control if the appointment id is valid, all fragment are created with ids
                    if (deepLinkObject.uri.getQueryParameterNames().contains("AppointmentId")) {
                        processConsentCallSegment(fragmentManager, deepLinkObject);
                    } else {
                        AppLog.e("No appointment id provided for consent to call deep linking");
                        executeOnDeepLinkingEnds();
                    }
                    break;
                case REMINDERDETAILS:
                    // control if the reminder id is valid, all fragment are created with ids
                    if (deepLinkObject.uri.getQueryParameterNames().contains("reminderId")) {
                        processReminderDetailsSegment(fragmentManager, deepLinkObject);
                    } else {
                        AppLog.e("No reminder id provided for reminder details deep linking");
                        executeOnDeepLinkingEnds();
                    }
                    break;
                // explicit cases of deep links which do not require navigation at the time of deep linking
                case LABS:
                    if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                        ((BottomNavigationActivity) deepLinkObject.activity).onNavigateToLabsWebViewFragment();
                    }
                    executeOnDeepLinkingEnds();
                    break;
                case MEDICATIONS:
                    if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                        ((BottomNavigationActivity) deepLinkObject.activity).onNavigateToMedsWebViewFragment();
                    }
                    executeOnDeepLinkingEnds();
                    break;
                case HEALTHRECORDS:
                    if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                        ((BottomNavigationActivity) deepLinkObject.activity).navigateToHealthRecords();
                    }
                    executeOnDeepLinkingEnds();
                    break;
                case SUPPORTGROUPSLANDING:
                    processVSGLandingSegment(fragmentManager, deepLinkObject);
                    // The parent tag passed on here is the class's simple name, the fragment's tag.
                    processDeepLinkSegment(deepLinkObject.nextSegment(SupportGroupsFragment.class.getSimpleName()));
                    break;
                case NUTRITIONLANDING:
                    if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                        ((BottomNavigationActivity) deepLinkObject.activity).setSelectedBottomNavigationItemFromDeepLink(
                                6,
                                () -> ((BottomNavigationActivity) deepLinkObject.activity).navigateToNutritionSupport());
                    }
                    // Called without waiting for the callback passed above.
                    executeOnDeepLinkingEnds();
                    break;
                case MYINFORMATION:
                    if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                        ((BottomNavigationActivity) deepLinkObject.activity).navigateToProfileActivity();
                    }
                    executeOnDeepLinkingEnds();
                    break;
                // SUPPORTGROUPCONSENTTOCALL, TREATMENTS, CONNECTEDCYCLERONBOARDING and INSURANCE
                // pass containsValue but have no case, so they end up here.
                default:
                    AppLog.e("Error No deep link segment evaluated => " + deepLinkSegment + " breaking deep linking");
                    executeOnDeepLinkingEnds();
                    break;
            }
        } else {
            // Trimming happens only if the clean step is still enabled and the final parent tag is
            // present in the list.
            if (deepLinkObject.executeCleanStackToTag) {
                if (stackFragmentTags.contains(deepLinkObject.lastSegmentTag)) {
                    // remove destination fragment from stack and the rest of the fragments
                    removeFragmentsFromStackUntilTag(fragmentManager, deepLinkObject.lastSegmentTag);
                }
            }

            // finished deep linking
            executeOnDeepLinkingEnds();
            AppLog.i("Finished deep linking");
        }
    }

    private void processReminderDetailsSegment(FragmentManager fragmentManager, ProcessDeepLinkObject deepLinkObject) {
        String reminderId = deepLinkObject.uri.getQueryParameter("reminderId");
        int reminderIdValue = Integer.parseInt(reminderId);

        observeReply(viewModel.remindersDataResponse, deepLinkObject.activity, remindersData -> {
            // The previous segment's fragment is cast to CalendarFragment and asked for its
            // listener. REMINDERDETAILS therefore has to follow a segment whose tag finds a
            // CalendarFragment.
            CalendarFragment calendarFragment = (CalendarFragment) fragmentManager.findFragmentByTag(deepLinkObject.lastSegmentTag);

            String tag = ReminderDetailsFragment.class.getSimpleName();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right);

            // we check if exist the fragment on the stack, else we create it
            FragmentJob fragmentJob = getFragmentJob(fragmentManager, deepLinkObject.lastSegmentTag, tag);

            if (fragmentJob.equals(FragmentJob.CREATE_FRAGMENT)) {
                fragmentTransaction.replace(R.id.container, ReminderDetailsFragment.newInstance(reminderIdValue, calendarFragment.getReminderDetailsListener(), remindersData), tag)
                        .addToBackStack(deepLinkObject.lastSegmentTag)
                        .commitAllowingStateLoss();
            } else {
                // we check if exist the fragment on the stack and if its the correct reminder
                ReminderDetailsFragment fragment = (ReminderDetailsFragment) fragmentManager.findFragmentByTag(tag);

                if (fragment != null && fragment.getCurrentReminderId() != reminderIdValue) {
                    fragmentTransaction.replace(R.id.container, ReminderDetailsFragment.newInstance(reminderIdValue, calendarFragment.getReminderDetailsListener(), remindersData), tag);

                    if (deepLinkObject.lastSegmentTag != null) {
                        // remove destination fragment from stack and the rest of the fragments
                        removeFragmentsFromStackUntilTag(fragmentManager, deepLinkObject.lastSegmentTag);
                        fragmentManager.popBackStackImmediate(deepLinkObject.lastSegmentTag, 0);
                    }

                    fragmentTransaction.addToBackStack(deepLinkObject.lastSegmentTag);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }

            processDeepLinkSegment(deepLinkObject.nextSegment(tag));
        });
        // fetch reminders and open details
        viewModel.getReminderData(reminderIdValue);
    }

    private void processSupportGroupsDetailsSegment(FragmentManager fragmentManager, ProcessDeepLinkObject deepLinkObject) {
        String appointmentId = deepLinkObject.uri.getQueryParameter("AppointmentId");
        int appointmentIdValue = Integer.parseInt(appointmentId);

        observeReply(viewModel.supportGroupsDetailsResponse, deepLinkObject.activity, supportGroupsDetailsResults -> {
            String tag = ReminderFragment.class.getSimpleName();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right);

            // we check if exist the fragment on the stack, else we create it
            FragmentJob fragmentJob = getFragmentJob(fragmentManager, deepLinkObject.lastSegmentTag, tag);

            if (fragmentJob.equals(FragmentJob.CREATE_FRAGMENT)) {
                fragmentTransaction.replace(R.id.container, SupportGroupsDetailsFragment.newInstance(supportGroupsDetailsResults), tag)
                        .addToBackStack(deepLinkObject.lastSegmentTag)
                        .commitAllowingStateLoss();
            } else {
                // we check if exist the fragment on the stack and if its the correct support group
                SupportGroupsDetailsFragment fragment = (SupportGroupsDetailsFragment)
                        fragmentManager.findFragmentByTag(tag);

                if (fragment != null) {
                    // The int is boxed to Integer for equals, so this matches only when
                    // getCurrentSupportGroupId holds an Integer of the same value.
                    if (!fragment.getCurrentSupportGroupId().equals(appointmentIdValue)) {
                        // was not the correct support group -> remove current one and open the correct one
                        fragmentTransaction.replace(R.id.container, SupportGroupsDetailsFragment.newInstance(supportGroupsDetailsResults), tag);

                        if (deepLinkObject.lastSegmentTag != null) {
                            // remove destination fragment from stack and the rest of the fragments
                            removeFragmentsFromStackUntilTag(fragmentManager, deepLinkObject.lastSegmentTag);
                            fragmentManager.popBackStackImmediate(deepLinkObject.lastSegmentTag, 0);
                        }

                        fragmentTransaction.addToBackStack(deepLinkObject.lastSegmentTag);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            }
            // Unlike appointment details, the next segment runs before the bottom navigation and
            // toolbar are changed.
            processDeepLinkSegment(deepLinkObject.nextSegment(tag));

            if (deepLinkObject.activity instanceof BottomNavigationActivity) {
                ((BottomNavigationActivity) deepLinkObject.activity).showBottomNavigation(false);
                ((BottomNavigationActivity) deepLinkObject.activity).showToolBar(); // show the toolbar in case it is hidden
            }
        });
        // fetch support group and open details
        viewModel.getSupportGroupDetails(appointmentIdValue);
    }

    /**
     * Opens SupportGroupsFragment with the tab state given by the deep link, or, when the fragment
     * is already on the stack, switches its visible tab to that state
     */
    private void processVSGLandingSegment(FragmentManager fragmentManager, ProcessDeepLinkObject deepLinkObject) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right);

        String tabQueryParam = deepLinkObject.uri.getQueryParameter("tabState");
        SupportGroupsFragment.TabState tabState;
        // A String switch on null throws NullPointerException, so a missing parameter becomes "".
        // Matching is case-sensitive, and anything unrecognised falls back to ALL_GROUPS.
        switch (tabQueryParam != null ? tabQueryParam : "") {
            case "tabStateMyGroups":
                tabState = SupportGroupsFragment.TabState.MY_GROUPS;
                break;
            case "tabStateAll":
                tabState = SupportGroupsFragment.TabState.ALL_GROUPS;
                break;
            default:
                AppLog.i("No tab state on VSG screen, setting default value");
                tabState = SupportGroupsFragment.TabState.ALL_GROUPS;
                break;
        }

        String tag = SupportGroupsFragment.class.getSimpleName();

        FragmentJob fragmentJob = getFragmentJob(fragmentManager, deepLinkObject.lastSegmentTag, tag);
        if (fragmentJob.equals(FragmentJob.CREATE_FRAGMENT)) {
            fragmentTransaction.replace(R.id.container, SupportGroupsFragment.newInstance(tabState), tag)
                               .addToBackStack(deepLinkObject.lastSegmentTag)
                               .commitAllowingStateLoss();
        } else {
            SupportGroupsFragment fragment = (SupportGroupsFragment) fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                // The existing fragment is updated in place and no transaction is committed on
                // this path.
                if (!fragment.getCurrentTabState().equals(tabState)) {
                    // tabState for next fragment has changed then set with new tabState
                    fragment.setCurrentTabState(tabState);
                }
            }
        }
    }

    // endregion

    /**
     * This method is used to remove fragments from the stack backwards until the tag provided
     *
     * @param fragmentManager The fragment manager
     * @param tag             The escape tag
     */
    private void removeFragmentsFromStackUntilTag(FragmentManager fragmentManager, String tag) {
        // Walks from the top of the list down and stops at the topmost entry equal to tag, so tag
        // and everything below it stay. Entries whose fragment cannot be found are skipped and
        // left in the list. Example: ["A", "B", "C"] with tag "A", where both "B" and "C" resolve
        // to fragments, queues two pops and leaves ["A"].
        for (int i = stackFragmentTags.size() - 1; i >= 0; i--) {
            String fragmentTag = stackFragmentTags.get(i);

            // Check if parent segment index should not be removed from stack
            if (fragmentTag != null && fragmentTag.equals(tag)) {
                break;
            }

            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);

            if (fragment != null) {
                // popBackStack only queues the pop, so it has not run when this method returns.
                // remove(Object) drops the first equal string in the list, which is not
                // necessarily position i. Keeping the list in step lets later getFragmentJob calls
                // in the same run see the trimmed stack.
                fragmentManager.popBackStack();
                stackFragmentTags.remove(fragmentTag);
            }
        }
    }
    //endregion

    //region Public Methods
    public void processDeepLink(@NonNull AppCompatActivity activity, @NotNull Uri deepLinkingUri) {
        // Start is signalled before any work. Every path that stops processing is expected to
        // reach executeOnDeepLinkingEnds.
        if (listener != null) {
            listener.onDeepLinkingStart();
        } else {
            AppLog.e("Deep linking Listener not provided");
        }

        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            // get tags from stack fragments
            stackFragmentTags = new ArrayList<>();
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                stackFragmentTags.add(fragmentManager.getBackStackEntryAt(i).getName());
            }

            // also add the main visible fragment tag
            Fragment currentFragmentVisible = fragmentManager.findFragmentById(R.id.container);
            if (currentFragmentVisible != null) {
                // A fragment added without the back stack is still counted, so it can match as the
                // first segment.
                stackFragmentTags.add(currentFragmentVisible.getTag());
            }

            // An empty path has no segment, so it goes straight to the end branch.
            processDeepLinkSegment(new ProcessDeepLinkObject(deepLinkingUri, activity));
        } catch (Exception exception) {
            AppLog.e("Error getting URI from deep link string => " + exception);
            executeOnDeepLinkingEnds();
        }
    }
    //endregion

    //region Model
    private static class ProcessDeepLinkObject {
        /**
         * One instance per processDeepLink call. nextSegment mutates it and returns the same
         * object, so every recursion shares its state.
         */
        final AppCompatActivity activity;
        String lastSegmentTag;
        int segmentsIndex;
        boolean executeCleanStackToTag;
        final Uri uri;

        public ProcessDeepLinkObject(Uri uri, AppCompatActivity activity) {
            this.uri = uri;
            this.activity = activity;
            this.segmentsIndex = 0;
            this.lastSegmentTag = null;
            executeCleanStackToTag = true;
        }

        public String geCurrentSegment() {
            // Throws IndexOutOfBoundsException past the last segment; callers check haveSegment
            // first.
            return uri.getPathSegments().get(segmentsIndex);
        }

        public Boolean haveNextSegment() {
            // Same as segmentsIndex + 1 < size. Example: path "/dashboard/calendar" has 2
            // segments; at index 0, 1 >= 1 is true, and at index 1, 1 >= 2 is false.
            return uri.getPathSegments().size() - 1 >= segmentsIndex + 1;
        }

        public Boolean haveSegment() {
            // Same as segmentsIndex < size. An empty path gives false at index 0.
            return uri.getPathSegments().size() - 1 >= segmentsIndex;
        }

        public ProcessDeepLinkObject nextSegment(String lastSegmentTag) {
            // A null argument leaves the previous tag in place instead of clearing it.
            if (lastSegmentTag != null) {
                this.lastSegmentTag = lastSegmentTag;
            }

            segmentsIndex++;
            return this;
        }
    }


    public interface Listener {
        void onDeepLinkingStart();

        void onDeepLinkingEnd();
    }

    public interface DeepLinkFragmentListener extends Serializable {
        void onFragmentReady();
    }

    /**
     * CREATE_FRAGMENT means the caller must commit the fragment. FRAGMENT_CREATED means it is
     * already in position.
     */
    private enum FragmentJob {
        CREATE_FRAGMENT,
        FRAGMENT_CREATED
    }

    /**
     * Constant names are matched against path segments ignoring case, then upper-cased for
     * valueOf.
     */
    private enum DeepLinkSegment {
        LOGIN, DASHBOARD, CALENDAR, APPOINTMENTDETAILS, RESOURCES, REMINDERDETAILS, CONSENTTOCALL, MYHEALTH, CONTACT, LABS,
        SUPPORTGROUPDETAILS, SUPPORTGROUPCONSENTTOCALL, SUPPORTGROUPSLANDING, TREATMENTS, TREATMENTSHISTORY, MESSAGES, NUTRITIONLANDING, CONNECTEDCYCLERONBOARDING, MYINFORMATION,
        MEDICATIONS, HEALTHRECORDS, INSURANCE;

        /**
         * Linear scan. A null value returns false, because equalsIgnoreCase(null) is false.
         */
        public static boolean containsValue(String value) {
            for (DeepLinkSegment deepLinkSegment : DeepLinkSegment.values()) {
                if (deepLinkSegment.toString().equalsIgnoreCase(value)) {
                    return true;
                }
            }

            return false;
        }
    }
    //endregion
}
