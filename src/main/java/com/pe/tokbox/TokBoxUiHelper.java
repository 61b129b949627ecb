/*
 * Lays out the video tiles of a call screen: a main participant area, a horizontal strip of
 * participant tiles keyed by id through view tags, and a self-view tile. initLayout must run
 * first; it finds the containers, wires the toggle buttons to the waiting-room fragment and puts
 * the main area in DEFAULT. The main and strip load and remove methods all pass through loadView,
 * and loadSelfView repeats the same steps for the self tile. Each sizes the tile to the video's
 * aspect ratio, swaps in the given video view and shows the child view that matches the State.
 * currentActiveId, potentialActiveId and lastTalkTime form a debounce that shouldSwitch uses to
 * decide when a speaker takes over the main area.
 */
package com.pe.tokbox;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pe.R;
import com.pe.utils.AppLog;
import com.pe.utils.DisplayInfo;
import com.pe.views.ToggleBtn;
import com.pe.views.ToggleUpDownInteractionBtn;

import java.util.Date;

class TokBoxUiHelper {
    private final static String TAG = TokBoxUiHelper.class.getSimpleName();
    /**
     * Fallback video aspect ratio, used when a caller has no real video size, and getDimension's
     * result for non-positive input.
     */
    private final static Size DEFAULT_DIMENSION = new Size(640, 480);
    private final TokBoxWaitingRoomFragment waitingRoomFragment;
    private final Activity activity;
    private final View telMedView;
    private final int appointmentTypeId;
    private LinearLayout mainSubscriberVideoView;
    private ViewGroup mainSubscriberContainer;
    private LinearLayout subscribersContainer;
    private LinearLayout selfVideoContainer;
    private ProgressBar mainProgressbar;
    /**
     * Bounding box for strip and self tiles: the full display width by the tokbox_default_height
     * dimension, computed once in the constructor.
     */
    private final Size defaultSubscriberSize;
    /**
     * Bounding box for the main area while its container is still unmeasured: the full display
     * size.
     */
    private final Size defaultMainSubscriberSize;
    /**
     * Id shown in the main area; changed only through setCurrentActiveId, which both
     * loadMainSubscriberView and shouldSwitch call.
     */
    private String currentActiveId = "";
    /**
     * Speaker waiting to become main; cleared whenever the current id changes.
     */
    private String potentialActiveId = "";
    private String previousActiveId = "";
    /**
     * Time in milliseconds when potentialActiveId was first seen; reset to 0 with each new current
     * id.
     */
    private long lastTalkTime = 0;
    private ToggleUpDownInteractionBtn help;

    /**
     * getActivity() returns null when the fragment is not attached, and both default sizes then
     * use fixed fallback values.
     */
    TokBoxUiHelper(TokBoxWaitingRoomFragment telMedFragment, View telMedView, int appointmentTypeId) {
        this.waitingRoomFragment = telMedFragment;
        this.activity = telMedFragment.getActivity();
        this.telMedView = telMedView;
        this.appointmentTypeId = appointmentTypeId;
        defaultSubscriberSize = getSubscriberDefaultSize(activity);
        defaultMainSubscriberSize = getMainSubscriberDefaultSize(activity);

    }

    /**
     * Must run before showMainProgressbar and the main and strip load and remove methods, because
     * they dereference the views found here without null checks. The self and show/hide methods
     * instead return quietly while their views are null.
     */
    void initLayout(String myName) {
        mainSubscriberContainer = telMedView.findViewById(R.id.main_subscriber_container);
        mainSubscriberVideoView = mainSubscriberContainer.findViewById(R.id.subscriber_container);
        subscribersContainer = telMedView.findViewById(R.id.subscribers_horizontal_container);
        selfVideoContainer = telMedView.findViewById(R.id.self_video_container);
        mainProgressbar = telMedView.findViewById(R.id.main_progressbar);
        ToggleUpDownInteractionBtn hangUpBtn = telMedView.findViewById(R.id.waiting_room_leave_call_button);
        ToggleBtn endCallButton = (ToggleUpDownInteractionBtn) telMedView.findViewById(R.id.end_call);
        ToggleBtn muteButton = (ToggleUpDownInteractionBtn) telMedView.findViewById(R.id.mute);
        ToggleBtn requestButton = (ToggleUpDownInteractionBtn) telMedView.findViewById(R.id.video);
        ToggleUpDownInteractionBtn switchCameraButton = telMedView.findViewById(R.id.switch_camera);
        ToggleBtn participants = (ToggleUpDownInteractionBtn) telMedView.findViewById(R.id.participants);
        ToggleBtn handBtn = (ToggleUpDownInteractionBtn) telMedView.findViewById(R.id.hand);
        help = telMedView.findViewById(R.id.help);

        // GONE rather than INVISIBLE, so the hidden switch-camera button takes no room.
        if (waitingRoomFragment.isCamera2Capable()) {
            switchCameraButton.setOnToggledListener(waitingRoomFragment);
        } else {
            switchCameraButton.setVisibility(View.GONE);
        }
        muteButton.setOnToggledListener(waitingRoomFragment);
        requestButton.setOnToggledListener(waitingRoomFragment);
        endCallButton.setOnToggledListener(waitingRoomFragment);
        participants.setOnToggledListener(waitingRoomFragment);
        hangUpBtn.setOnToggledListener(waitingRoomFragment);
        handBtn.setOnToggledListener(waitingRoomFragment);
        help.setOnToggledListener(waitingRoomFragment);

        hangUpBtn.setEnabled(true);
        // Starting in DEFAULT also sets the current active id to the empty id passed here.
        loadMainSubscriberView(State.DEFAULT, "", myName, DEFAULT_DIMENSION);

    }

    void loadMainSubscriberView(State state, String subscriberId, String subscriberName, Size size) {
        loadMainSubscriberView(state, null, subscriberId,
                subscriberName, size);
    }

    void loadSubscriberView(State state, String subscriberId, String subscriberName, Size size) {
        loadSubscriberView(state, null, subscriberId,
                subscriberName, size);
    }

    /**
     * Making this id current moves the old current id into previousActiveId and drops any pending
     * switch candidate. Before the first layout pass the container reports 0x0, so the
     * display-size default serves as the bounding box instead.
     */
    void loadMainSubscriberView(State state, View subscriberView, String subscriberId, String subscriberName, Size size) {
        AppLog.v(TAG, "loadMainSubscriberView() " + state);
        setCurrentActiveId(subscriberId);
        int width = mainSubscriberContainer.getWidth();
        int height = mainSubscriberContainer.getHeight();
        if (width <= 0 || height <= 0) {
            width = defaultMainSubscriberSize.getWidth();
            height = defaultMainSubscriberSize.getHeight();
        }
        loadView(mainSubscriberContainer, width, height, state, subscriberView, subscriberName, size);
    }

    /**
     * load subscriber view in UI
     *
     * @param state          state
     * @param subscriberView subscriber view to bind
     * @param participantId  indicates index of the container
     */
    void loadSubscriberView(State state, View subscriberView, String participantId, String subscriberName, Size size) {
        // The participant already in the main area is not added to the strip. Otherwise its tile
        // is looked up by tag, created and appended once per id, and refreshed in place on later
        // calls.
        AppLog.v(TAG, "loadSubscriberView() " + state + " at index=" + participantId);

        if(participantId.equalsIgnoreCase(getCurrentActiveId())){
            return;
        }

        View subscriberContainer = subscribersContainer.findViewWithTag(participantId);
        if (subscriberContainer == null) {
            subscriberContainer = newSubscriberView();
            subscriberContainer.setTag(participantId);
            subscribersContainer.addView(subscriberContainer);
        }
        loadView(subscriberContainer, defaultSubscriberSize.getWidth(), defaultSubscriberSize.getHeight(), state, subscriberView, subscriberName, size);
    }

    void showMainProgressbar(boolean show) {
        mainProgressbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void loadSelfView(State state, View selfView, String selfName, Size size) {
        if (selfVideoContainer == null) {
            return;
        }
        // Same steps as loadView but with the self-view ids; no name is ever set, and the name
        // label in the empty view is always hidden.
        LinearLayout selfContainer = selfVideoContainer.findViewById(R.id.self_container);
        View progressbar = selfVideoContainer.findViewById(R.id.progressbar_publisher);
        View emptyView = selfVideoContainer.findViewById(android.R.id.empty);

        ViewGroup.LayoutParams newParams = getLayoutParamsHeightAndWidth(defaultSubscriberSize.getWidth(), defaultSubscriberSize.getHeight(), selfContainer.getLayoutParams(), size);
        selfContainer.setLayoutParams(newParams);
        emptyView.setLayoutParams(newParams);
        selfContainer.removeAllViewsInLayout();
        selfContainer.removeAllViews();

        if (selfView != null) {
            selfContainer.addView(selfView);
        }

        emptyView.setVisibility((state == State.EMPTY) ? View.VISIBLE : View.GONE);
        progressbar.setVisibility((state == State.PROGRESS) ? View.VISIBLE : View.GONE);
        selfContainer.setVisibility((state == State.VIEW) ? View.VISIBLE : View.INVISIBLE);

        emptyView.findViewById(R.id.name).setVisibility(View.GONE);

    }

    void removeMainSubscriberView() {
        AppLog.v(TAG, "removeMainSubscriberView()");
        // Resets the main area to DEFAULT with no video view. A null name leaves the label text as
        // it was, and currentActiveId is not changed. A 0x0 container falls back to
        // defaultSubscriberSize inside getLayoutParamsHeightAndWidth.
        View mainSubscriberView = mainSubscriberContainer;
        loadView(mainSubscriberView, mainSubscriberContainer.getWidth(), mainSubscriberContainer.getHeight(),
                State.DEFAULT, null, null, DEFAULT_DIMENSION);
    }

    void removeSubscriberView(String subscriberId, String subscriberName) {
        AppLog.v(TAG, "removeSubscriberView() with id " + subscriberId);
        View subscriberContainer = subscribersContainer.findViewWithTag(subscriberId);
        if (subscriberContainer == null) {
            return;
        }
        // Resetting first detaches the video view from the tile before the tile leaves the strip.
        // The 0x0 bounds fall back to defaultSubscriberSize.
        loadView(subscriberContainer, 0, 0, State.DEFAULT, null, subscriberName, DEFAULT_DIMENSION);
        try {
            subscribersContainer.removeView(subscriberContainer);
        } catch (Exception e) {
            AppLog.e(TAG, "SubscriberContainer already removed");
        }
    }

    void showHelpButton() {
        if (help == null) {
            return;
        }
        help.setVisibility(View.VISIBLE);
    }

    void hideHelpButton() {
        if (help == null) {
            return;
        }
        help.clearAnimation();
        help.setVisibility(View.INVISIBLE);
    }

    void showSelfView() {
        if (selfVideoContainer == null) {
            return;
        }
        selfVideoContainer.setVisibility(View.VISIBLE);
    }

    void hideSelfView() {
        if (selfVideoContainer == null) {
            return;
        }
        selfVideoContainer.setVisibility(View.INVISIBLE);
    }

    void showSubscribersView() {
        if (subscribersContainer == null) {
            return;
        }
        subscribersContainer.setVisibility(View.VISIBLE);
    }

    void hideSubscribersView() {
        if (subscribersContainer == null) {
            return;
        }
        subscribersContainer.setVisibility(View.INVISIBLE);
    }

    Size getDimension(int width, int height) {
        // For example, (0, 720) gives 640x480, while (1280, 720) gives 1280x720.
        return width > 0 && height > 0 ? new Size(width, height) : DEFAULT_DIMENSION;
    }


    /**
     * verify is a participant should be switched to be the primary main participant.
     */
    boolean shouldSwitch(String nextId) {
        // Debounces speaker changes. A new id only becomes the candidate and returns false. The
        // same id asked again returns true once more than 2000 ms have passed since it became the
        // candidate, and it then becomes current. Any other id restarts the wait. Example: b at
        // t=0 returns false, b at 1500 returns false, b at 2500 returns true. The current id
        // always returns false.
        if (currentActiveId.equalsIgnoreCase(nextId)) {
            return false;
        }
        if (potentialActiveId.equalsIgnoreCase(nextId)) {
            final boolean isAllowed = (lastTalkTime + 2000) < new Date().getTime();
            if (isAllowed) {
                setCurrentActiveId(potentialActiveId);
                return true;
            }
            return false;
        }
        potentialActiveId = nextId;
        lastTalkTime = new Date().getTime();
        return false;
    }

    LinearLayout getMainSubscriberVideoView() {
        return mainSubscriberVideoView;
    }

    ViewGroup getMainSubscriberView() {
        return mainSubscriberContainer;
    }

    private Size getMainSubscriberDefaultSize(@Nullable Activity activity) {
        final int width;
        final int height;
        if (activity != null) {
            // Display size in pixels from DisplayInfo; a null activity gets a fixed fallback size.
            width = DisplayInfo.getDisplayDimensions(activity.getWindowManager().getDefaultDisplay()).x;
            height = DisplayInfo.getDisplayDimensions(activity.getWindowManager().getDefaultDisplay()).y;
        } else {
            width = 10000;
            height = 103;
        }
        return new Size(width, height);
    }

    private ViewGroup.LayoutParams getLayoutParamsHeightAndWidth(int width, int height, ViewGroup.LayoutParams recyclerLayoutParams, Size sizeVideo) {
        // Mutates and returns the same LayoutParams object it is given. Non-positive bounds fall
        // back to defaultSubscriberSize, which covers tiles reset with 0x0 and containers not yet
        // measured.
        if (width <= 0 || height <= 0) {
            width = defaultSubscriberSize.getWidth();
            height = defaultSubscriberSize.getHeight();
        }

        Size size = getSizeUsing(width, height, sizeVideo);
        recyclerLayoutParams.width = size.getWidth();
        recyclerLayoutParams.height = size.getHeight();
        return recyclerLayoutParams;
    }

    /**
     * Fits the video's aspect ratio to the shorter side of the bounds using integer division, so
     * results round down; square bounds take the portrait branch. Example with a 640x480 video:
     * bounds 1080x300 give w=300*640/480=400 and h=480*400/640=300, while bounds 1080x2000 give
     * h=1080*480/640=810 and w=1080. The video size needs non-zero sides, or the division throws
     * ArithmeticException.
     */
    private Size getSizeUsing(int width, int height, Size expectedDimen) {
        final int w;
        final int h;
        if (width > height) {//landscape
            w = height * expectedDimen.getWidth() / expectedDimen.getHeight();
            h = expectedDimen.getHeight() * w / expectedDimen.getWidth();
        } else {
            h = width * expectedDimen.getHeight() / expectedDimen.getWidth();
            w = expectedDimen.getWidth() * h / expectedDimen.getHeight();
        }
        return new Size(w, h);
    }

    private Size getSubscriberDefaultSize(@Nullable Activity activity) {
        int height = 103;
        final int width;
        if (activity != null) {
            width = DisplayInfo.getDisplayDimensions(activity.getWindowManager().getDefaultDisplay()).x;
            // Height comes from tokbox_default_height when that resource exists; otherwise it
            // stays at 103, as it also does for a null activity.
            try {
                height = (int) activity.getResources().getDimension(R.dimen.tokbox_default_height);
            } catch (Resources.NotFoundException ignore) {
                // keep the default height
            }
        } else {
            width = 10000;
        }
        return new Size(width, height);
    }

    private void loadView(View view, int width, int height, State state, View subscriberView, String subscriberName, Size size) {
        AppLog.v(TAG, "loadView() container= " + view + " loadView() view= " + subscriberView);
        if (view == null) {
            return;
        }
        // These ids are looked up inside the passed tile, so the tile must contain
        // subscriber_container, progressbar and empty. default_view is optional and is checked for
        // null below.
        LinearLayout container = view.findViewById(R.id.subscriber_container);
        View progressbar = view.findViewById(R.id.progressbar);
        View emptyView = view.findViewById(android.R.id.empty);
        View defaultView = view.findViewById(R.id.default_view);
        container.setLayoutParams(getLayoutParamsHeightAndWidth(width, height, container.getLayoutParams(), size));
        emptyView.setLayoutParams(getLayoutParamsHeightAndWidth(width, height, emptyView.getLayoutParams(), size));
        // Clears whatever video view was there before, so the tile holds at most the one view
        // added below.
        container.removeAllViewsInLayout();
        container.removeAllViews();

        if (subscriberView != null) {
            // A View can have only one parent, and addView throws IllegalStateException otherwise.
            // The video view is therefore detached first from any tile it is moving from, such as
            // a strip tile when it becomes main.
            if (subscriberView.getParent() != null) {
                ((ViewGroup) subscriberView.getParent()).removeView(subscriberView);
            }
            container.addView(subscriberView);
        }

        // Outside VIEW the video container becomes INVISIBLE rather than GONE, so it keeps its
        // sized area.
        emptyView.setVisibility((state == State.EMPTY) ? View.VISIBLE : View.GONE);
        progressbar.setVisibility((state == State.PROGRESS) ? View.VISIBLE : View.GONE);
        container.setVisibility((state == State.VIEW) ? View.VISIBLE : View.INVISIBLE);
        if (defaultView != null) {
            defaultView.setVisibility((state == State.DEFAULT) ? View.VISIBLE : View.GONE);
        }
        // A null name leaves the label's current text. A name starting with the anonymous string
        // shows only that string.
        if (subscriberName != null) {
            final String anonymous = view.getContext().getString(R.string.join_anonymous_name);
            if (subscriberName.startsWith(anonymous)) {
                ((TextView) emptyView.findViewById(R.id.name)).setText(anonymous);
            } else if (appointmentTypeId == 5 &&
                    subscriberName.contains(" ")) {
                // for this appointment type only the part before the first space is shown
                final int spaceIndex = subscriberName.indexOf(' ');
                // A leading space gives index 0, and the full name is then kept. For example,
                // "first last" shows "first".
                if (spaceIndex > 0) {
                    ((TextView) emptyView.findViewById(R.id.name)).setText(subscriberName.substring(0, spaceIndex));
                } else {
                    ((TextView) emptyView.findViewById(R.id.name)).setText(subscriberName);
                }

            } else {
                ((TextView) emptyView.findViewById(R.id.name)).setText(subscriberName);
            }
        }
    }

    private View newSubscriberView() {
        AppLog.v(TAG, "newSubscriberView()");
        // Inflated with no parent, so the XML root's layout params are dropped and the strip's
        // addView supplies its default params.
        return LayoutInflater.from(activity).inflate(R.layout.item_subscriber, null);
    }

    void setPreviousActiveId(String previousActiveId) {
        // Changes only the previous id; the current id and the switch candidate stay as they are.
        this.previousActiveId = previousActiveId;
    }

    String getCurrentActiveId() {
        return currentActiveId;
    }

    void setCurrentActiveId(String currentActiveId) {
        // Order matters: previousActiveId must take the old current id before it is overwritten.
        // Clearing the candidate and the timer makes any pending speaker start its 2000 ms wait
        // over.
        this.lastTalkTime = 0;
        this.potentialActiveId = "";
        this.previousActiveId = this.currentActiveId;
        this.currentActiveId = currentActiveId;
    }

    String getPreviousActiveId() {
        return previousActiveId;
    }

    /**
     * DEFAULT shows the default view, EMPTY the placeholder with the name label, PROGRESS the
     * spinner and VIEW the video container.
     */
    enum State {DEFAULT, EMPTY, PROGRESS, VIEW}
}
