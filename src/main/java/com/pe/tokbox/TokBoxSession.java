/*
 * Subclasses the OpenTok Session and adds a constructor that needs only a context, a session id
 * and a token.
 */
package com.pe.tokbox;

import android.content.Context;

import com.opentok.android.Session;

class TokBoxSession extends Session {

    TokBoxSession(Context context, String sessionId, String token) {
        // Supplies false for oneToOne and an anonymous SessionOptions subclass that overrides
        // nothing.
        this(context, sessionId, token, false, new SessionOptions() { });
    }

    private TokBoxSession(Context context, final String sessionId, String token, final boolean oneToOne, final SessionOptions sessionOption) {
        super(context, sessionId, token, sessionOption);
    }

}
