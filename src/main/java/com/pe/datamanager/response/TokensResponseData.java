/*
 * Carries token data: the auth and re-auth tokens with their expiry strings, audience and issuer
 * URIs, role names, user id, links, nested configuration ids, and the versions and show flags for
 * the privacy policy, telehealth consent and terms of use. Gson fills it from JSON through the
 * SerializedName keys. As an Android Parcelable it is flattened by writeToParcel and rebuilt
 * through CREATOR and the Parcel constructor, which together form one ordered protocol. The nested
 * Configurations and Link types each write and read their own fields inside that stream.
 */
package com.pe.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TokensResponseData implements Parcelable {
    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays.
     * createFromParcel delegates to the protected constructor, which must read the stream written
     * by writeToParcel.
     */
    public static final Creator<TokensResponseData> CREATOR = new Creator<TokensResponseData>() {
        @Override
        public TokensResponseData createFromParcel(Parcel in) {
            return new TokensResponseData(in);
        }

        @Override
        public TokensResponseData[] newArray(int size) {
            return new TokensResponseData[size];
        }
    };
    @SerializedName("ReAuthToken")
    private String mReAuthToken;
    @SerializedName("ReAuthTokenExpires")
    private String mReAuthTokenExpires;
    @SerializedName("AuthToken")
    private String mAuthToken;
    @SerializedName("AuthTokenExpires")
    private String mAuthTokenExpires;
    /**
     * Kept as a list although getAudienceUri exposes only its first entry.
     */
    @SerializedName("AudiencesUri")
    private ArrayList<String> mAudiencesUri;
    @SerializedName("IssuerUri")
    private String mIssuerUri;
    @SerializedName("RoleNames")
    private ArrayList<String> mRoleNames;
    @SerializedName("UserId")
    private String mUserId;
    @SerializedName("Links")
    private ArrayList<Link> mLinks;
    @SerializedName("PasswordExpirationDate")
    private String mPasswordExpirationDate;
    /**
     * Nested object parsed from the Configurations key; it is parcelled as a whole through its own
     * writeToParcel and CREATOR.
     */
    @SerializedName("Configurations")
    private Configurations mConfigurations;
    @SerializedName("CurrentPrivacyPolicyVersion")
    private String currentPrivacyPolicyVersion;
    /**
     * The primitive boolean fields read false when their key is absent from the JSON, so a missing
     * flag cannot be told apart from an explicit false.
     */
    @SerializedName("ShouldPresentPrivacyPolicy")
    private boolean shouldPresentPrivacyPolicy;
    @SerializedName("CurrentTelehealthConsentVersion")
    private String currentTelealthConsentVersion;
    @SerializedName("ShouldPresentTelehealthConsent")
    private boolean shouldPresentTelehealthConsent;
    @SerializedName("CurrentTermsOfUseVersion")
    private String mCurrentTermsOfUseVersion;
    @SerializedName("ShouldPresentTermsOfUse")
    private boolean mShouldPresentTermsOfUse;
    @SerializedName("RecommendUpgrade")
    private boolean recommendUpgrade;

    /**
     * Leaves every reference field null and every flag false; Gson can use this constructor before
     * assigning the parsed fields.
     */
    public TokensResponseData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change on one side must be
     * mirrored on the other, or every later field reads the wrong data. Only the fields written
     * there are restored.
     */
    protected TokensResponseData(Parcel in) {
        mReAuthToken = in.readString();
        mReAuthTokenExpires = in.readString();
        mAuthToken = in.readString();
        mAuthTokenExpires = in.readString();
        // createStringArrayList pairs with writeStringList, so a list written as null comes back
        // null rather than empty.
        mAudiencesUri = in.createStringArrayList();
        mIssuerUri = in.readString();
        mRoleNames = in.createStringArrayList();
        // The class loader of Configurations is passed so the nested Parcelable can be resolved; a
        // null written by writeParcelable reads back as null.
        mConfigurations = in.readParcelable(Configurations.class.getClassLoader());
        // readTypedList fills a fresh list in place, so mLinks is never null after unparcelling,
        // even if it was null on the writing side.
        mLinks = new ArrayList<>();
        in.readTypedList(mLinks, Link.CREATOR);
        mPasswordExpirationDate = in.readString();
        mUserId = in.readString();
        currentPrivacyPolicyVersion = in.readString();
        // Booleans travel as ints, 1 for true and 0 for false, and any non-zero value reads as
        // true.
        shouldPresentPrivacyPolicy = in.readInt() != 0;
        currentTelealthConsentVersion = in.readString();
        shouldPresentTelehealthConsent = in.readInt() != 0;
        mCurrentTermsOfUseVersion = in.readString();
        mShouldPresentTermsOfUse = in.readInt() != 0;
        recommendUpgrade = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAudienceUri() {
        // Returns the first audience, or an empty string when the list is null or empty; for
        // example, a list of a then b gives a.
        return mAudiencesUri != null && !mAudiencesUri.isEmpty() ? mAudiencesUri.get(0) : "";
    }

    public ArrayList<String> getAudiencesUri() {
        // Returns the stored list itself, so changes a caller makes show up in this object and in
        // any later parcel.
        return mAudiencesUri;
    }

    public String getAuthToken() {
        return mAuthToken;
    }

    public String getAuthTokenExpires() {
        return mAuthTokenExpires;
    }

    public Configurations getConfigurations() {
        return mConfigurations;
    }

    public String getCurrentPrivacyPolicyVersion() {
        return currentPrivacyPolicyVersion;
    }

    public String getCurrentTelealthConsentVersion() {
        return currentTelealthConsentVersion;
    }

    public String getCurrentTermsOfUseVersion() {
        return mCurrentTermsOfUseVersion;
    }

    public String getIssuerUri() {
        return mIssuerUri;
    }

    public ArrayList<Link> getLinks() {
        return mLinks;
    }

    /**
     * Reads the field set by setUserId and keyed UserId in the JSON.
     */
    public String getLoggedInUserId() {
        return mUserId;
    }

    public String getPasswordExpirationDate() {
        return mPasswordExpirationDate;
    }

    public String getReAuthToken() {
        return mReAuthToken;
    }

    public String getReAuthTokenExpires() {
        return mReAuthTokenExpires;
    }

    public ArrayList<String> getRoleNames() {
        return mRoleNames;
    }

    public boolean isRecommendUpgrade() {
        return recommendUpgrade;
    }

    public void setAudiencesUri(ArrayList<String> audiencesUri) {
        mAudiencesUri = audiencesUri;
    }

    public void setAuthToken(String authToken) {
        mAuthToken = authToken;
    }

    public void setAuthTokenExpires(String authTokenExpires) {
        mAuthTokenExpires = authTokenExpires;
    }

    public void setConfigurations(Configurations configurations) {
        mConfigurations = configurations;
    }

    public void setCurrentTelealthConsentVersion(String currentTelealthConsentVersion) {
        this.currentTelealthConsentVersion = currentTelealthConsentVersion;
    }

    public void setCurrentTermsOfUseVersion(String currentTermsOfUseVersion) {
        mCurrentTermsOfUseVersion = currentTermsOfUseVersion;
    }

    public void setIssuerUri(String issuerUri) {
        mIssuerUri = issuerUri;
    }

    public void setLinks(ArrayList<Link> links) {
        mLinks = links;
    }

    public void setPasswordExpirationDate(String passwordExpirationDate) {
        mPasswordExpirationDate = passwordExpirationDate;
    }

    public void setReAuthToken(String reAuthToken) {
        mReAuthToken = reAuthToken;
    }

    public void setReAuthTokenExpires(String reAuthTokenExpires) {
        mReAuthTokenExpires = reAuthTokenExpires;
    }

    public void setRecommendUpgrade(boolean recommendUpgrade) {
        this.recommendUpgrade = recommendUpgrade;
    }

    public void setRoleNames(ArrayList<String> roleNames) {
        mRoleNames = roleNames;
    }

    public void setShouldPresentTermsOfUse(boolean shouldPresentTermsOfUse) {
        this.mShouldPresentTermsOfUse = shouldPresentTermsOfUse;
    }

    public void setUserId(String loggedInUserId) {
        this.mUserId = loggedInUserId;
    }

    /**
     * Unlike the terms-of-use flag, the privacy-policy and telehealth-consent flags have no
     * setters here. They are set only by JSON parsing or unparcelling.
     */
    public boolean shouldPresentPrivacyPolicy() {
        return shouldPresentPrivacyPolicy;
    }

    public boolean shouldPresentTelehealthConsent() {
        return shouldPresentTelehealthConsent;
    }

    public boolean shouldPresentTermsOfUse() {
        return mShouldPresentTermsOfUse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mReAuthToken);
        dest.writeString(mReAuthTokenExpires);
        dest.writeString(mAuthToken);
        dest.writeString(mAuthTokenExpires);
        dest.writeStringList(mAudiencesUri);
        dest.writeString(mIssuerUri);
        // The getter returns the field unchanged, so this writes the same list as using mRoleNames
        // directly.
        dest.writeStringList(getRoleNames());
        dest.writeParcelable(mConfigurations, flags);
        // Each Link is written by its own writeToParcel, and the constructor reads them back with
        // Link.CREATOR.
        dest.writeTypedList(getLinks());
        dest.writeString(mPasswordExpirationDate);
        dest.writeString(mUserId);
        dest.writeString(currentPrivacyPolicyVersion);
        dest.writeInt(shouldPresentPrivacyPolicy ? 1 : 0);
        dest.writeString(currentTelealthConsentVersion);
        dest.writeInt(shouldPresentTelehealthConsent ? 1 : 0);
        dest.writeString(mCurrentTermsOfUseVersion);
        dest.writeInt(mShouldPresentTermsOfUse ? 1 : 0);
        dest.writeInt(recommendUpgrade ? 1 : 0);
    }

    /**
     * Holds two integer ids; a key missing from the JSON leaves its id at 0.
     */
    public static class Configurations implements Parcelable {
        public static final Creator<Configurations> CREATOR = new Creator<Configurations>() {
            @Override
            public Configurations createFromParcel(Parcel in) {
                return new Configurations(in);
            }

            @Override
            public Configurations[] newArray(int size) {
                return new Configurations[size];
            }
        };
        @SerializedName("PatientId")
        private int mPatientId;
        @SerializedName("CarePartnerId")
        private int mCarePartnerId;

        /**
         * Reads patient id then care partner id, matching the write order in writeToParcel below.
         */
        protected Configurations(Parcel in) {
            mPatientId = in.readInt();
            mCarePartnerId = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getCarePartnerId() {
            return mCarePartnerId;
        }

        public int getPatientId() {
            return mPatientId;
        }

        public void setCarePartnerId(int carePartnerId) {
            mCarePartnerId = carePartnerId;
        }

        public void setPatientId(int patientId) {
            mPatientId = patientId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mPatientId);
            dest.writeInt(mCarePartnerId);
        }
    }

    /**
     * An immutable pair of rel and href strings; both fields are final and set only by the
     * constructors.
     */
    public static class Link implements Parcelable {
        public static final Creator<Link> CREATOR = new Creator<Link>() {
            @Override
            public Link createFromParcel(Parcel in) {
                return new Link(in);
            }

            @Override
            public Link[] newArray(int size) {
                return new Link[size];
            }
        };
        /**
         * These keys are lowercase, unlike the capitalized keys of the enclosing class, and must
         * match the JSON exactly.
         */
        @SerializedName("rel")
        private final String mRel;
        @SerializedName("href")
        private final String mHref;

        public Link(String mRel, String mHref) {
            this.mRel = mRel;
            this.mHref = mHref;
        }

        /**
         * Assigns the final fields from the parcel in rel then href order, which writeToParcel
         * must keep.
         */
        protected Link(Parcel in) {
            mRel = in.readString();
            mHref = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getHref() {
            return mHref;
        }

        public String getRel() {
            return mRel;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mRel);
            dest.writeString(mHref);
        }
    }
}
