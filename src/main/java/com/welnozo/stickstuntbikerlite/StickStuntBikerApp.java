/*
 * Application subclass whose onCreate only runs the platform's default setup.
 */
package com.welnozo.stickstuntbikerlite;

import android.app.Application;

public class StickStuntBikerApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}

}
