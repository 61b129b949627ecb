/*
 * Binds the appointment call set-up screen: it hands the layout's views to the superclass fields
 * and keeps the network-check views in step with two Boolean variables, networkCheckInProgress and
 * networkSuccess. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose inputs changed. The constructor ends with invalidateAll so the first pass applies
 * every expression. While the check runs, the progress title and bar show; once it stops, either
 * the OK views or the issue views show, chosen by networkSuccess.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

public class FragmentAppointmentsCallSetUpBindingImpl extends FragmentAppointmentsCallSetUpBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, slots 8
     * to 40; slots 0 to 7 are left for the views that mapBindings finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameralayout, 8);
        sViewsWithIds.put(R.id.camera_checkbox, 9);
        sViewsWithIds.put(R.id.camera_title, 10);
        sViewsWithIds.put(R.id.camera_preview, 11);
        sViewsWithIds.put(R.id.black_screen, 12);
        sViewsWithIds.put(R.id.previewViewTokBox, 13);
        sViewsWithIds.put(R.id.previewView, 14);
        sViewsWithIds.put(R.id.no_camera, 15);
        sViewsWithIds.put(R.id.microphonelayout, 16);
        sViewsWithIds.put(R.id.mic_check_box, 17);
        sViewsWithIds.put(R.id.mic_title, 18);
        sViewsWithIds.put(R.id.mic_icon_circle, 19);
        sViewsWithIds.put(R.id.mic_icon, 20);
        sViewsWithIds.put(R.id.sound_animation, 21);
        sViewsWithIds.put(R.id.soundLayout, 22);
        sViewsWithIds.put(R.id.speaker_check_box, 23);
        sViewsWithIds.put(R.id.speaker_title, 24);
        sViewsWithIds.put(R.id.soundtest_button, 25);
        sViewsWithIds.put(R.id.join_with_layout, 26);
        sViewsWithIds.put(R.id.divider, 27);
        sViewsWithIds.put(R.id.join_with, 28);
        sViewsWithIds.put(R.id.controls_layout, 29);
        sViewsWithIds.put(R.id.linear_layout_audio, 30);
        sViewsWithIds.put(R.id.mic, 31);
        sViewsWithIds.put(R.id.mic_label, 32);
        sViewsWithIds.put(R.id.linear_layout_video, 33);
        sViewsWithIds.put(R.id.video, 34);
        sViewsWithIds.put(R.id.video_label, 35);
        sViewsWithIds.put(R.id.linear_layout_name, 36);
        sViewsWithIds.put(R.id.name, 37);
        sViewsWithIds.put(R.id.name_label, 38);
        sViewsWithIds.put(R.id.name_text_input, 39);
        sViewsWithIds.put(R.id.button_join_call, 40);
    }
    /**
     * Bit 0x1 marks a networkCheckInProgress change, 0x2 a networkSuccess change and 0x4 a full
     * invalidate. The field starts with every bit set, and the constructor's invalidateAll then
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's hierarchy into a 41-slot array, indices 0 to 40, before the
     * private constructor casts the slots.
     */
    public FragmentAppointmentsCallSetUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in the super call must match the superclass constructor's parameter order; a
     * wrong index would throw ClassCastException or bind the wrong view. The 0 means no observable
     * fields are watched, which is why onFieldChange has nothing to handle.
     */
    private FragmentAppointmentsCallSetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.Button) bindings[40]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (com.pe.views.ToggleUpDownInteractionBtn) bindings[31]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (com.pe.views.ToggleUpDownInteractionBtn) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.pe.views.CustomTextInput) bindings[39]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.camera.view.PreviewView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (pl.droidsonroids.gif.GifImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[25]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.pe.views.ToggleUpDownInteractionBtn) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read to locate the views with binding expressions.
        this.networkCheckBox.setTag(null);
        this.networkIssueMessage.setTag(null);
        this.networkIssueTitle.setTag(null);
        this.networkOkMessage.setTag(null);
        this.networkProgress.setTag(null);
        this.networkTitle.setTag(null);
        this.root.setTag(null);
        this.warningNetworkIssue.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings to evaluate every expression even if no variable is
        // ever set. With both Booleans null and unboxed to false, that pass shows the issue views,
        // hides the OK and progress views and unchecks the checkbox.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than ORing it in; 0x4 is included in every mask
     * executeBindings tests (0x7, 0x6, 0x5).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any setter or invalidate has run since the last executeBindings cleared the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters. The value is cast, so a non-Boolean object
     * throws ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setNetworkCheckInProgress((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setNetworkSuccess((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any value, including a repeat of the current one, sets 0x1 and schedules a rebind. The
     * change is reported under id 32, the same id setVariable routes here.
     */
    @Override
    public void setNetworkCheckInProgress(@Nullable java.lang.Boolean NetworkCheckInProgress) {
        this.mNetworkCheckInProgress = NetworkCheckInProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Works like the other setter, but with bit 0x2 and id 33.
     */
    @Override
    public void setNetworkSuccess(@Nullable java.lang.Boolean NetworkSuccess) {
        this.mNetworkSuccess = NetworkSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean networkCheckInProgress = mNetworkCheckInProgress;
        java.lang.Boolean networkSuccess = mNetworkSuccess;

        int networkOkVisibility = 0;
        int networkIssueVisibility = 0;
        int networkProgressVisibility = 0;
        boolean notInProgress = false;
        boolean networkSuccessValue = false;
        boolean networkIssue = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset variable counts as not in
                // progress.
                boolean inProgress = androidx.databinding.ViewDataBinding.safeUnbox(networkCheckInProgress);
                if((dirtyFlags & 0x5L) != 0) {
                    if(inProgress) {
                            // The high bits set here and below change only the local copy;
                            // mDirtyFlags is not touched.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                notInProgress = !inProgress;
                // 0x110 marks the not-in-progress case, and its 0x10 bit is what later enables the
                // issue calculation.
                if((dirtyFlags & 0x7L) != 0) {
                    if(notInProgress) {
                            dirtyFlags |= 0x110L;
                    }
                    else {
                            dirtyFlags |= 0x88L;
                    }
                }
                // progress views are hidden once the check is no longer running
                if((dirtyFlags & 0x5L) != 0 && !inProgress) {
                    networkProgressVisibility = android.view.View.GONE;
                }
                else {
                    // This branch is also reached when only networkSuccess changed. The value is
                    // then never applied, because the 0x5 check at the end skips the progress
                    // views.
                    networkProgressVisibility = android.view.View.VISIBLE;
                }
        }

        // networkSuccess is unboxed when it changed or after an invalidate; the checkbox step
        // below uses this value.
        if ((dirtyFlags & 0x6L) != 0) {
                networkSuccessValue = androidx.databinding.ViewDataBinding.safeUnbox(networkSuccess);
        }
        // The value is unboxed again when the check is idle: a change to networkCheckInProgress
        // alone does not set 0x2, yet the issue and OK results still need the success value.
        if ((dirtyFlags & 0x110L) != 0) {
                networkSuccessValue = androidx.databinding.ViewDataBinding.safeUnbox(networkSuccess);
                // networkIssue is true only for a finished check that did not succeed; for
                // example, inProgress false with networkSuccess false gives true.
                if((dirtyFlags & 0x10L) != 0) {
                    networkIssue = !networkSuccessValue;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // A running check never shows the issue views, whatever networkSuccess holds.
                if(!notInProgress) {
                    networkIssue = false;
                }
                // The OK views need both a finished check and a success. For example, inProgress
                // false with networkSuccess true gives VISIBLE, and inProgress true with
                // networkSuccess true gives GONE.
                boolean networkOk = notInProgress && networkSuccessValue;
                if(networkIssue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(networkOk) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // networkIssue requires a false success value and networkOk a true one, read from
                // the same variable, so at most one group is VISIBLE; both are GONE while the
                // check runs.
                networkIssueVisibility = ((networkIssue) ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE)));
                networkOkVisibility = ((networkOk) ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE)));
        }
        // The checkbox is re-checked only when networkSuccess changed or after an invalidate, not
        // when only the progress flag changed.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.networkCheckBox, networkSuccessValue);
        }
        // Any input change reapplies the OK group (checkbox and OK message) and the issue group
        // (title, message and warning).
        if ((dirtyFlags & 0x7L) != 0) {
            this.networkCheckBox.setVisibility(networkOkVisibility);
            this.networkIssueMessage.setVisibility(networkIssueVisibility);
            this.networkIssueTitle.setVisibility(networkIssueVisibility);
            this.networkOkMessage.setVisibility(networkOkVisibility);
            this.warningNetworkIssue.setVisibility(networkIssueVisibility);
        }
        // The progress views depend only on networkCheckInProgress, so they are updated on 0x1 or
        // 0x4 alone.
        if ((dirtyFlags & 0x5L) != 0) {
                this.networkProgress.setVisibility(networkProgressVisibility);
                this.networkTitle.setVisibility(networkProgressVisibility);
        }
    }
}
