package com.dynatrace.android.sessionreplay.tracking

/**
 * The interception entry point TrackingManager hands out. Nothing calls into it yet, so it
 * declares no members.
 */
interface InterceptionApi
