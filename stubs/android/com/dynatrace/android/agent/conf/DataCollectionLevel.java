// Stand-in for the Dynatrace agent's com.dynatrace.android.agent.conf.DataCollectionLevel (the agent
// is not served here).
package com.dynatrace.android.agent.conf;

public enum DataCollectionLevel {
    USER_BEHAVIOR
}
