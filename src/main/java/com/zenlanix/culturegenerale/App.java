package com.zenlanix.culturegenerale;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.Tracker;

/**
 * Application named in the manifest. It holds the one analytics Tracker that every screen sends
 * its hits to, and the Volley request queue used to fetch the question bank.
 */
public class App extends Application {

	private static App instance;

	private Tracker mTracker;
	private RequestQueue mRequestQueue;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static synchronized App getInstance() {
		return instance;
	}

	/**
	 * The shared Tracker, made on first use.
	 */
	public synchronized Tracker getDefaultTracker() {
		if (mTracker == null) {
			mTracker = new Tracker();
		}
		return mTracker;
	}

	/**
	 * Adds a request to the one queue of the application, made on first use.
	 */
	public <T> void addToRequestQueue(Request<T> request) {
		if (mRequestQueue == null) {
			mRequestQueue = Volley.newRequestQueue(getApplicationContext());
		}
		mRequestQueue.add(request);
	}
}
