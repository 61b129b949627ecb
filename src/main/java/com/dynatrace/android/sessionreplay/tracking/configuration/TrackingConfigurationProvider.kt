package com.dynatrace.android.sessionreplay.tracking.configuration

/**
 * Configuration handed to TrackingManager.init. It is read at each use, so a provider may change
 * its answers later.
 */
interface TrackingConfigurationProvider {
    val maskingConfiguration: MaskingConfiguration

    /**
     * true takes screenshots with PixelCopy (API 26 and up); false, the default, draws the views
     * into a bitmap.
     */
    val usePixelCopy: Boolean
        get() = false
}
