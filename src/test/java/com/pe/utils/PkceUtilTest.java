/*
 * Checks the PKCE helpers: a fixed verifier must hash to its known S256 challenge, and each
 * generated verifier must be 43 URL-safe characters and differ from the next one.
 */
package com.pe.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The PKCE pair that the sign-on, sign-up and forgotten-password flows send (RFC 7636). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PkceUtilTest {

    @Test
    public void challengeIsTheS256OfTheVerifierAndTheVerifierIsFresh43UrlSafeCharacters() {
        // RFC 7636, appendix B.
        assertEquals("E9Melhoa2OwvFrEMTJguCHaoeK1t8URWbuGJSstw-cM",
                PkceUtilKt.generateCodeChallenge("dBjftJeZ4CVP-mB92K27uhbUJU1p1r_wW1gFWFOEjXk"));
        String verifier = PkceUtilKt.generateCodeVerifier();
        // 43 characters from the base64url alphabet with no padding; the verifier is also the
        // failure message, so a bad one shows itself.
        assertTrue(verifier, verifier.matches("[A-Za-z0-9_-]{43}"));
        assertNotEquals(verifier, PkceUtilKt.generateCodeVerifier());
    }
}
