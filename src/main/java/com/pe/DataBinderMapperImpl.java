/*
 * Routes Android data binding requests for this app's layouts to the binding classes made for
 * them. getDataBinder turns an R.layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated root view carries the expected
 * "layout/<name>_0" tag and builds the matching BindingImpl around the view. getLayoutId goes the
 * other way, from tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns numeric binding property ids into names through InnerBrLookup. All three tables are filled
 * once in static initializers and only read afterwards, and collectDependencies adds the base
 * adapters mapper from the androidx library.
 */
package com.pe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pe.databinding.ActivityContainerActionbarBindingImpl;
import com.pe.databinding.ActivityRecentVitalsBindingImpl;
import com.pe.databinding.ActivityTermsBindingImpl;
import com.pe.databinding.BotomSheetReminderDeleteBindingImpl;
import com.pe.databinding.BottomListSheetFragmentBindingImpl;
import com.pe.databinding.BottomSheetTreatmentSaveExternalLinkBindingImpl;
import com.pe.databinding.BottomSheetVitalsExternalLinkBindingImpl;
import com.pe.databinding.CalendarDayViewBindingImpl;
import com.pe.databinding.CalendarWeekViewBindingImpl;
import com.pe.databinding.FragmentAppointmentsCallSetUpBindingImpl;
import com.pe.databinding.FragmentContactBindingImpl;
import com.pe.databinding.FragmentDidNotTreatBindingImpl;
import com.pe.databinding.FragmentEditProfileBindingImpl;
import com.pe.databinding.FragmentExternalLinksBindingImpl;
import com.pe.databinding.FragmentHomeBindingImpl;
import com.pe.databinding.FragmentHomeNotificationsBindingImpl;
import com.pe.databinding.FragmentLoginPageBindingImpl;
import com.pe.databinding.FragmentManageCarePartnersBindingImpl;
import com.pe.databinding.FragmentPiamForgotAccessCodeBindingImpl;
import com.pe.databinding.FragmentPiamInviteCpAgreementBindingImpl;
import com.pe.databinding.FragmentPiamInviteCpBindingImpl;
import com.pe.databinding.FragmentPiamLoginMissingInfoBindingImpl;
import com.pe.databinding.FragmentPiamRegisterAccountBindingImpl;
import com.pe.databinding.FragmentPiamRegisterCpAccountBindingImpl;
import com.pe.databinding.FragmentPiamRemoveCpBindingImpl;
import com.pe.databinding.FragmentRecentVitalsBindingImpl;
import com.pe.databinding.FragmentReminderDetailsBindingImpl;
import com.pe.databinding.FragmentSupportGroupsBindingImpl;
import com.pe.databinding.FragmentSupportGroupsByCategoryBindingImpl;
import com.pe.databinding.FragmentSupportGroupsCategoriesBindingImpl;
import com.pe.databinding.FragmentSupportGroupsDetailsBindingImpl;
import com.pe.databinding.FragmentSupportGroupsMygroupsBindingImpl;
import com.pe.databinding.FragmentVitalsHistoryBindingImpl;
import com.pe.databinding.FragmentWebViewLinkBindingImpl;
import com.pe.databinding.ItemBottomListSheetItemBindingImpl;
import com.pe.databinding.ItemBottomSheetVitalsExternalLinkBindingImpl;
import com.pe.databinding.ItemHomeAnnouncementsBindingImpl;
import com.pe.databinding.ItemHomeBackgroundTitleBindingImpl;
import com.pe.databinding.ItemHomeClearTitleBindingImpl;
import com.pe.databinding.ItemHomeCommentBindingImpl;
import com.pe.databinding.ItemHomeLinkBindingImpl;
import com.pe.databinding.ItemHomeNewFeatureBindingImpl;
import com.pe.databinding.ItemHomeNotificationBindingImpl;
import com.pe.databinding.ItemHomeWelcomeBindingImpl;
import com.pe.databinding.ItemPiamDeviceListBindingImpl;
import com.pe.databinding.ItemTitleGroupsListBindingImpl;
import com.pe.databinding.ItemTreatmentHistoryDetailsVitalBindingImpl;
import com.pe.databinding.ListItemCalendarBindingImpl;
import com.pe.databinding.ListItemExternalLinkBindingImpl;
import com.pe.databinding.ListItemSupportGroupGroupBindingImpl;
import com.pe.databinding.ListItemSupportGroupScheduleBindingImpl;
import com.pe.databinding.NoNetworkErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper with the app's 52 layouts. It holds no instance state, so
 * every instance answers the same way from the static tables. Adding a layout means a new
 * constant, a new put in each of the two layout tables, and a new switch case, all using the same
 * layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 52 in alphabetical order of layout name, and none is 0.
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats any result
   * above 0 as a known layout, so 0 must stay free.
   */
  private static final int LAYOUT_ACTIVITYCONTAINERACTIONBAR = 1;

  private static final int LAYOUT_ACTIVITYRECENTVITALS = 2;

  private static final int LAYOUT_ACTIVITYTERMS = 3;

  private static final int LAYOUT_BOTOMSHEETREMINDERDELETE = 4;

  private static final int LAYOUT_BOTTOMLISTSHEETFRAGMENT = 5;

  private static final int LAYOUT_BOTTOMSHEETTREATMENTSAVEEXTERNALLINK = 6;

  private static final int LAYOUT_BOTTOMSHEETVITALSEXTERNALLINK = 7;

  private static final int LAYOUT_CALENDARDAYVIEW = 8;

  private static final int LAYOUT_CALENDARWEEKVIEW = 9;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTSCALLSETUP = 10;

  private static final int LAYOUT_FRAGMENTCONTACT = 11;

  private static final int LAYOUT_FRAGMENTDIDNOTTREAT = 12;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 13;

  private static final int LAYOUT_FRAGMENTEXTERNALLINKS = 14;

  /**
   * Used as the worked example below: R.layout.fragment_home translates to 15, which selects the
   * FragmentHomeBindingImpl case.
   */
  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTHOMENOTIFICATIONS = 16;

  private static final int LAYOUT_FRAGMENTLOGINPAGE = 17;

  private static final int LAYOUT_FRAGMENTMANAGECAREPARTNERS = 18;

  private static final int LAYOUT_FRAGMENTPIAMFORGOTACCESSCODE = 19;

  private static final int LAYOUT_FRAGMENTPIAMINVITECP = 20;

  private static final int LAYOUT_FRAGMENTPIAMINVITECPAGREEMENT = 21;

  private static final int LAYOUT_FRAGMENTPIAMLOGINMISSINGINFO = 22;

  private static final int LAYOUT_FRAGMENTPIAMREGISTERACCOUNT = 23;

  private static final int LAYOUT_FRAGMENTPIAMREGISTERCPACCOUNT = 24;

  private static final int LAYOUT_FRAGMENTPIAMREMOVECP = 25;

  private static final int LAYOUT_FRAGMENTRECENTVITALS = 26;

  private static final int LAYOUT_FRAGMENTREMINDERDETAILS = 27;

  private static final int LAYOUT_FRAGMENTSUPPORTGROUPS = 28;

  private static final int LAYOUT_FRAGMENTSUPPORTGROUPSBYCATEGORY = 29;

  private static final int LAYOUT_FRAGMENTSUPPORTGROUPSCATEGORIES = 30;

  private static final int LAYOUT_FRAGMENTSUPPORTGROUPSDETAILS = 31;

  private static final int LAYOUT_FRAGMENTSUPPORTGROUPSMYGROUPS = 32;

  private static final int LAYOUT_FRAGMENTVITALSHISTORY = 33;

  private static final int LAYOUT_FRAGMENTWEBVIEWLINK = 34;

  private static final int LAYOUT_ITEMBOTTOMLISTSHEETITEM = 35;

  private static final int LAYOUT_ITEMBOTTOMSHEETVITALSEXTERNALLINK = 36;

  private static final int LAYOUT_ITEMHOMEANNOUNCEMENTS = 37;

  private static final int LAYOUT_ITEMHOMEBACKGROUNDTITLE = 38;

  private static final int LAYOUT_ITEMHOMECLEARTITLE = 39;

  private static final int LAYOUT_ITEMHOMECOMMENT = 40;

  private static final int LAYOUT_ITEMHOMELINK = 41;

  private static final int LAYOUT_ITEMHOMENEWFEATURE = 42;

  private static final int LAYOUT_ITEMHOMENOTIFICATION = 43;

  private static final int LAYOUT_ITEMHOMEWELCOME = 44;

  private static final int LAYOUT_ITEMPIAMDEVICELIST = 45;

  private static final int LAYOUT_ITEMTITLEGROUPSLIST = 46;

  private static final int LAYOUT_ITEMTREATMENTHISTORYDETAILSVITAL = 47;

  private static final int LAYOUT_LISTITEMCALENDAR = 48;

  private static final int LAYOUT_LISTITEMEXTERNALLINK = 49;

  private static final int LAYOUT_LISTITEMSUPPORTGROUPGROUP = 50;

  private static final int LAYOUT_LISTITEMSUPPORTGROUPSCHEDULE = 51;

  /**
   * The highest local number, 52, equals the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A new layout would take 53 here.
   */
  private static final int LAYOUT_NONETWORKERROR = 52;

  /**
   * Maps each R.layout resource id to its local number. Resource ids are large ints assigned at
   * build time, so this table lets the switch in getDataBinder use small constant cases instead.
   * It is filled once in the static block below and never changed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once at class initialization, before any method can read the table. Each put pairs a
    // layout with the constant of the same name; a mismatched pair would send getDataBinder into
    // the wrong case, where the tag test would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.activity_container_actionbar, LAYOUT_ACTIVITYCONTAINERACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.activity_recent_vitals, LAYOUT_ACTIVITYRECENTVITALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.botom_sheet_reminder_delete, LAYOUT_BOTOMSHEETREMINDERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.bottom_list_sheet_fragment, LAYOUT_BOTTOMLISTSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.bottom_sheet_treatment_save_external_link, LAYOUT_BOTTOMSHEETTREATMENTSAVEEXTERNALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.bottom_sheet_vitals_external_link, LAYOUT_BOTTOMSHEETVITALSEXTERNALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.calendar_day_view, LAYOUT_CALENDARDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.calendar_week_view, LAYOUT_CALENDARWEEKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_appointments_call_set_up, LAYOUT_FRAGMENTAPPOINTMENTSCALLSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_did_not_treat, LAYOUT_FRAGMENTDIDNOTTREAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_external_links, LAYOUT_FRAGMENTEXTERNALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_home_notifications, LAYOUT_FRAGMENTHOMENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_login_page, LAYOUT_FRAGMENTLOGINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_manage_care_partners, LAYOUT_FRAGMENTMANAGECAREPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_piam_forgot_access_code, LAYOUT_FRAGMENTPIAMFORGOTACCESSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_piam_invite_cp, LAYOUT_FRAGMENTPIAMINVITECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_piam_invite_cp_agreement, LAYOUT_FRAGMENTPIAMINVITECPAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_piam_login_missing_info, LAYOUT_FRAGMENTPIAMLOGINMISSINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_piam_register_account, LAYOUT_FRAGMENTPIAMREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_piam_register_cp_account, LAYOUT_FRAGMENTPIAMREGISTERCPACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_piam_remove_cp, LAYOUT_FRAGMENTPIAMREMOVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_recent_vitals, LAYOUT_FRAGMENTRECENTVITALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_reminder_details, LAYOUT_FRAGMENTREMINDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_support_groups, LAYOUT_FRAGMENTSUPPORTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_support_groups_by_category, LAYOUT_FRAGMENTSUPPORTGROUPSBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_support_groups_categories, LAYOUT_FRAGMENTSUPPORTGROUPSCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_support_groups_details, LAYOUT_FRAGMENTSUPPORTGROUPSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_support_groups_mygroups, LAYOUT_FRAGMENTSUPPORTGROUPSMYGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_vitals_history, LAYOUT_FRAGMENTVITALSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.fragment_web_view_link, LAYOUT_FRAGMENTWEBVIEWLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.item_bottom_list_sheet_item, LAYOUT_ITEMBOTTOMLISTSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.item_bottom_sheet_vitals_external_link, LAYOUT_ITEMBOTTOMSHEETVITALSEXTERNALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.item_home_announcements, LAYOUT_ITEMHOMEANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.item_home_background_title, LAYOUT_ITEMHOMEBACKGROUNDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.item_home_clear_title, LAYOUT_ITEMHOMECLEARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.item_home_comment, LAYOUT_ITEMHOMECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.item_home_link, LAYOUT_ITEMHOMELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.item_home_new_feature, LAYOUT_ITEMHOMENEWFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.item_home_notification, LAYOUT_ITEMHOMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.item_home_welcome, LAYOUT_ITEMHOMEWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.item_piam_device_list, LAYOUT_ITEMPIAMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.item_title_groups_list, LAYOUT_ITEMTITLEGROUPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.item_treatment_history_details_vital, LAYOUT_ITEMTREATMENTHISTORYDETAILSVITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.list_item_calendar, LAYOUT_LISTITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.list_item_external_link, LAYOUT_LISTITEMEXTERNALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.list_item_support_group_group, LAYOUT_LISTITEMSUPPORTGROUPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.list_item_support_group_schedule, LAYOUT_LISTITEMSUPPORTGROUPSCHEDULE);
    // Last of the 52 entries, one for each local constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pe.R.layout.no_network_error, LAYOUT_NONETWORKERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home yields 15 (LAYOUT_FRAGMENTHOME). Any id not put in the
    // static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 marks a layout this mapper does not list. Skipping straight to return null keeps the tag
    // check and its exceptions from applying to such layouts.
    if(localizedLayoutId > 0) {
      // The tag is read only from the passed view itself, not from its children.
      final Object tag = view.getTag();
      // A null tag would fail every case, so it is rejected once here with a plain
      // RuntimeException rather than an IllegalArgumentException from a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 52 cases has the same shape: one exact tag accepted, anything else thrown.
      // Every constant from 1 to 52 has a case, so a positive local number never falls out of the
      // switch without returning or throwing.
      switch(localizedLayoutId) {
        // The tag must equal "layout/activity_container_actionbar_0" exactly. equals is called on
        // the string literal, so a tag of another type just fails to match and reaches the throw
        // instead of causing a ClassCastException.
        case  LAYOUT_ACTIVITYCONTAINERACTIONBAR: {
          if ("layout/activity_container_actionbar_0".equals(tag)) {
            // A new binding object is created on every call and nothing is cached, so two calls
            // with the same view return two distinct bindings.
            return new ActivityContainerActionbarBindingImpl(component, view);
          }
          // The message is built by string concatenation, so the received tag appears through its
          // toString. The tag cannot be null here because of the earlier check.
          throw new IllegalArgumentException("The tag for activity_container_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTVITALS: {
          if ("layout/activity_recent_vitals_0".equals(tag)) {
            return new ActivityRecentVitalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_vitals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTOMSHEETREMINDERDELETE: {
          if ("layout/botom_sheet_reminder_delete_0".equals(tag)) {
            return new BotomSheetReminderDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for botom_sheet_reminder_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMLISTSHEETFRAGMENT: {
          if ("layout/bottom_list_sheet_fragment_0".equals(tag)) {
            return new BottomListSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_list_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTREATMENTSAVEEXTERNALLINK: {
          if ("layout/bottom_sheet_treatment_save_external_link_0".equals(tag)) {
            return new BottomSheetTreatmentSaveExternalLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_treatment_save_external_link is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVITALSEXTERNALLINK: {
          if ("layout/bottom_sheet_vitals_external_link_0".equals(tag)) {
            return new BottomSheetVitalsExternalLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_vitals_external_link is invalid. Received: " + tag);
        }
        // calendar_day_view (local 8) and calendar_week_view (local 9) have separate tags. A view
        // tagged "layout/calendar_week_view_0" passed with the day view's layout id is not
        // redirected to the week case; it throws here.
        case  LAYOUT_CALENDARDAYVIEW: {
          if ("layout/calendar_day_view_0".equals(tag)) {
            return new CalendarDayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_day_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARWEEKVIEW: {
          if ("layout/calendar_week_view_0".equals(tag)) {
            return new CalendarWeekViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_week_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTSCALLSETUP: {
          if ("layout/fragment_appointments_call_set_up_0".equals(tag)) {
            return new FragmentAppointmentsCallSetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointments_call_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIDNOTTREAT: {
          if ("layout/fragment_did_not_treat_0".equals(tag)) {
            return new FragmentDidNotTreatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_did_not_treat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTERNALLINKS: {
          if ("layout/fragment_external_links_0".equals(tag)) {
            return new FragmentExternalLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_external_links is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/fragment_home_0" gets a new FragmentHomeBindingImpl. A
        // view tagged "layout/fragment_home_1" or "layout/fragment_contact_0" throws, even though
        // the layout id was valid, because only this one string is accepted.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENOTIFICATIONS: {
          if ("layout/fragment_home_notifications_0".equals(tag)) {
            return new FragmentHomeNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPAGE: {
          if ("layout/fragment_login_page_0".equals(tag)) {
            return new FragmentLoginPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGECAREPARTNERS: {
          if ("layout/fragment_manage_care_partners_0".equals(tag)) {
            return new FragmentManageCarePartnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_care_partners is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIAMFORGOTACCESSCODE: {
          if ("layout/fragment_piam_forgot_access_code_0".equals(tag)) {
            return new FragmentPiamForgotAccessCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piam_forgot_access_code is invalid. Received: " + tag);
        }
        // Local numbers 20 and 21 put invite_cp before invite_cp_agreement. Each case checks only
        // its own tag, so the order of cases has no effect on which binding is built.
        case  LAYOUT_FRAGMENTPIAMINVITECP: {
          if ("layout/fragment_piam_invite_cp_0".equals(tag)) {
            return new FragmentPiamInviteCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piam_invite_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIAMINVITECPAGREEMENT: {
          if ("layout/fragment_piam_invite_cp_agreement_0".equals(tag)) {
            return new FragmentPiamInviteCpAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piam_invite_cp_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIAMLOGINMISSINGINFO: {
          if ("layout/fragment_piam_login_missing_info_0".equals(tag)) {
            return new FragmentPiamLoginMissingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piam_login_missing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIAMREGISTERACCOUNT: {
          if ("layout/fragment_piam_register_account_0".equals(tag)) {
            return new FragmentPiamRegisterAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piam_register_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIAMREGISTERCPACCOUNT: {
          if ("layout/fragment_piam_register_cp_account_0".equals(tag)) {
            return new FragmentPiamRegisterCpAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piam_register_cp_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIAMREMOVECP: {
          if ("layout/fragment_piam_remove_cp_0".equals(tag)) {
            return new FragmentPiamRemoveCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piam_remove_cp is invalid. Received: " + tag);
        }
        // fragment_recent_vitals (local 26) and activity_recent_vitals (local 2) are distinct
        // layouts with distinct tags and binding classes; a tag meant for one fails in the other's
        // case.
        case  LAYOUT_FRAGMENTRECENTVITALS: {
          if ("layout/fragment_recent_vitals_0".equals(tag)) {
            return new FragmentRecentVitalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_vitals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDERDETAILS: {
          if ("layout/fragment_reminder_details_0".equals(tag)) {
            return new FragmentReminderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminder_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTGROUPS: {
          if ("layout/fragment_support_groups_0".equals(tag)) {
            return new FragmentSupportGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTGROUPSBYCATEGORY: {
          if ("layout/fragment_support_groups_by_category_0".equals(tag)) {
            return new FragmentSupportGroupsByCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_groups_by_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTGROUPSCATEGORIES: {
          if ("layout/fragment_support_groups_categories_0".equals(tag)) {
            return new FragmentSupportGroupsCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_groups_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTGROUPSDETAILS: {
          if ("layout/fragment_support_groups_details_0".equals(tag)) {
            return new FragmentSupportGroupsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_groups_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTGROUPSMYGROUPS: {
          if ("layout/fragment_support_groups_mygroups_0".equals(tag)) {
            return new FragmentSupportGroupsMygroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_groups_mygroups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVITALSHISTORY: {
          if ("layout/fragment_vitals_history_0".equals(tag)) {
            return new FragmentVitalsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vitals_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWLINK: {
          if ("layout/fragment_web_view_link_0".equals(tag)) {
            return new FragmentWebViewLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view_link is invalid. Received: " + tag);
        }
        // Item layouts go through the same path as fragment and activity layouts: the layout id
        // chooses the case and the exact tag decides between building and throwing.
        case  LAYOUT_ITEMBOTTOMLISTSHEETITEM: {
          if ("layout/item_bottom_list_sheet_item_0".equals(tag)) {
            return new ItemBottomListSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_list_sheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETVITALSEXTERNALLINK: {
          if ("layout/item_bottom_sheet_vitals_external_link_0".equals(tag)) {
            return new ItemBottomSheetVitalsExternalLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_vitals_external_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEANNOUNCEMENTS: {
          if ("layout/item_home_announcements_0".equals(tag)) {
            return new ItemHomeAnnouncementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_announcements is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBACKGROUNDTITLE: {
          if ("layout/item_home_background_title_0".equals(tag)) {
            return new ItemHomeBackgroundTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_background_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECLEARTITLE: {
          if ("layout/item_home_clear_title_0".equals(tag)) {
            return new ItemHomeClearTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_clear_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOMMENT: {
          if ("layout/item_home_comment_0".equals(tag)) {
            return new ItemHomeCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELINK: {
          if ("layout/item_home_link_0".equals(tag)) {
            return new ItemHomeLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWFEATURE: {
          if ("layout/item_home_new_feature_0".equals(tag)) {
            return new ItemHomeNewFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENOTIFICATION: {
          if ("layout/item_home_notification_0".equals(tag)) {
            return new ItemHomeNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEWELCOME: {
          if ("layout/item_home_welcome_0".equals(tag)) {
            return new ItemHomeWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_welcome is invalid. Received: " + tag);
        }
        // Local 45. The binding built here takes the same component and view pair as every other
        // case; no case passes extra arguments.
        case  LAYOUT_ITEMPIAMDEVICELIST: {
          if ("layout/item_piam_device_list_0".equals(tag)) {
            return new ItemPiamDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_piam_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEGROUPSLIST: {
          if ("layout/item_title_groups_list_0".equals(tag)) {
            return new ItemTitleGroupsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_groups_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREATMENTHISTORYDETAILSVITAL: {
          if ("layout/item_treatment_history_details_vital_0".equals(tag)) {
            return new ItemTreatmentHistoryDetailsVitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_treatment_history_details_vital is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCALENDAR: {
          if ("layout/list_item_calendar_0".equals(tag)) {
            return new ListItemCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXTERNALLINK: {
          if ("layout/list_item_external_link_0".equals(tag)) {
            return new ListItemExternalLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_external_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUPPORTGROUPGROUP: {
          if ("layout/list_item_support_group_group_0".equals(tag)) {
            return new ListItemSupportGroupGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_support_group_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUPPORTGROUPSCHEDULE: {
          if ("layout/list_item_support_group_schedule_0".equals(tag)) {
            return new ListItemSupportGroupScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_support_group_schedule is invalid. Received: " + tag);
        }
        // Last case, local number 52.
        case  LAYOUT_NONETWORKERROR: {
          if ("layout/no_network_error_0".equals(tag)) {
            return new NoNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_network_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // number returns or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; a result of 0 skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout is known.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer, so the map is built on
    // the first call to this method rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the null test must come before unboxing;
    // returning tmpVal directly would throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here is what builds InnerBrLookup's table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property id to name table. As a nested class whose only member is a static field,
   * its static block runs on first access to sKeys, so the table is built only when
   * convertBrIdToString is first used. Being abstract with no instance members, it serves only as
   * a holder.
   */
  private abstract static class InnerBrLookup {
    /**
     * Capacity 69 equals the number of entries, ids 0 through 68.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // Id 0 is "_all". The other 68 names follow in alphabetical order with ids 1 to 68, so each
      // id is its name's position in that sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionButtonTitle");
      sKeys.put(2, "bottomTitle");
      sKeys.put(3, "buttonTitle");
      sKeys.put(4, "categoryIcon");
      sKeys.put(5, "categoryName");
      sKeys.put(6, "comment");
      sKeys.put(7, "createdBy");
      sKeys.put(8, "day");
      sKeys.put(9, "days");
      sKeys.put(10, "description");
      sKeys.put(11, "externalLinkData");
      sKeys.put(12, "featureDescription");
      sKeys.put(13, "featureIcon");
      sKeys.put(14, "featureName");
      sKeys.put(15, "group");
      sKeys.put(16, "groupData");
      sKeys.put(17, "icon");
      sKeys.put(18, "isFlagged");
      sKeys.put(19, "isForgotUsernameFlow");
      sKeys.put(20, "isPatient");
      sKeys.put(21, "isPreModal");
      sKeys.put(22, "isReminder");
      sKeys.put(23, "isReminderEditable");
      sKeys.put(24, "isUserName");
      sKeys.put(25, "itemData");
      sKeys.put(26, "itemName");
      sKeys.put(27, "itemTitle");
      sKeys.put(28, "itemType");
      sKeys.put(29, "linkButtonTitle");
      sKeys.put(30, "listTitle");
      sKeys.put(31, "message");
      sKeys.put(32, "networkCheckInProgress");
      sKeys.put(33, "networkSuccess");
      sKeys.put(34, "noGroupsMessage");
      sKeys.put(35, "reminderStatusTitle");
      sKeys.put(36, "sectionTitle");
      sKeys.put(37, "showAttachment");
      sKeys.put(38, "showBottomSeparator");
      sKeys.put(39, "showBottomTitle");
      sKeys.put(40, "showBrowseAll");
      sKeys.put(41, "showButtonLink");
      sKeys.put(42, "showCard");
      sKeys.put(43, "showCloseButton");
      sKeys.put(44, "showCompleted");
      sKeys.put(45, "showData");
      sKeys.put(46, "showEmptyState");
      sKeys.put(47, "showError");
      sKeys.put(48, "showGroups");
      sKeys.put(49, "showIcon");
      sKeys.put(50, "showJoinCall");
      sKeys.put(51, "showLoader");
      sKeys.put(52, "showNoGroups");
      sKeys.put(53, "showReminderStatus");
      sKeys.put(54, "showRoundBottom");
      sKeys.put(55, "showTopSeparator");
      sKeys.put(56, "showVitalHistory");
      sKeys.put(57, "tabState");
      // Example used by convertBrIdToString: id 58 returns "title".
      sKeys.put(58, "title");
      sKeys.put(59, "username");
      sKeys.put(60, "vitalIcon");
      sKeys.put(61, "vitalIconColor");
      sKeys.put(62, "vitalListener");
      sKeys.put(63, "vitalMessage");
      sKeys.put(64, "vitalName");
      sKeys.put(65, "vitalSecondValue");
      sKeys.put(66, "vitalTimeValue");
      sKeys.put(67, "vitalTitle");
      // Highest id, 68. Any larger id passed to convertBrIdToString returns null.
      sKeys.put(68, "welcomeMessage");
    }
  }

  /**
   * Holds the tag to R.layout id map, read only by getLayoutId. Like InnerBrLookup, it is built on
   * first access. Its keys are the same 52 strings that getDataBinder accepts, so the two
   * directions agree: for any layout, getLayoutId of its tag gives an id that getDataBinder sends
   * to the case accepting that same tag.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and the "_0" suffix; a bare
     * layout name such as "fragment_home" is not a key and yields 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key must match the literal in the corresponding switch case and the R.layout name.
      // Renaming a layout means changing the constant, the INTERNAL_LAYOUT_ID_LOOKUP put, the case
      // tag and message, and this key together.
      sKeys.put("layout/activity_container_actionbar_0", com.pe.R.layout.activity_container_actionbar);
      sKeys.put("layout/activity_recent_vitals_0", com.pe.R.layout.activity_recent_vitals);
      sKeys.put("layout/activity_terms_0", com.pe.R.layout.activity_terms);
      sKeys.put("layout/botom_sheet_reminder_delete_0", com.pe.R.layout.botom_sheet_reminder_delete);
      sKeys.put("layout/bottom_list_sheet_fragment_0", com.pe.R.layout.bottom_list_sheet_fragment);
      sKeys.put("layout/bottom_sheet_treatment_save_external_link_0", com.pe.R.layout.bottom_sheet_treatment_save_external_link);
      sKeys.put("layout/bottom_sheet_vitals_external_link_0", com.pe.R.layout.bottom_sheet_vitals_external_link);
      sKeys.put("layout/calendar_day_view_0", com.pe.R.layout.calendar_day_view);
      sKeys.put("layout/calendar_week_view_0", com.pe.R.layout.calendar_week_view);
      sKeys.put("layout/fragment_appointments_call_set_up_0", com.pe.R.layout.fragment_appointments_call_set_up);
      sKeys.put("layout/fragment_contact_0", com.pe.R.layout.fragment_contact);
      sKeys.put("layout/fragment_did_not_treat_0", com.pe.R.layout.fragment_did_not_treat);
      sKeys.put("layout/fragment_edit_profile_0", com.pe.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_external_links_0", com.pe.R.layout.fragment_external_links);
      sKeys.put("layout/fragment_home_0", com.pe.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_notifications_0", com.pe.R.layout.fragment_home_notifications);
      sKeys.put("layout/fragment_login_page_0", com.pe.R.layout.fragment_login_page);
      sKeys.put("layout/fragment_manage_care_partners_0", com.pe.R.layout.fragment_manage_care_partners);
      sKeys.put("layout/fragment_piam_forgot_access_code_0", com.pe.R.layout.fragment_piam_forgot_access_code);
      sKeys.put("layout/fragment_piam_invite_cp_0", com.pe.R.layout.fragment_piam_invite_cp);
      sKeys.put("layout/fragment_piam_invite_cp_agreement_0", com.pe.R.layout.fragment_piam_invite_cp_agreement);
      sKeys.put("layout/fragment_piam_login_missing_info_0", com.pe.R.layout.fragment_piam_login_missing_info);
      sKeys.put("layout/fragment_piam_register_account_0", com.pe.R.layout.fragment_piam_register_account);
      sKeys.put("layout/fragment_piam_register_cp_account_0", com.pe.R.layout.fragment_piam_register_cp_account);
      sKeys.put("layout/fragment_piam_remove_cp_0", com.pe.R.layout.fragment_piam_remove_cp);
      sKeys.put("layout/fragment_recent_vitals_0", com.pe.R.layout.fragment_recent_vitals);
      sKeys.put("layout/fragment_reminder_details_0", com.pe.R.layout.fragment_reminder_details);
      sKeys.put("layout/fragment_support_groups_0", com.pe.R.layout.fragment_support_groups);
      sKeys.put("layout/fragment_support_groups_by_category_0", com.pe.R.layout.fragment_support_groups_by_category);
      sKeys.put("layout/fragment_support_groups_categories_0", com.pe.R.layout.fragment_support_groups_categories);
      sKeys.put("layout/fragment_support_groups_details_0", com.pe.R.layout.fragment_support_groups_details);
      sKeys.put("layout/fragment_support_groups_mygroups_0", com.pe.R.layout.fragment_support_groups_mygroups);
      sKeys.put("layout/fragment_vitals_history_0", com.pe.R.layout.fragment_vitals_history);
      sKeys.put("layout/fragment_web_view_link_0", com.pe.R.layout.fragment_web_view_link);
      sKeys.put("layout/item_bottom_list_sheet_item_0", com.pe.R.layout.item_bottom_list_sheet_item);
      sKeys.put("layout/item_bottom_sheet_vitals_external_link_0", com.pe.R.layout.item_bottom_sheet_vitals_external_link);
      sKeys.put("layout/item_home_announcements_0", com.pe.R.layout.item_home_announcements);
      sKeys.put("layout/item_home_background_title_0", com.pe.R.layout.item_home_background_title);
      sKeys.put("layout/item_home_clear_title_0", com.pe.R.layout.item_home_clear_title);
      sKeys.put("layout/item_home_comment_0", com.pe.R.layout.item_home_comment);
      sKeys.put("layout/item_home_link_0", com.pe.R.layout.item_home_link);
      sKeys.put("layout/item_home_new_feature_0", com.pe.R.layout.item_home_new_feature);
      sKeys.put("layout/item_home_notification_0", com.pe.R.layout.item_home_notification);
      sKeys.put("layout/item_home_welcome_0", com.pe.R.layout.item_home_welcome);
      sKeys.put("layout/item_piam_device_list_0", com.pe.R.layout.item_piam_device_list);
      sKeys.put("layout/item_title_groups_list_0", com.pe.R.layout.item_title_groups_list);
      sKeys.put("layout/item_treatment_history_details_vital_0", com.pe.R.layout.item_treatment_history_details_vital);
      sKeys.put("layout/list_item_calendar_0", com.pe.R.layout.list_item_calendar);
      sKeys.put("layout/list_item_external_link_0", com.pe.R.layout.list_item_external_link);
      sKeys.put("layout/list_item_support_group_group_0", com.pe.R.layout.list_item_support_group_group);
      sKeys.put("layout/list_item_support_group_schedule_0", com.pe.R.layout.list_item_support_group_schedule);
      // Last of the 52 tag entries, matching the final switch case and the final
      // INTERNAL_LAYOUT_ID_LOOKUP put.
      sKeys.put("layout/no_network_error_0", com.pe.R.layout.no_network_error);
    }
  }
}
