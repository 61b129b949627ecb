// Stand-in for the Dynatrace agent's com.dynatrace.android.agent.conf.UserPrivacyOptions and its
// Builder (the agent is not served here). The choices are not kept, as nothing is collected.
package com.dynatrace.android.agent.conf;

public final class UserPrivacyOptions {

    private UserPrivacyOptions() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public Builder withDataCollectionLevel(DataCollectionLevel dataCollectionLevel) {
            return this;
        }

        public Builder withCrashReportingOptedIn(boolean crashReportingOptedIn) {
            return this;
        }

        public Builder withCrashReplayOptedIn(boolean crashReplayOptedIn) {
            return this;
        }

        public UserPrivacyOptions build() {
            return new UserPrivacyOptions();
        }
    }
}
