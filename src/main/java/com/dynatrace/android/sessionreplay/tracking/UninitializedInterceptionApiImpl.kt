package com.dynatrace.android.sessionreplay.tracking

/**
 * Stands for the interception API until TrackingManager.init runs.
 */
internal class UninitializedInterceptionApiImpl : InterceptionApi
