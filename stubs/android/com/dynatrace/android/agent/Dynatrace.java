// Stand-in for the Dynatrace agent's com.dynatrace.android.agent.Dynatrace (the agent is not served
// here). Nothing is reported anywhere.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.conf.UserPrivacyOptions;

public final class Dynatrace {

    private Dynatrace() {
    }

    public static void identifyUser(String userTag) {
    }

    public static void applyUserPrivacyOptions(UserPrivacyOptions userPrivacyOptions) {
    }
}
