package com.melnetro.guiderush.customs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.melnetro.guiderush.scenes.GameScene;
import com.melnetro.guiderush.scenes.SceneManager;
import com.melnetro.mguide.Main;
import com.melnetro.mguide.R;
import com.melnetro.mguide.Start;

import java.lang.reflect.Field;
import java.time.Duration;

import org.anddev.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** The game from its start to the menu, driving, the crash and the pause. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/* centres of the buttons, in camera units */
	private static final float[] PLAY = {240, 280}, HOW_TO = {240, 380}, SOUND = {240, 490}, QUIT = {240, 600},
			OK = {240, 530}, PAUSE = {35, 34}, RESUME = {240, 360}, PAUSED_MENU = {240, 450},
			RESTART = {240, 361}, OVER_MENU = {240, 451}, SHARE = {367, 539};

	private ActivityController<Main> main;

	@Before
	public void setUp() {
		// These static flags outlive a test, so each test starts from the same values.
		Main.soundOn = true;
		Main.adsOn = false;
		Main.shareOn = false;
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// Robolectric has no accelerometer by default, and both the game and the steering test
		// look one up.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	private Scene scene() {
		return main.get().getEngine().getScene();
	}

	private static void idle(long millis) {
		// Moves the main looper's clock on by millis and runs what falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void touch(int action, float[] at) {
		View view = main.get().findViewById(R.id.xmllayoutexample_rendersurfaceview);
		// Maps camera units to view pixels: x 240 on a 960-wide view is pixel 480.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] * view.getWidth() / 480, at[1] * view.getHeight() / 800, 0));
	}

	private void tap(float[] at) {
		touch(MotionEvent.ACTION_DOWN, at);
		touch(MotionEvent.ACTION_UP, at);
		// Gives the engine time to handle the tap before the next step.
		idle(20);
	}

	private static Field scoreNum() throws Exception {
		// scoreNum is private and static, hence the reflection and getInt(null).
		Field field = GameScene.class.getDeclaredField("scoreNum");
		field.setAccessible(true);
		return field;
	}

	private void play() throws Exception {
		main = Start.startGame();
		tap(PLAY);
		assertEquals("Game", Main.sceneName);
	}

	/* drives until an enemy is hit and the over scene is up; returns the score */
	private int crash(boolean interstitialOpens) throws Exception {
		// At most 600 steps of 100 ms, which is a minute of game time.
		for (int i = 0; i < 600 && !GameScene.isGameOver; i++)
			idle(100);
		assertTrue(GameScene.isGameOver);
		final Scene game = scene();
		if (interstitialOpens) {
			// the interstitial's screen pauses the game, and the scene waits for the engine
			assertTrue(Main.adsOn);
			main.pause();
			// Real time passes while paused, and the over scene must not appear meanwhile.
			Thread.sleep(3500);
			assertNull(game.getChildScene());
			main.resume();
		}
		// The engine's threads run in real time, so this waits up to 6 s for the over scene.
		assertTrue(Start.waitFor(() -> game.getChildScene() != null, 6000));
		return scoreNum().getInt(null);
	}

	@Test
	public void startShowsTheSplashThenTheMenuWithAds() throws Exception {
		main = Robolectric.buildActivity(Main.class).setup();
		final Scene splash = scene();
		// After 2.9 s the splash is still the scene.
		idle(2900);
		assertSame(splash, scene());
		assertTrue(Start.waitFor(() -> scene() != splash, 20000));
		assertEquals("Menu", Main.sceneName);
		assertNotNull(Main.textFont);
		assertNotNull(Main.sBlast);
		assertEquals(View.VISIBLE, main.get().findViewById(R.id.adView).getVisibility());
		assertTrue(Main.interstitial.isLoaded());
	}

	@Test
	public void menuHowToSoundAndQuit() throws Exception {
		main = Start.startGame();
		Scene menu = scene();
		tap(HOW_TO);
		assertNotNull(menu.getChildScene());
		tap(OK);
		assertNull(menu.getChildScene());
		tap(HOW_TO);
		// Back with the how-to open closes it and does not quit.
		main.get().onBackPressed();
		assertNull(menu.getChildScene());
		assertFalse(main.get().isFinishing());
		tap(SOUND);
		assertFalse(Main.soundOn);
		tap(SOUND);
		assertTrue(Main.soundOn);
		tap(QUIT);
		assertTrue(main.get().isFinishing());
	}

	@Test
	public void drivingScoresSteersAndLevelsUp() throws Exception {
		play();
		assertTrue(Main.sLoop.isPlaying());
		idle(1000);
		assertEquals(1, scoreNum().getInt(null));
		// The camera starts at 620 - 220 = 400, so a centre of 100 after 1 s means about 300 units
		// a second upward.
		assertEquals(100, Main.camera.getCenterY(), 10);
		assertTrue(GameScene.trackY < 800 - 10 * Main.stripRegion.getHeight());
		// Holding the screen speeds the car up: the score reaches 3 after another second and the
		// faster loop plays.
		touch(MotionEvent.ACTION_DOWN, new float[] {240, 600});
		assertTrue(Main.sLoopHigh.isPlaying());
		idle(1000);
		assertEquals(3, scoreNum().getInt(null));
		touch(MotionEvent.ACTION_UP, new float[] {240, 600});
		assertTrue(Main.sLoop.isPlaying());

		// tilted right, the car goes right up to the road's edge (all before the first enemy can be hit)
		MySprite car = GameScene.lastEnemy.player.car;
		SensorManager sensors = (SensorManager) main.get().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// accX -9 gives 540 units a second to the right, so 0.5 s covers the at most 160 units
		// from the centre to the edge.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {-9, 0, 4}).build());
		idle(500);
		assertEquals(Player.ROAD_RIGHT - car.getWidth(), car.getX(), 0.01);

		// A score of 10 sets the higher speed.
		scoreNum().setInt(null, 10);
		idle(50);
		assertEquals(-380f, GameScene.velY, 0);
	}

	@Test
	public void passedEnemiesComeBackAbove() throws Exception {
		play();
		Enemy last = GameScene.lastEnemy;
		// A crash would stop the recycling, so the game restarts and the new top enemy is watched.
		for (int i = 0; i < 600 && GameScene.lastEnemy == last; i++) {
			if (GameScene.isGameOver) {
				SceneManager.setScene(GameScene.run());
				last = GameScene.lastEnemy;
			}
			idle(100);
		}
		assertNotSame(last, GameScene.lastEnemy);
		assertTrue(GameScene.lastEnemy.getEnemy().getY() < last.getEnemy().getY() - last.getEnemy().getHeight());
	}

	@Test
	public void crashShowsTheOverSceneKeepsTheBestAndOffersRestartMenuShare() throws Exception {
		play();
		int first = crash(true);
		assertTrue(Main.sBlast.isPlaying());
		// The best score is kept in the "DataFile" preferences under "best".
		assertEquals(first, main.get().getSharedPreferences("DataFile", Context.MODE_PRIVATE).getInt("best", 0));

		tap(SHARE);
		Intent chooser = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertTrue(Main.shareOn);

		Scene over = scene();
		tap(RESTART);
		assertNotSame(over, scene());
		assertFalse(GameScene.isGameOver);
		// This time no interstitial opens.
		int second = crash(false);
		assertEquals(Math.max(first, second), main.get().getSharedPreferences("DataFile", Context.MODE_PRIVATE).getInt("best", 0));
		tap(OVER_MENU);
		assertEquals("Menu", Main.sceneName);
	}

	@Test
	public void pauseByButtonBackKeyAndComingBack() throws Exception {
		play();
		Scene game = scene();
		tap(PAUSE);
		assertNotNull(game.getChildScene());
		assertFalse(Main.sLoop.isPlaying());
		assertEquals(View.VISIBLE, main.get().findViewById(R.id.adView).getVisibility());
		float y = Main.camera.getCenterY();
		idle(500);
		// While paused, the camera doesn't move.
		assertEquals(y, Main.camera.getCenterY(), 0);
		tap(PAUSE);
		assertNull(game.getChildScene());
		assertTrue(Main.sLoop.isPlaying());

		main.get().onBackPressed();
		assertNotNull(game.getChildScene());
		tap(RESUME);
		assertNull(game.getChildScene());

		// Leaving the activity and coming back opens the pause scene.
		main.pause().resume();
		assertNotNull(game.getChildScene());
		tap(PAUSED_MENU);
		assertEquals("Menu", Main.sceneName);

		// Back during a new game pauses it. On the menu, back quits.
		tap(PLAY);
		main.get().onBackPressed();
		assertNotNull(scene().getChildScene());
		tap(PAUSED_MENU);
		main.get().onBackPressed();
		assertTrue(main.get().isFinishing());
	}
}
