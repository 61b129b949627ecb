/*
 * Shows care-partner helpers in a RecyclerView, choosing a current or pending row view for each
 * item by its view-model type and forwarding row taps to the owning listener. Bound holders are
 * remembered per helper so the in and out card animations can tell the right row to redraw when an
 * animation starts or ends. When an item finishes animating out, a delayed runnable is posted on
 * the adapter's handler and, unless defused or already run, reports the item to the listener two
 * seconds later. The constructor injects the date/time helper that pending rows receive when they
 * are created.
 */
package com.pe.carepartners.piam;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixAdapter;
import com.pe.R;
import com.pe.carepartners.piam.PIAMCPHelper.AnimationState;
import com.pe.carepartners.piam.view.CPItemView;
import com.pe.carepartners.piam.view.CPItemViewCurrent;
import com.pe.carepartners.piam.view.CPItemViewPending;
import com.pe.datamanager.response.piam.PIAMCPInviteResponse;
import com.pe.injection.DaggerHelper;
import com.pe.utils.DateTimeUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PIAMCPRecyclerAdapter extends RalrolixAdapter<PIAMCPRecyclerAdapter.CarePartnerViewHolder> {
    private static final int CARE_PARTNERS_TO_DISPLAY = 3;
    /**
     * Delay in milliseconds between an item finishing its out animation and its timer firing.
     */
    private static final int COMPLETE_TIMER = 2000;

    private final List<PIAMCPHelper> mCarePartners;
    private final CPRecyclerAdapterListener mListener;
    private final Context mContext;

    private final Handler mHandler;
    /**
     * Last holder bound for each helper, read by refreshAnimation; reads and writes are wrapped in
     * synchronized blocks on the map itself.
     */
    private final Map<PIAMCPHelper, CarePartnerViewHolder> carePartnerMap = Collections.synchronizedMap(new HashMap<PIAMCPHelper, CarePartnerViewHolder>());
    /**
     * Holds the timer posted for each helper that animated out; a later put for the same helper
     * replaces its entry.
     */
    private final Map<PIAMCPHelper, InvitationSendTimeBomb> mTimeBombMap = Collections.synchronizedMap(new HashMap<PIAMCPHelper, InvitationSendTimeBomb>());

    @Inject
    protected DateTimeUtil mDateTimeUtil;

    /**
     * Relays row taps to the adapter's listener; the animators report their completions here once
     * they end.
     */
    private final PIAMCPClickListener mCarePartnerClickListener = new PIAMCPClickListener() {
        @Override
        public void onCarePartnerAnimationComplete(PIAMCPInviteResponse carePartner, AnimationState animationType) {

        }

        @Override
        public void onCarePartnerSelected(PIAMCPInviteResponse carePartner) {
            mListener.onCarePartnerSelected(carePartner);
        }
    };

    @Override
    public void onBindViewHolder(@NonNull CarePartnerViewHolder holder, int position) {
        final PIAMCPHelper item = getItem(position);
        // Only rows below CARE_PARTNERS_TO_DISPLAY - 1 show their divider: with 3, positions 0 and
        // 1 show it and position 2 onward hide it.
        final int visibility = position < CARE_PARTNERS_TO_DISPLAY-1 ? View.VISIBLE : View.INVISIBLE;
        // The casts below match because getItemViewType and onCreateViewHolder both key the holder
        // class on the same type ordinal.
        switch (item.getCarePartnerViewModelType()) {

            case CURRENT: {
                CurrentCarePartnerViewHolder currentHolder = (CurrentCarePartnerViewHolder) holder;
                currentHolder.mItemView.bind(item);
                currentHolder.mItemView.setOnClickListener(v -> mCarePartnerClickListener.onCarePartnerSelected(item.getCarePartner()));
                currentHolder.mItemView.dividerView.setVisibility(visibility);
                break;
            } case PENDING: {
                PendingCarePartnerViewHolder pendingHolder = (PendingCarePartnerViewHolder) holder;
                pendingHolder.mItemView.bind(item);
                pendingHolder.mItemView.setOnClickListener(v -> mCarePartnerClickListener.onCarePartnerSelected(item.getCarePartner()));
                pendingHolder.mItemView.dividerView.setVisibility(visibility);
                break;
            }
        }

        // Recording the holder lets refreshAnimation reach this row later; an earlier holder
        // stored for the same helper is replaced.
        synchronized (carePartnerMap) {
            carePartnerMap.put(item, holder);
        }
    }

    @NonNull
    @Override
    public CarePartnerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        CarePartnerViewHolder holder = null;
        // viewType is the ordinal returned by getItemViewType, so 0 builds a current row and 1
        // builds a pending row.
        PIAMCPHelper.CarePartnerViewModelType viewModelType = PIAMCPHelper.CarePartnerViewModelType.values()[viewType];

        switch (viewModelType) {
            case CURRENT: {
                CPItemViewCurrent itemView = new CPItemViewCurrent(viewGroup.getContext());
                holder = new CurrentCarePartnerViewHolder(itemView);
                break;
            } case PENDING: {
                CPItemViewPending cpItemViewPending =  new CPItemViewPending(viewGroup.getContext());
                // Pending rows need the injected date/time helper, which is already set because
                // the constructor injects before RecyclerView can request any holder.
                cpItemViewPending.addDateTimeUtil(mDateTimeUtil);
                holder = new PendingCarePartnerViewHolder(cpItemViewPending);
                break;
            }
        }
        return holder;
    }

    public PIAMCPRecyclerAdapter(
            @NonNull List<PIAMCPHelper> carePartners, @NonNull CPRecyclerAdapterListener listener, Context context) {
        DaggerHelper.getAppComponent().inject(this);
        mCarePartners = carePartners;
        mListener = listener;
        mContext = context;
        // The no-argument Handler binds to the looper of the constructing thread, so the adapter
        // must be built on a thread that has one, and the timers run on that thread.
        mHandler = new Handler();
        setHasStableIds(true);
    }

    /**
     * Plays the card animator for one helper: start marks it ANIMATING_IN, end sets value 1 and
     * STATIONARY_IN, and the bound row is refreshed at both points before completion is reported.
     */
    public void animateCarePartnerIn(final PIAMCPHelper carePartner) {
        final AnimationTarget target = new AnimationTarget(carePartner) {};
        AnimatorSet animator = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.card_animator);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                carePartner.setAnimationValue(1);
                carePartner.setAnimationState(AnimationState.STATIONARY_IN);

                refreshAnimation(carePartner);
                mCarePartnerClickListener.onCarePartnerAnimationComplete(carePartner.getCarePartner(), AnimationState.ANIMATING_IN);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {
                carePartner.setAnimationState(AnimationState.ANIMATING_IN);

                refreshAnimation(carePartner);
            }
        });
        animator.setTarget(target);
        animator.start();
    }

    /**
     * Uses the same animator as animateCarePartnerIn, but the end state is STATIONARY_OUT and a
     * timer is armed so the listener hears about the item COMPLETE_TIMER ms later.
     */
    public void animateCarePartnerOut(final PIAMCPHelper carePartner) {
        final AnimationTarget target = new AnimationTarget(carePartner) {};
        AnimatorSet animator = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.card_animator);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                carePartner.setAnimationValue(1);
                carePartner.setAnimationState(AnimationState.STATIONARY_OUT);

                refreshAnimation(carePartner);

                // notify the listener after a delay unless the bomb is diffused first
                InvitationSendTimeBomb timeBomb = new InvitationSendTimeBomb(carePartner, mListener);
                // Stored before posting so the timer can be found in the map and defused during
                // the delay.
                mTimeBombMap.put(carePartner, timeBomb);

                mHandler.postDelayed(timeBomb, COMPLETE_TIMER);

                mCarePartnerClickListener.onCarePartnerAnimationComplete(carePartner.getCarePartner(), AnimationState.ANIMATING_OUT);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {
                carePartner.setAnimationState(AnimationState.ANIMATING_OUT);

                refreshAnimation(carePartner);
            }
        });
        animator.setTarget(target);
        animator.start();
    }

    public PIAMCPHelper getItem(int position) {
        return mCarePartners.get(position);
    }

    /**
     * Does nothing when the helper has never been bound; otherwise the row is told to redraw from
     * the helper's current animation state.
     */
    private void refreshAnimation(final PIAMCPHelper carePartner) {
        synchronized (carePartnerMap) {
            final CarePartnerViewHolder holder = carePartnerMap.get(carePartner);
            if (holder != null) {
                holder.getItemView().notifyAnimationStateChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving 0 rows.
        return mCarePartners != null ? mCarePartners.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        PIAMCPHelper helper = getItem(position);
        // The ordinal becomes the view type, which onCreateViewHolder turns back into the enum
        // with values().
        return helper.getCarePartnerViewModelType().ordinal();
    }

    public interface CPRecyclerAdapterListener {
        void onCarePartnerSelected(PIAMCPInviteResponse carePartner);
        /**
         * Called at most once per timer, when it fires without having been defused.
         */
        void onTimebombDetonated (PIAMCPHelper carePartner);
    }

    public interface PIAMCPClickListener {
        void onCarePartnerSelected(PIAMCPInviteResponse carePartner);
        void onCarePartnerAnimationComplete(PIAMCPInviteResponse carePartner, AnimationState animationType);
    }
    static class CurrentCarePartnerViewHolder extends CarePartnerViewHolder {
        final CPItemViewCurrent mItemView;

        public CurrentCarePartnerViewHolder(View itemView) {
            super(itemView);
            mItemView = (CPItemViewCurrent) itemView;
        }

        @Override
        public CPItemView getItemView() {
            return mItemView;
        }
    }

    static class PendingCarePartnerViewHolder extends CarePartnerViewHolder {
        final CPItemViewPending mItemView;

        public PendingCarePartnerViewHolder(View itemView) {
            super(itemView);
            mItemView = (CPItemViewPending) itemView;
        }

        @Override
        public CPItemView getItemView() {
            return mItemView;
        }
    }
    public static abstract class CarePartnerViewHolder extends RecyclerView.ViewHolder {
        public CarePartnerViewHolder(View itemView) {
            super(itemView);
        }

        public abstract CPItemView getItemView();
    }

    /**
     * Reports an item at most once: the first run, from the handler or from detonate, marks it
     * detonated, calls onTimebombDetonated and then resets the item's animation value to 0, and
     * every later run does nothing. Calling diffuse before that first run suppresses the report
     * entirely.
     */
    public static class InvitationSendTimeBomb implements Runnable {
        private boolean mDetonated;
        private boolean mDiffused;

        private final PIAMCPHelper mItem;
        private final CPRecyclerAdapterListener mCarePartnerListener;

        public InvitationSendTimeBomb(PIAMCPHelper item, CPRecyclerAdapterListener carePartnerListener) {
            mItem = item;
            mCarePartnerListener = carePartnerListener;
        }

        /**
         * Fires at once on the calling thread instead of waiting for the handler; the handler's
         * later run is then skipped.
         */
        public void detonate() {
            this.run();
        }

        public void diffuse() {
            mDiffused = true;
        }

        public boolean isDetonated() {
            return mDetonated;
        }

        public boolean isDiffused() {
            return mDiffused;
        }

        @Override
        public void run() {
            if (!mDetonated && !mDiffused) {
                mDetonated = true;
                mCarePartnerListener.onTimebombDetonated(mItem);
                mItem.setAnimationValue(0);
            }
        }
    }
    /**
     * Holds only the item and is the object handed to setTarget for each card animation.
     */
    private static abstract class AnimationTarget {
        private final PIAMCPHelper mItem;

        public AnimationTarget(PIAMCPHelper item) {
            mItem = item;
        }
    }
}
