package com.pe.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.pe.datamanager.DataManagerUtilities;

/**
 * <CODE>RequestQueueManager</CODE> class handles service request queue operations.
 */
public class RequestQueueManager
{
	private static RequestQueue mServiceRequesQue;
	
	/**
	 * Method {@link #createRequestQueue} is used to create service request queue.
	 *
	 * @param context Context
	 */
	public static void createRequestQueue(Context context)
	{
		// Building is delegated to DataManagerUtilities with the given context. This method keeps
		// a reference to the result.
		mServiceRequesQue = DataManagerUtilities.buildRequestQueue(context);
	}
	
	/**
	 * Method {@link #getRequestQue} is used to get service request queue.
	 */
	public static RequestQueue getRequestQue()
	{		
		return mServiceRequesQue;
	}
}
