package com.melnetro.mguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import example.quit.QuitServer;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launch, the network state and the articles. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	private HttpServer server;

	private void quitServer(String word) throws IOException {
		// Port 0 lets the system pick a free port.
		server = QuitServer.start(0, word);
		// The app takes the quit server's address from this property.
		System.setProperty("quit.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/site/quitarticle");
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
		// Cleared so that a later test doesn't reach a stopped server.
		System.clearProperty("quit.url");
	}

	private static String started(Intent intent) {
		// null when no activity was started.
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void offWifiOpensTheArticles() throws Exception {
		// Off Wi-Fi, the articles open.
		assertEquals(Splash.class.getName(), started(Start.launch(Robolectric.buildActivity(SplashBefore.class))));
	}

	@Test
	public void quitOnWifiOpensTheGameAndIsRemembered() throws Exception {
		Start.onWifi("00:11:22:33:44:55");
		quitServer("quit");
		ActivityController<SplashBefore> first = Robolectric.buildActivity(SplashBefore.class);
		// The word "quit" on Wi-Fi opens the game and sets the permanent quit.
		assertEquals(Main.class.getName(), started(Start.launch(first)));
		assertTrue(first.get().isPermanentQuit());
		// With the server down, the game still opens, because the quit is remembered.
		server.stop(0);
		assertEquals(Main.class.getName(), started(Start.launch(Robolectric.buildActivity(SplashBefore.class))));
	}

	@Test
	public void anotherWordOnWifiOpensTheArticles() throws Exception {
		Start.onWifi("00:11:22:33:44:55");
		// Any word other than "quit" leads to the articles.
		quitServer("show");
		ActivityController<SplashBefore> launch = Robolectric.buildActivity(SplashBefore.class);
		assertEquals(Splash.class.getName(), started(Start.launch(launch)));
		assertFalse(launch.get().isPermanentQuit());
	}

	@Test
	public void serverDownOpensTheArticles() throws Exception {
		Start.onWifi("00:11:22:33:44:55");
		quitServer("quit");
		// An unreachable server counts as no quit.
		server.stop(0);
		assertEquals(Splash.class.getName(), started(Start.launch(Robolectric.buildActivity(SplashBefore.class))));
	}

	@Test
	public void networkStateBroadcastsTheBssidOnlyOnWifi() {
		Context app = RuntimeEnvironment.getApplication();
		final String[] bssid = new String[1];
		LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				bssid[0] = intent.getStringExtra("bssid");
			}
		}, new IntentFilter(NetworkStateMonitor.ACTION));
		Intent intent = new Intent(app, NetworkStateMonitor.class);
		Robolectric.buildIntentService(NetworkStateMonitor.class, intent).create().handleIntent();
		// The local broadcast is delivered on the main looper.
		shadowOf(app.getMainLooper()).idle();
		// Off Wi-Fi, the broadcast carries an empty BSSID.
		assertEquals("", bssid[0]);
		Start.onWifi("00:11:22:33:44:55");
		Robolectric.buildIntentService(NetworkStateMonitor.class, intent).create().handleIntent();
		shadowOf(app.getMainLooper()).idle();
		assertEquals("00:11:22:33:44:55", bssid[0]);
	}

	@Test
	public void articlesShowFourteenRowsAndQuitCloses() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		ListView list = splash.findViewById(R.id.listView1);
		assertEquals(14, list.getAdapter().getCount());
		assertEquals("Gift Codes", ((Article) list.getItemAtPosition(8)).getTitle());
		splash.findViewById(R.id.btnquit).performClick();
		// Lets the click's posted work run so that the finish takes effect.
		shadowOf(splash.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
	}
}
