package com.melnetro.mguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Starts the app as a device would: the launcher opens SplashBefore, the service that it starts
 * runs, time passes, and each activity that is started next opens. Prints what the last screen
 * shows. -Dbssid=... puts the device on that Wi-Fi; -Dquit.url=... points at the quit server.
 * Left out of the test run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** Puts the device on the Wi-Fi with this BSSID. */
	public static void onWifi(String bssid) {
		Application app = RuntimeEnvironment.getApplication();
		// Reports an active, connected Wi-Fi network.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setBSSID(bssid);
		// WifiManager then gives this BSSID.
		shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
	}

	/** Lets the main looper run while real time passes for the other threads, until done or timed out. */
	public static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
		for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
			// Each step moves looper time on by 20 ms, while the real sleep lets the engine and
			// task threads work.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(10);
		}
		// Checked once more, so a late success still counts.
		return done.getAsBoolean();
	}

	/** Launches SplashBefore, runs the network service and returns the activity started next, or null. */
	public static Intent launch(ActivityController<SplashBefore> splashBefore) throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		splashBefore.setup();
		// Robolectric records a started service without running it, so it is built and run here.
		Intent service = shadowOf(app).getNextStartedService();
		Robolectric.buildIntentService(NetworkStateMonitor.class, service).create().handleIntent();
		// Three seconds of main-looper time pass.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// Peeking leaves the intent in place for the get below.
		waitFor(() -> shadowOf(splashBefore.get()).peekNextStartedActivity() != null, 5000);
		return shadowOf(splashBefore.get()).getNextStartedActivity();
	}

	/** Opens the game and waits for its menu. */
	public static ActivityController<Main> startGame() throws InterruptedException {
		ActivityController<Main> main = Robolectric.buildActivity(Main.class).setup();
		Scene splash = main.get().getEngine().getScene();
		// Returns even if the menu didn't come within 20 s.
		waitFor(() -> main.get().getEngine().getScene() != splash, 20000);
		return main;
	}

	@Test
	public void start() throws InterruptedException {
		if (System.getProperty("bssid") != null) {
			onWifi(System.getProperty("bssid"));
		}
		Intent next = launch(Robolectric.buildActivity(SplashBefore.class));
		if (next == null) {
			System.out.println("SplashBefore stays open");
		} else if (next.getComponent().getClassName().equals(Splash.class.getName())) {
			ListView list = Robolectric.buildActivity(Splash.class, next).setup().get().findViewById(R.id.listView1);
			System.out.println("Articles:");
			for (int i = 0; i < list.getCount(); i++) {
				System.out.println("  " + ((Article) list.getItemAtPosition(i)).getTitle());
			}
		} else {
			startGame();
			System.out.println("Game shows the scene: " + Main.sceneName);
		}
	}
}
