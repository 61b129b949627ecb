package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView

import com.dynatrace.android.sessionreplay.tracking.validator.Validation

/**
 * A view is secured when it is a password field: a TextView whose input type is one of the
 * password variations or whose text is shown through a PasswordTransformationMethod.
 */
internal class SecuredViewValidator : Validation<View> {
    override fun validate(subject: View): Boolean {
        if (subject !is TextView) return false
        return isPasswordInputType(subject.inputType) ||
            subject.transformationMethod is PasswordTransformationMethod
    }

    private fun isPasswordInputType(inputType: Int): Boolean {
        val variation = inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        return variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
            variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) ||
            variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
            variation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
    }
}
