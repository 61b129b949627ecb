/*
 * Draws black boxes over the parts of a view tree that the masking validator selects.
 * getMaskedAreas walks down from the given view. A view that validates as masked adds the frames
 * OcclusionHandler reports as visible, and its children are not visited. Otherwise a ViewGroup's
 * children are searched recursively. The collected rects are then filled on the canvas in a single
 * pass.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import com.dynatrace.android.sessionreplay.tracking.validator.Validation

internal class MaskingHandler(
    maskingValidator: Validation<in View>,
    private val occlusionHandler: OcclusionHandler
) {

    /**
     * The cast lets validate take a View; only Views are passed to it in this class.
     */
    private val maskingValidator: Validation<View> = maskingValidator as Validation<View>

    fun mask(view: View, canvas: Canvas) {
        if (!needMasking(view)) return

        val maskedAreas = getMaskedAreas(view)
        if (maskedAreas.isNotEmpty()) {
            mask(canvas, maskedAreas)
        }
    }

    private fun mask(canvas: Canvas, maskedAreas: List<Rect>) {
        val maskPaint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.BLACK
        }

        maskedAreas.forEach { rect ->
            canvas.drawRect(rect, maskPaint)
        }
    }

    private fun getMaskedAreas(view: View): List<Rect> {
        val maskedAreas: MutableList<Rect> = arrayListOf()

        if (view.isMasked()) {
            // A masked view that is not VISIBLE adds no area, and its subtree is still skipped.
            if (view.visibility == View.VISIBLE) {
                maskedAreas.addAll(occlusionHandler.getVisibleFrames(view).rectangles)
            }
        } else if (view is ViewGroup) {
            (0 until view.childCount)
                .forEach { i ->
                    val childView = view.getChildAt(i)
                    maskedAreas.addAll(getMaskedAreas(childView))
                }
        }
        return maskedAreas
    }

    private fun View.isMasked() = maskingValidator.validate(this)

    private fun needMasking(view: View) = true
}
