/*
 * Wraps one care-partner invite response with the UI state a list row needs: whether the partner
 * is current or pending, plus an animation state and progress value that callers update as the row
 * animates. The view-model type is derived once at construction from the external id and can be
 * overridden through its setter. Parcelling writes the invite response and then the type's
 * ordinal, and the reading constructor consumes them in that same order.
 */
package com.pe.carepartners.piam;

import android.os.Parcel;
import android.os.Parcelable;

import com.pe.datamanager.response.piam.PIAMCPInviteResponse;

import java.util.Objects;

public class PIAMCPHelper implements Parcelable {
    private PIAMCPInviteResponse mCarePartner;
    private float mAnimationValue;

    private AnimationState mAnimationState;

    private CarePartnerViewModelType mCarePartnerViewModelType;

    /**
     * The external id must be non-null or requireNonNull throws NullPointerException; an empty id
     * yields PENDING, any non-empty id yields CURRENT, and every new helper starts as
     * STATIONARY_IN.
     */
    public PIAMCPHelper(PIAMCPInviteResponse carePartner) {
        this.mCarePartner = carePartner;
        String status = carePartner.getCAREPARTNER_EXTERNALID();
        Objects.requireNonNull(status);
        if (status.isEmpty()) {
            this.mCarePartnerViewModelType = CarePartnerViewModelType.PENDING;
        } else {
            this.mCarePartnerViewModelType = CarePartnerViewModelType.CURRENT;
        }

        this.mAnimationState = AnimationState.STATIONARY_IN;
    }

    protected PIAMCPHelper(Parcel in) {
        mCarePartner = in.readParcelable(PIAMCPInviteResponse.class.getClassLoader());
        int tmpMCarePartnerViewModelType = in.readInt();
        // A stored -1 means a null type; any other value indexes values(), so 0 reads back CURRENT
        // and 1 reads back PENDING.
        mCarePartnerViewModelType = tmpMCarePartnerViewModelType == -1 ? null : CarePartnerViewModelType.values()[tmpMCarePartnerViewModelType];
    }

    public AnimationState getAnimationState() {
        return mAnimationState;
    }

    public float getAnimationValue() {
        return mAnimationValue;
    }

    public PIAMCPInviteResponse getCarePartner() {
        return mCarePartner;
    }

    public CarePartnerViewModelType getCarePartnerViewModelType() {
        return mCarePartnerViewModelType;
    }

    public void setAnimationState(AnimationState animationState) {
        this.mAnimationState = animationState;
    }

    public void setAnimationValue(float animationValue) {
        this.mAnimationValue = animationValue;
    }

    public void setCarePartner(PIAMCPInviteResponse carePartner) {
        this.mCarePartner = carePartner;
    }

    public void setCarePartnerViewModelType(CarePartnerViewModelType carePartnerViewModelType) { this.mCarePartnerViewModelType = carePartnerViewModelType; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mCarePartner, flags);
        // Storing the ordinal ties the parcel to the enum's declaration order, so reordering
        // CarePartnerViewModelType changes how parcels decode.
        dest.writeInt(mCarePartnerViewModelType == null ? -1 : mCarePartnerViewModelType.ordinal());
    }

    public static final Creator<PIAMCPHelper> CREATOR = new Creator<PIAMCPHelper>() {
        @Override
        public PIAMCPHelper createFromParcel(Parcel in) {
            return new PIAMCPHelper(in);
        }

        @Override
        public PIAMCPHelper[] newArray(int size) {
            return new PIAMCPHelper[size];
        }
    };

    public enum AnimationState {
        ANIMATING_OUT,
        ANIMATING_IN,
        STATIONARY_IN,
        STATIONARY_OUT
    }

    public enum CarePartnerViewModelType {
        CURRENT,
        PENDING
    }
}
