package com.pe.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

private const val BASE64_URL_FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

/**
 * PKCE code verifier (RFC 7636): 32 random bytes, base64url without padding (43 characters).
 */
fun generateCodeVerifier(): String {
    val bytes = ByteArray(32)
    SecureRandom().nextBytes(bytes)
    return Base64.encodeToString(bytes, BASE64_URL_FLAGS)
}

/**
 * S256 code challenge of a verifier: base64url, without padding, of the SHA-256 of its ASCII
 * bytes.
 */
fun generateCodeChallenge(codeVerifier: String): String {
    val digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII))
    return Base64.encodeToString(digest, BASE64_URL_FLAGS)
}
