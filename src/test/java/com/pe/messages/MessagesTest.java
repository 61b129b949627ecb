/*
 * Exercises the contact tab and secure messaging on a 411x891 dp screen. Each test logs in through
 * AppHarness, builds BottomNavigationActivity from the returned intent and selects the contact
 * tab. From there it moves to the conversation list, a conversation, the photo upload screen or
 * the new conversation form. Robolectric only records the intents an activity starts, so each next
 * screen is built from the intent the one before recorded. The controllers mTabs and mDetail are
 * kept so that closeApp can destroy them and the resume helpers can return to them. Screens are
 * read through recursive searches by visible text.
 */
package com.pe.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.contact.asyncmessaging.ConversationDetailActivity;
import com.pe.contact.asyncmessaging.NewConversationActivity;
import com.pe.photouploads.PhotoUploadAddPhotoActivity;
import com.pe.views.DatePickerStatusIndicatorView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** The contact tab and secure messages from the start: calls, conversation list, reading, replies, photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MessagesTest {

    /**
     * Passed to setSelectedItemId, so it has to equal the menu item id of the contact tab in the
     * bottom navigation.
     */
    private static final int CONTACT_TAB = 7;

    /**
     * Set by contactTab and openConversation and null until then; listResume and detailResume
     * resume these controllers, and closeApp destroys them.
     */
    private ActivityController<BottomNavigationActivity> mTabs;
    private ActivityController<ConversationDetailActivity> mDetail;

    @BeforeClass
    public static void startBackend() {
        AppHarness.backend();
    }

    /** The app is closed after each test, so its per-screen singletons bind the next test's screens. */
    @After
    public void closeApp() {
        // The conversation screen is closed first, since it was opened on top of the tab screen.
        if (mDetail != null) {
            mDetail.pause().stop().destroy();
        }
        if (mTabs != null) {
            mTabs.pause().stop().destroy();
        }
    }

    @Test
    public void callOffersAChooserForSeveralProvidersAndMessagesShowsItsUnreadBadge() {
        BottomNavigationActivity tabs = contactTab("alex.morgan", "Sunrise#2024");
        // One clinician message of a one-to-one conversation is unread.
        View messages = menuRow(tabs, "Messages");
        // The badge on the Messages row shows the unread count as text; with one unread message it
        // reads 1.
        assertEquals("1", ((TextView) messages.findViewById(R.id.contact_unread_count_view)).getText().toString());
        tap(menuRow(tabs, "Call").findViewById(R.id.background));
        // With more than one provider, Call opens a chooser sheet, which is the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        List<String> names = AppHarness.visibleTexts(sheet.getWindow().getDecorView());
        assertTrue(names.toString(), names.contains("Maria") && names.contains("David"));
        // Tapping the second name dials that provider's number rather than the first one's.
        tap(withText(sheet.getWindow().getDecorView(), "David"));
        Intent dial = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+14155550102", dial.getData().toString());
    }

    @Test
    public void callDialsTheOnlyProviderAtOnceAndAnEmptyListShowsTheEmptyView() {
        // This account has a single provider, so Call starts the dial intent at once with no
        // sheet.
        BottomNavigationActivity tabs = contactTab("riley.quinn", "Harvest#2024");
        tap(menuRow(tabs, "Call").findViewById(R.id.background));
        Intent dial = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+14155550103", dial.getData().toString());
        tap(menuRow(tabs, "Messages").findViewById(R.id.background));
        // The conversation list for this account is empty, so the empty view is shown instead of
        // rows.
        AppHarness.waitFor(() -> tabs.findViewById(R.id.no_conversations_view) != null && tabs.findViewById(R.id.no_conversations_view).isShown());
        AppHarness.assertOnScreen(AppHarness.shownText(tabs.findViewById(R.id.no_conversations_view), tabs.getString(R.string.no_conversations)));
        // With no conversations the list is hidden, but the button to start a new one stays on
        // screen.
        assertFalse(tabs.findViewById(R.id.fragment_conversation_list_recycler).isShown());
        assertTrue(tabs.findViewById(R.id.conversation_list_fab).isShown());
    }

    @Test
    public void conversationListIsNewestFirstLoadsMoreOnScrollingAndRefreshesOnPull() throws Exception {
        BottomNavigationActivity tabs = conversationList("alex.morgan", "Sunrise#2024");
        RecyclerView list = tabs.findViewById(R.id.fragment_conversation_list_recycler);
        // Row 0 is the newest conversation and row 1 the next newest.
        assertEquals("Potassium results", subjectAt(list, 0));
        assertEquals("Home dialysis tips", subjectAt(list, 1));
        // Beside the rows, the list does not say that there are no messages.
        assertNull(AppHarness.shownText(tabs.getWindow().getDecorView(), tabs.getString(R.string.no_conversations)));
        assertNull(AppHarness.shownText(tabs.getWindow().getDecorView(), tabs.getString(R.string.no_conversations_hint)));
        // The count of the first page; scrolling to its last row makes the list ask for more, and
        // the wait checks that the count grows past it.
        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPage - 1);
        AppHarness.waitFor(() -> list.getAdapter().getItemCount() > firstPage);
        // Pulled down, the list is fetched again from its first page.
        SwipeRefreshLayout pull = tabs.findViewById(R.id.fragment_conversation_list_refresh_layout);
        // After the pull the newest conversation is back at the top.
        AppHarness.pullToRefresh(pull);
        AppHarness.waitFor(() -> !pull.isRefreshing());
        assertEquals("Potassium results", subjectAt(list, 0));
        assertNull(AppHarness.shownText(tabs.getWindow().getDecorView(), tabs.getString(R.string.no_conversations)));
    }

    @Test
    public void pullingWhileTheNextPageLoadsShowsTheListFromItsFirstPage() {
        BottomNavigationActivity tabs = conversationList("alex.morgan", "Sunrise#2024");
        RecyclerView list = tabs.findViewById(R.id.fragment_conversation_list_recycler);
        // The first two subjects are kept to check that a late page does not change them.
        String first = subjectAt(list, 0);
        String second = subjectAt(list, 1);
        // Scrolled to the end, the list asks for its next page; it is pulled down before that page arrives.
        list.scrollBy(0, 100000);
        // The pull comes while the next page is still on its way.
        SwipeRefreshLayout pull = tabs.findViewById(R.id.fragment_conversation_list_refresh_layout);
        AppHarness.pullToRefresh(pull);
        AppHarness.waitFor(() -> !pull.isRefreshing());
        // The extra settle gives the late page time to arrive, so the checks below see its effect,
        // if it had any.
        AppHarness.settle(300);
        assertEquals(first, subjectAt(list, 0));
        assertEquals(second, subjectAt(list, 1));
    }

    @Test
    public void carePartnerReadsConversationsButCannotWriteOrMarkThemSeen() {
        BottomNavigationActivity tabs = conversationList("jamie.morgan", "Bridge#2024");
        // For a care partner the new conversation button is hidden.
        assertFalse(tabs.findViewById(R.id.conversation_list_fab).isShown());
        Activity detail = openConversation(tabs, "Potassium results");
        assertTrue(AppHarness.visibleTexts(detail.getWindow().getDecorView()).contains("Thanks. Let's recheck at your next visit."));
        // The whole compose area is hidden, not only its controls.
        assertFalse(detail.findViewById(R.id.conversation_message_layout).isShown());
        // Neither the message box, nor send, nor "Add photo" is offered to a care partner.
        assertFalse(detail.findViewById(R.id.edit_text_new_message).isShown());
        assertFalse(detail.findViewById(R.id.button_send_message).isShown());
        assertFalse(detail.findViewById(R.id.button_upload_photo).isShown());
        assertNull(AppHarness.shownText(detail.getWindow().getDecorView(), detail.getString(R.string.add_photo)));
        // The patient still finds the clinician's last message unread.
        BottomNavigationActivity patient = contactTab("alex.morgan", "Sunrise#2024");
        // Logging in as the patient afterwards still shows one unread message, so the care
        // partner's reading did not mark it seen.
        assertEquals("1", ((TextView) menuRow(patient, "Messages").findViewById(R.id.contact_unread_count_view)).getText().toString());
    }

    @Test
    public void readingAConversationShowsBothSidesAndTheUploadAndReportsUnseenMessagesViewed() {
        BottomNavigationActivity tabs = conversationList("alex.morgan", "Sunrise#2024");
        Activity detail = openConversation(tabs, "Potassium results");
        View root = detail.getWindow().getDecorView();
        List<String> texts = AppHarness.visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("Your potassium was a little high this week. How has your diet been?"));
        assertTrue(texts.toString(), texts.contains("I had more fruit than usual. I will cut back."));
        // Tapping the upload item in the conversation opens a preview dialog with the photo.
        tap(root.findViewById(R.id.list_item_conversation_view));
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // findImage returns the first shown ImageView of the dialog, and its drawable must be set.
        ImageView photo = findImage(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertNotNull(photo);
        assertNotNull(photo.getDrawable());
        // A photo of a category without dates shows its category, and no date labels without dates.
        List<String> preview = AppHarness.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(preview.toString(), preview.contains("Medication label"));
        assertFalse(preview.toString(), preview.contains(detail.getString(R.string.hint_start_date)) || preview.contains(detail.getString(R.string.hint_end_date)));
        // Gives the conversation screen time to report its unseen messages as viewed before the
        // list is checked.
        AppHarness.settle(1500);
        // Back on the list, the clinician's message counts as seen.
        RecyclerView list = tabs.findViewById(R.id.fragment_conversation_list_recycler);
        // Until it is refreshed on resume, the list row still shows one unread message.
        assertEquals(1, unreadAt(list, 0));
        // The controller is cleared after it is destroyed, so closeApp does not destroy it a
        // second time.
        mDetail.pause().stop().destroy();
        mDetail = null;
        // Resuming the tab screen reloads the list, and the wait checks that the unread count
        // drops to 0.
        listResume(tabs);
        AppHarness.waitFor(() -> "Potassium results".equals(subjectAt(list, 0)) && unreadAt(list, 0) == 0);
    }

    @Test
    public void replySendsOneToThousandCharactersAndShowsIt() {
        BottomNavigationActivity tabs = conversationList("alex.morgan", "Sunrise#2024");
        Activity detail = openConversation(tabs, "Potassium results");
        EditText box = detail.findViewById(R.id.edit_text_new_message);
        View send = detail.findViewById(R.id.button_send_message);
        // The empty box leaves Send disabled.
        assertFalse(send.isEnabled());
        // 1001 characters disable Send and exactly 1000 enable it, and emptying the box disables
        // it again, so the accepted length is 1 to 1000.
        type(box, repeat('a', 1001));
        assertFalse(send.isEnabled());
        type(box, repeat('a', 1000));
        assertTrue(send.isEnabled());
        type(box, "");
        assertFalse(send.isEnabled());
        type(box, "Will do, see you Tuesday.");
        tap(send);
        // The sent reply shows up among the conversation's visible texts.
        AppHarness.waitFor(() -> AppHarness.visibleTexts(detail.getWindow().getDecorView()).contains("Will do, see you Tuesday."));
    }

    @Test
    public void photoFromTheGalleryIsConfirmedCategorisedUploadedAndShown() throws IOException {
        ConversationDetailActivity detail = photoChosenFromTheGallery();
        confirmCategoriseAndUpload(detail);
    }

    @Test
    public void photoCategoriesStayWhenTheUploadScreenIsRestoredFromItsSavedState() throws IOException {
        ConversationDetailActivity detail = photoChosenFromTheGallery();
        // The gallery pick leaves the intent of the photo confirmation screen, which is built
        // next.
        Intent confirm = shadowOf(detail).getNextStartedActivity();
        ActivityController<PhotoUploadAddPhotoActivity> add = Robolectric.buildActivity(PhotoUploadAddPhotoActivity.class, confirm).setup();
        AppHarness.settle(300);
        tap(add.get().findViewById(R.id.button_confirm));
        AppHarness.waitFor(() -> withText(add.get().getWindow().getDecorView(), "Access site") != null);
        // The system ends the app in the background, and later builds the screen again from its saved state.
        Bundle saved = new Bundle();
        // Pausing, saving state into the bundle, stopping and destroying mimics the system ending
        // the screen. The new instance gets the same intent, and setup(saved) passes it the
        // bundle.
        add.pause().saveInstanceState(saved).stop().destroy();
        PhotoUploadAddPhotoActivity restored = Robolectric.buildActivity(PhotoUploadAddPhotoActivity.class, confirm).setup(saved).get();
        // The category list, with Access site, must show again from the saved state.
        AppHarness.waitFor(() -> withText(restored.getWindow().getDecorView(), "Access site") != null);
    }

    @Test
    public void photoTakenWithTheCameraAfterThePermissionIsGrantedIsUploaded() throws IOException {
        BottomNavigationActivity tabs = conversationList("alex.morgan", "Sunrise#2024");
        ConversationDetailActivity detail = openConversation(tabs, "Supply delivery");
        tap(detail.findViewById(R.id.button_upload_photo));
        // Take photo in the chooser dialog asks for the camera permission first.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.linear_layout_take_photo));
        // The system asks; the person allows the camera.
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        // The permission is granted on the shadow application, and the result is handed to the
        // screen by hand because nothing calls onRequestPermissionsResult here; 0 is
        // PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        detail.onRequestPermissionsResult(210, new String[]{android.Manifest.permission.CAMERA}, new int[]{0});
        // The camera app writes its photo where the app asked and answers.
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The capture intent carries EXTRA_OUTPUT, the Uri where the camera app is to write its
        // photo.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The JPEG is written under the Uri's last path segment in the .photos folder of the cache
        // dir, so the file exists before the OK result reaches the screen.
        File file = new File(new File(detail.getCacheDir(), ".photos"), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result intent is null, because the photo is already at the output Uri.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        AppHarness.settle(500);
        // From here the camera photo goes through the same confirm, category and upload steps as a
        // gallery photo.
        confirmCategoriseAndUpload(detail);
    }

    @Test
    public void newConversationWithAPhotoIsSentAndOpensAtTheTopOfTheList() throws IOException {
        BottomNavigationActivity tabs = conversationList("alex.morgan", "Sunrise#2024");
        // The new conversation button records the compose screen's intent, which the next lines
        // build.
        tap(tabs.findViewById(R.id.conversation_list_fab));
        Intent next = shadowOf(tabs).getNextStartedActivity();
        NewConversationActivity compose = Robolectric.buildActivity(NewConversationActivity.class, next).setup().get();
        AppHarness.settle(300);
        // Before anything is typed or attached, the form shows no warning and no photo.
        assertFalse(compose.findViewById(R.id.new_conversation_subject_error_icon).isShown());
        assertFalse(compose.findViewById(R.id.view_photo).isShown());
        type(compose.findViewById(R.id.new_conversation_subject_text), "Swollen ankle");
        // The message body has the same limit as a reply: 1001 characters disable the send menu
        // item and 1000 enable it.
        type(compose.findViewById(R.id.new_conversation_message_text), repeat('b', 1001));
        assertFalse(sendItem(compose).isEnabled());
        type(compose.findViewById(R.id.new_conversation_message_text), repeat('b', 1000));
        assertTrue(sendItem(compose).isEnabled());
        type(compose.findViewById(R.id.new_conversation_message_text), "My left ankle is swollen since yesterday.");
        tap(compose.findViewById(R.id.add_photo_button));
        // chooseFromGallery uses the chooser dialog that the add photo button opened.
        chooseFromGallery(compose);
        tap(compose.findViewById(R.id.button_confirm));
        AppHarness.waitFor(() -> withText(compose.getWindow().getDecorView(), "Treatment flowsheet") != null);
        RecyclerView categories = compose.findViewById(R.id.recycler_view_photo_upload_categories);
        View flowsheet = rowWith(categories, "Treatment flowsheet");
        // Choosing the flowsheet category brings up its date controls in the same row.
        tap(flowsheet.findViewById(R.id.radio_button));
        // The flowsheet category takes the sheet's date; an end date can be added, not yet removed.
        View dates = rowWith(categories, "Treatment flowsheet");
        AppHarness.assertOnScreen(dates.findViewById(R.id.button_add_end_date));
        assertFalse(dates.findViewById(R.id.button_remove_end_date).isShown());
        EditText start = ((DatePickerStatusIndicatorView) dates.findViewById(R.id.date_picker_start_date)).getEditText();
        AppHarness.assertOnScreen(start);
        start.requestFocus();
        AppHarness.settle(100);
        // The digits are inserted one at a time at the cursor, as typing would, rather than set at
        // once; 12152026 later reads 12/15/2026 in the preview.
        for (char digit : "12152026".toCharArray()) {
            start.getText().insert(start.getSelectionStart(), String.valueOf(digit));
        }
        AppHarness.settle(300);
        // With a category and a start date set, Upload is enabled.
        assertTrue(compose.findViewById(R.id.button_upload).isEnabled());
        tap(compose.findViewById(R.id.button_upload));
        AppHarness.waitFor(() -> compose.findViewById(R.id.linear_layout_photo) != null && compose.findViewById(R.id.linear_layout_photo).isShown());
        assertEquals("Treatment flowsheet", ((TextView) compose.findViewById(R.id.photo_category_name)).getText().toString());
        AppHarness.assertOnScreen(compose.findViewById(R.id.view_photo));
        // A second photo is refused.
        tap(compose.findViewById(R.id.add_photo_button));
        // With one photo already attached, add photo shows the photo limit message instead of the
        // chooser.
        assertEquals(compose.getString(R.string.photo_limit_message), AppHarness.dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        // The send action is run through the toolbar menu directly instead of by tapping a view.
        AppHarness.first(compose.getWindow().getDecorView(), Toolbar.class).getMenu().performIdentifierAction(R.id.action_send, 0);
        AppHarness.waitFor(compose::isFinishing);
        // Back on the tab screen, the resumed list is fetched again and must show the new
        // conversation first.
        listResume(tabs);
        RecyclerView list = tabs.findViewById(R.id.fragment_conversation_list_recycler);
        AppHarness.waitFor(() -> "Swollen ankle".equals(subjectAt(list, 0)));
        ConversationDetailActivity detail = openConversation(tabs, "Swollen ankle");
        List<String> texts = AppHarness.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("My left ankle is swollen since yesterday.") && texts.contains("Treatment flowsheet"));
        tap(detail.getWindow().getDecorView().findViewById(R.id.list_item_conversation_view));
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        List<String> preview = AppHarness.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The preview holds the start date typed earlier, formatted as 12/15/2026.
        assertTrue(preview.toString(), preview.toString().contains("12/15/2026"));
    }

    // ---- steps ----

    private BottomNavigationActivity contactTab(String user, String password) {
        // Logs in from a fresh launch and builds the tab screen from the returned intent, keeping
        // its controller in mTabs for listResume and closeApp.
        mTabs = Robolectric.buildActivity(BottomNavigationActivity.class, AppHarness.login(AppHarness.launch().get(), user, password)).setup();
        BottomNavigationActivity tabs = mTabs.get();
        AppHarness.settle(500);
        ((BottomNavigationView) tabs.findViewById(R.id.bottom_navigation)).setSelectedItemId(CONTACT_TAB);
        AppHarness.waitFor(() -> {
            RecyclerView menu = tabs.findViewById(R.id.menu);
            // Ready once the contact menu has rows and one of them reads Messages.
            return menu != null && menu.getChildCount() > 0 && withText(menu, "Messages") != null;
        });
        AppHarness.settle(500);
        return tabs;
    }

    private BottomNavigationActivity conversationList(String user, String password) {
        BottomNavigationActivity tabs = contactTab(user, password);
        // Opening Messages replaces the menu with the conversation list, which is ready once it is
        // shown with rows.
        tap(menuRow(tabs, "Messages").findViewById(R.id.background));
        AppHarness.waitFor(() -> {
            RecyclerView list = tabs.findViewById(R.id.fragment_conversation_list_recycler);
            return list != null && list.isShown() && list.getChildCount() > 0;
        });
        return tabs;
    }

    private ConversationDetailActivity openConversation(BottomNavigationActivity tabs, String subject) {
        RecyclerView list = tabs.findViewById(R.id.fragment_conversation_list_recycler);
        // The tapped row records the conversation screen's intent, which is built into mDetail
        // below.
        tap(rowWith(list, subject));
        Intent next = shadowOf(tabs).getNextStartedActivity();
        mDetail = Robolectric.buildActivity(ConversationDetailActivity.class, next).setup();
        ConversationDetailActivity detail = mDetail.get();
        AppHarness.waitFor(() -> {
            RecyclerView messages = detail.findViewById(R.id.fragment_conversation_detail_recycler);
            // Ready once the message list has laid out at least one row.
            return messages != null && messages.getChildCount() > 0;
        });
        AppHarness.settle(300);
        return detail;
    }

    /** Picks a small image in the gallery as the host's picker would answer the app's request. */
    private static void chooseFromGallery(Activity activity) throws IOException {
        // The chooser must already be the latest dialog, so the caller has to open it first.
        Dialog chooser = ShadowDialog.getLatestDialog();
        tap(chooser.findViewById(R.id.linear_layout_choose_photo));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image is a real JPEG file in the cache dir, and its file Uri is returned as
        // the data of the pick result.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            photo().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppHarness.settle(500);
    }

    /**
     * A 40 by 30 bitmap filled with the single colour rgb(200, 120, 60).
     */
    private static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 60));
        return bitmap;
    }

    /** Confirms the photo, picks its category and uploads it; the conversation then shows it. */
    /** Opens the patient's "Supply delivery" conversation and picks a photo from the gallery for it. */
    private ConversationDetailActivity photoChosenFromTheGallery() throws IOException {
        BottomNavigationActivity tabs = conversationList("alex.morgan", "Sunrise#2024");
        ConversationDetailActivity detail = openConversation(tabs, "Supply delivery");
        // The upload button opens the chooser dialog that chooseFromGallery then answers.
        tap(detail.findViewById(R.id.button_upload_photo));
        chooseFromGallery(detail);
        return detail;
    }

    private void confirmCategoriseAndUpload(ConversationDetailActivity detail) {
        // The message count before the upload; after it the list must hold exactly one more, for
        // example 5 becoming 6.
        int before = ((RecyclerView) detail.findViewById(R.id.fragment_conversation_detail_recycler)).getAdapter().getItemCount();
        Intent confirm = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoUploadAddPhotoActivity.class.getName(), confirm.getComponent().getClassName());
        PhotoUploadAddPhotoActivity add = Robolectric.buildActivity(PhotoUploadAddPhotoActivity.class, confirm).setup().get();
        AppHarness.settle(300);
        tap(add.findViewById(R.id.button_confirm));
        AppHarness.waitFor(() -> add.findViewById(R.id.recycler_view_photo_upload_categories) != null);
        View upload = add.findViewById(R.id.button_upload);
        AppHarness.waitFor(() -> withText(add.getWindow().getDecorView(), "Access site") != null);
        // Upload stays disabled until a category is chosen.
        assertFalse(upload.isEnabled());
        tap(rowWith(add.findViewById(R.id.recycler_view_photo_upload_categories), "Access site").findViewById(R.id.radio_button));
        assertTrue(upload.isEnabled());
        // The flowsheet's date controls belong to that category alone.
        View flowsheet = rowWith(add.findViewById(R.id.recycler_view_photo_upload_categories), "Treatment flowsheet");
        // With Access site chosen, the flowsheet row shows neither end date button.
        assertFalse(flowsheet.findViewById(R.id.button_add_end_date).isShown());
        assertFalse(flowsheet.findViewById(R.id.button_remove_end_date).isShown());
        tap(upload);
        // Upload finishes the confirmation screen, after which the conversation screen is resumed.
        AppHarness.waitFor(add::isFinishing);
        RecyclerView messages = detail.findViewById(R.id.fragment_conversation_detail_recycler);
        // Pausing and resuming the conversation screen makes it show the new upload, which the
        // wait below checks through the item count.
        detailResume(detail);
        AppHarness.waitFor(() -> messages.getAdapter().getItemCount() == before + 1);
        assertTrue(AppHarness.visibleTexts(detail.getWindow().getDecorView()).contains("Access site"));
    }

    /** Comes back to the tab screen from a screen opened on top of it. */
    private void listResume(BottomNavigationActivity tabs) {
        // Resumes mTabs rather than the argument, so the tab screen must be the one contactTab
        // built.
        mTabs.pause().resume();
        AppHarness.settle(300);
    }

    private void detailResume(Activity detail) {
        // Resumes mDetail, so the screen must be the one openConversation built.
        mDetail.pause().resume();
        AppHarness.settle(300);
    }

    // ---- reading the screen ----

    private static View menuRow(Activity tabs, String title) {
        return rowWith(tabs.findViewById(R.id.menu), title);
    }

    private static String subjectAt(RecyclerView list, int position) {
        // findViewByPosition returns null for a position that is not laid out, and the caller gets
        // null.
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            return null;
        }
        TextView bold = row.findViewById(R.id.list_item_conversation_title_bold);
        // The title view that is shown holds the subject: the bold one while it is visible,
        // otherwise the regular one.
        return (bold.isShown() ? bold : (TextView) row.findViewById(R.id.list_item_conversation_title_regular)).getText().toString();
    }

    private static int unreadAt(RecyclerView list, int position) {
        // The row at the position must be laid out. A hidden count view counts as 0 unread; a
        // shown one is parsed as an integer.
        TextView unread = list.getLayoutManager().findViewByPosition(position).findViewById(R.id.list_item_conversation_unread_count);
        return unread.isShown() ? Integer.parseInt(unread.getText().toString()) : 0;
    }

    private static android.view.MenuItem sendItem(Activity activity) {
        return AppHarness.first(activity.getWindow().getDecorView(), Toolbar.class).getMenu().findItem(R.id.action_send);
    }

    /** The row of a list that shows the text. */
    private static View rowWith(ViewGroup list, String text) {
        // Only direct children are tried, so the returned view is a whole row. A missing text
        // fails with the list's visible texts in the message.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + AppHarness.visibleTexts(list));
    }

    private static View withText(View view, String text) {
        // A view that is not VISIBLE is skipped together with its whole subtree; the text must
        // match exactly.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ImageView findImage(View view) {
        // Returns the first shown ImageView found depth-first in child order, or null.
        if (view instanceof ImageView && view.isShown()) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = findImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or the nearest ancestor that takes taps, as a person does: only when it is shown with a size. */
    private static void tap(View view) {
        View target = view;
        // Climbs to the nearest clickable ancestor and stops at the root, so when nothing is
        // clickable the root view itself is tapped.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        AppHarness.tap(target);
        // The settle after each tap gives the tap's effects time to run before the next step.
        AppHarness.settle(300);
    }

    private static void type(EditText field, String text) {
        AppHarness.type(field, text);
        AppHarness.settle(100);
    }

    private static String repeat(char c, int n) {
        // new char[n] holds n NUL characters; replacing each with c gives c repeated n times, so
        // ('a', 3) gives aaa.
        return new String(new char[n]).replace('\0', c);
    }
}
