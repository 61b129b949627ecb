package com.pe.utils

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.pe.R
import org.json.JSONException
import org.json.JSONObject

/**
 * PIAM error messages read "<CODE>: <text>", e.g. "INVALID_CREDENTIALS: Invalid username or
 * password". Returns the part before the first ": ", or the whole message when it has none. A
 * null message gives an empty code.
 */
fun getPIAMErrorCode(message: String?): String {
    if (message == null) return ""
    val index = message.indexOf(PIAM_ERROR_SEPARATOR)
    return if (index < 0) message else message.substring(0, index)
}

/**
 * Returns the user text after the first ": " of a PIAM error message, or the whole message when
 * it has no code.
 */
fun getPIAMErrorMessage(message: String?): String {
    if (message == null) return ""
    val index = message.indexOf(PIAM_ERROR_SEPARATOR)
    return if (index < 0) message else message.substring(index + PIAM_ERROR_SEPARATOR.length)
}

private const val PIAM_ERROR_SEPARATOR = ": "

/**
 * Parses a JSON object. Text that is not a JSON object, such as "null" for a missing value, gives
 * an empty object.
 */
fun getJsonFromString(json: String?): JSONObject {
    if (json == null) return JSONObject()
    return try {
        JSONObject(json)
    } catch (e: JSONException) {
        AppLog.exc(e)
        JSONObject()
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.enable() {
    isEnabled = true
}

/** Colour of regular text, for hints and box strokes. */
fun Context.cslBlack(): ColorStateList =
    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.text_primary))

/** Colour of text in error. */
fun Context.cslRed(): ColorStateList =
    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.ralrolix_red))

/** Box stroke of the invite fields: blue while focused, grey otherwise. */
fun Context.cslInviteStroke(): ColorStateList = ColorStateList(
    arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf()),
    intArrayOf(
        ContextCompat.getColor(this, R.color.ralrolix_blue),
        ContextCompat.getColor(this, R.color.text_quaternary)
    )
)

@JvmName("cslBlackOf")
fun cslBlack(context: Context): ColorStateList = context.cslBlack()

@JvmName("cslRedOf")
fun cslRed(context: Context): ColorStateList = context.cslRed()
