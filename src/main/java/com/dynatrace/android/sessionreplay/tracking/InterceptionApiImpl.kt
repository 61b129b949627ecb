package com.dynatrace.android.sessionreplay.tracking

import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.InterceptorFactoryImpl

/**
 * Holds the interceptor factory of the initialized graph.
 */
internal class InterceptionApiImpl(
    private val interceptorFactory: InterceptorFactoryImpl
) : InterceptionApi
