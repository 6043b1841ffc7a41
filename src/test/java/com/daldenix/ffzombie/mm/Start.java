package com.daldenix.ffzombie.mm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The start: runs the app in Robolectric as Android would, on the SIM operator given as -Dsim
 * (MCC+MNC, such as 46000; none: no SIM). See README.md.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameTest.SimCard.class)
@LazyApplication(LazyLoad.ON)
public class Start {
	@Test
	public void run() {
		Application application = RuntimeEnvironment.getApplication();
		// an installed APK's signing certificate
		shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).signatures = new Signature[] { new Signature("3082010a0282010100c0ffee") };
		Robolectric.buildActivity(HelloCpp.class).create().start().resume();
	}
}
