package com.melnetro.guiderush.scenes;

import static com.melnetro.mguide.Main.*;

import com.melnetro.guiderush.customs.Enemy;
import com.melnetro.guiderush.customs.House;
import com.melnetro.guiderush.customs.MySprite;
import com.melnetro.guiderush.customs.Player;
import com.melnetro.guiderush.customs.Track;
import com.melnetro.mguide.Main;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.MathUtils;

import android.content.Context;

public class GameScene {
	/* the main scene */
	private static Scene scene;
	/* the childscene defined only for controlling touch events */
	private static Scene pausedScene;
	/* the game activity, used to run code on the UI thread */
	private static LayoutGameActivity context;
	/* set 'true' when the player presses TouchEvent. used to control the stopwatch loop */
	public static boolean tapped = false;
	/* y-coordinate of the trackSprite */
	public static float trackY = 800f;
	/* y-coordinate of the left houses */
	public static float houseLY = 800f;
	/* y-coordinate of the right houses */
	public static float houseRY = 800f;
	/* y-coordinate of the enemy */
	public static float enemyY;
	/* velocity at which the background moves */
	public static float velY;
	/* set 'true' when the game pauses */
	public static boolean isGamePause = false;
	/* set 'false' when the game begins. 'true' when game over */
	public static boolean isGameOver = false;
	/* used to control the speed */
	public static long distanceGone = 0;
	/* returns the last of the enemies. used in generating new enemy */
	public static Enemy lastEnemy;
	/* used to control the score loop */
	private static int scoreNum ;
	/* used to store the best reached score */
	private static int bestNum ;
	/* (min and max) s are used in generating the enemies at random co-ordinates */
	public static int min;
	public static int max;
	/* used to control the game level */
	private static boolean level1 = false, level2 = false, level3 = false, level4 = false;
	public static boolean level5 = false;
	/* set 'true' when the paused scene is shown */
	private static boolean isPaused = false;
	
	/* for pause buttons */
	private static MySprite btnPause, btnRetry;
	
	/* stores the game activity for later use in this class */
	public static void load(LayoutGameActivity c){
		context = c;
	}
	
	/* actual control code and creation of the game scene */
	public static Scene run(){
		// Creating the main Scene of the game
		scene = new Scene();
		// Setting the game background to the background sprite
		scene.setBackground(new SpriteBackground(new MySprite(0, 0, bgRegion)));
		// Condition to play the loop music for the game
		Main.sceneName = "Game";
		if(soundOn)
			sLoop.play();
		
		// Setting some values to their defaults
		tapped = false;
		trackY = 800f;
		houseLY = 800f;
		houseRY = 800f;
			
		/* initializing the speed of enemies and player to default */
		enemyY = -400f;
		velY = -300f;
		distanceGone = 0;
		
		/* resetting the score */
		scoreNum = 0;

		/* initializing min and max to their defaults */
		min = 80;
		max = 160;
		
		/* initializing the level defaults */
		level1 = false;
		level2 = false;
		level3 = false;
		level4 = false;
		level5 = false;
		isGameOver = false;
		isGamePause = false;
		isPaused = false;
		
		//reads from the best score previously stored, default 0
		settings = Main.context.getSharedPreferences("DataFile", Context.MODE_PRIVATE);
		bestNum = settings.getInt("best", 0);
	
		// This part gives the initial roads representation
		// drawing the instances of the trackSprite drawn along y axis
		for(int i = 0; i < 10; i++){
			Track track = new Track();
			track.addToScene(scene);
		}
		
		// draws the houses along the road
		for(int i = 0; i < 10; i++){
			House houseL = new House(1);
			houseL.addToScene(scene);
			House houseR = new House(2);
			houseR.addToScene(scene);
		}
		// adds the player car to the screen
		final Player player = new Player();
		player.addToScene(scene);
		
		/* loop to draw 12 enemies at random co-ordinates in pool.
		 * the co-ordinates are variable as the game proceeds. the minimum 
		 * and maximum co-ordinates vary according to (min, max) values.
		 */
		for(int i = 0; i < 12; i++){
			Enemy enemy = new Enemy(enemyY, false, player);
			enemy.addToScene(scene);
			// Only the twelfth, highest enemy is kept. New enemies are placed relative to it.
			if(i == 11)
				lastEnemy = enemy;
			// Enemies are stacked upward, each one its own height plus a random gap of min..max
			// above the previous one. With min 80, max 160 and an enemy 100 high, the next enemy
			// sits 180 to 260 units higher.
			enemyY -= (enemy.getEnemy().getHeight() + MathUtils.random(min, max));
		}
		
		// creates the score loop and controls the score according to the tapped
		scene.registerUpdateHandler(new TimerHandler(1f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Each tick adds 1 point, or 2 while the screen is held. Once the game is over the
				// handler removes itself, so the score stops changing and a restart registers a
				// fresh one.
				if(!isGameOver){
					if(!tapped)
						scoreNum += 1;
					else
						scoreNum += 2;
				}
				else
					scene.unregisterUpdateHandler(pTimerHandler);
			}
		}));
			
		// checks for action on the Main Scene, and sets the tapped to the respective boolean
		scene.setOnSceneTouchListener(new IOnSceneTouchListener() {
			@Override
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent event) {
				// Holding the screen switches to the high loop and releasing switches back. The
				// pause calls run even with sound off, so the loop that is not in use always stays
				// silent.
				if(event.isActionDown()){
					tapped = true;
					if(soundOn)
						sLoopHigh.play();
					sLoop.pause();
				}else if(event.isActionUp()){
					tapped = false;
					if(soundOn)
						sLoop.play();	
					sLoopHigh.pause();
				}
				// Returning false leaves the event unconsumed by this listener.
				return false;
			}
		});

		// Setting objects for HUD display
		final HUD hud = new HUD();
		// includes the HUD onFrameHandler
		// basically for controlling level and velY
		scene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() {
			}
		
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// The level checks form an else-if chain, so each frame sets at most one flag. A
				// score that jumps past several thresholds sets them over successive frames,
				// lowest first.
				if(scoreNum >= 10 && !level1){
					level1 = true;
					max = 140;
				}
				else if(scoreNum >= 30 && !level2){
					level2 = true;
					max = 120;
				}
				else if(scoreNum >= 60 && !level3){
					// From this level on, min also shrinks, so the gaps between new enemies get
					// tighter as well as shorter on average.
					level3 = true;
					max = 100;
					min = 60;
				}
				else if(scoreNum >= 100 && !level4){
					level4 = true;
					max = 95;
					min = 50;
				}
				else if(scoreNum >= 150 && !level5){
					level5 = true;
					min = 40;
					max = 90;
				}
				// This runs after the level flags in the same frame, so a newly set flag raises
				// velY on that frame. Because of the else-if, only one speed step happens per
				// frame.
				if(level1 == true && velY == -300f){
					velY = -380f;
					showLevelUp(hud);
				}
				else if(level2 == true && velY == -380f){
					velY = -460f;
					showLevelUp(hud);
				}
				else if(level3 == true && velY == -460f){
					velY = -540f;
					showLevelUp(hud);
				}
				else if(level4 == true && velY == -540f){
					velY = -620f;
					showLevelUp(hud);
				}
				else if(level5 == true && velY == -620f){
					velY = -700f;
					showLevelUp(hud);
				}
	
			}
		});
		
		// title bar, pause/retry buttons and score text are attached to the hud
		final MySprite bg = new MySprite(0, 0, titleBarRegion);
		hud.attachChild(bg);		
		
		btnRetry = new MySprite(0, 0, btnRetryRegion);
		btnRetry.setPosition(10, bg.getHeight() / 2 - btnRetry.getHeight() / 2 - 6);
		btnPause = new MySprite(0, 0, btnPauseRegion){
			private boolean down = false;
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()){
					setColor(0.7f, 0.7f, 0.7f);
					down = true;
				}else if(down && event.isActionUp()){
					setColor(1, 1, 1);
					down = false;
					if(soundOn)
						sTap.play();
					Main.hideAdmobBanner();
					// The flag is flipped before back() is called, and back() uses it to decide
					// between opening and closing the pause scene.
					if(isGamePause){
						isGamePause = false;
						btnPause.setVisible(true);
						btnRetry.setVisible(false);
					}else{
						isGamePause = true;
						btnPause.setVisible(false);
						btnRetry.setVisible(true);
					}
					GameScene.back();
				}
				return true;
			}			
		};
		btnPause.setPosition(10, bg.getHeight() / 2 - btnPause.getHeight() / 2 - 6);
		
		if(isGamePause){
			btnRetry.setVisible(true);
			btnPause.setVisible(false);
		}else{
			btnRetry.setVisible(false);
			btnPause.setVisible(true);
		}
		hud.attachChild(btnRetry);
		hud.attachChild(btnPause);
		hud.registerTouchArea(btnPause);
		
		// The capacity is taken from the longest expected text, "Score: " plus ten digits. Text
		// longer than that does not fit the buffer.
		ChangeableText scoreText = new ChangeableText(0, 0, textFont, "Score: ", "Score: 0123456789".length()){
			private int tmpScore = scoreNum;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// The text and layout are only updated when the score changes. The text is
				// right-aligned 10 units from the 480-wide edge.
				if(tmpScore != scoreNum){
					tmpScore = scoreNum;
					setText("Score: " + scoreNum);
					setPosition(480 - this.getWidth() - 10, bg.getHeight() / 2 - this.getHeight() / 2 - 6);
				}
				super.onManagedUpdate(pSecondsElapsed);
			}			
		};
			
		// The widest text is set first and then the real score, so the width and position work
		// from a fully sized buffer.
		scoreText.setText("Score: 0123456789");
		scoreText.setText("Score: " + scoreNum);
		// The first placement uses a 15-unit margin, but later updates use 10, so the text moves
		// by 5 units after the first score change.
		scoreText.setPosition(480 - scoreText.getWidth() - 15, bg.getHeight() / 2 - scoreText.getHeight() / 2 - 6);
		hud.attachChild(scoreText);
		
		//Attaching the completed HUD to camera
		camera.setHUD(hud);
			
		scene.setTouchAreaBindingEnabled(true);
		return scene;
	}
	
	public static void back(){
		if(!isGameOver){
			// If a pause scene is open and the pause flag was already cleared (by resume or the
			// pause button), this closes it and resumes. Otherwise it opens a new pause scene.
			// Nothing happens after game over except the button visibility update.
			if(isPaused && !isGamePause){
				pausedScene.back();
				isPaused = false;
				isGamePause = false;
				if(soundOn)
					sLoop.play();
			}else{
				pausedScene = createPausedScene();
				scene.setChildScene(pausedScene, false, true, true);
			}
		}
		
		// The pause and retry buttons are always shown opposite each other, following isGamePause.
		if(isGamePause){
			btnRetry.setVisible(true);
			btnPause.setVisible(false);
		}else{
			btnRetry.setVisible(false);
			btnPause.setVisible(true);
		}
		
	}
	
	/**
	 * Opens a pause scene without checking game over or changing isGamePause. A later back()
	 * therefore opens another one instead of closing this one.
	 */
	public static void justPause(){
		pausedScene = createPausedScene();
		scene.setChildScene(pausedScene, false, true, true);
	}
	
	private static void showLevelUp(final HUD hud){
		final Text level = new Text(0, 0, textFont, "Level Up!");
		// Additive blending makes the text glow over the track while it fades.
		level.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		level.setPosition(240 - level.getWidth() / 2, 400 - level.getHeight() / 2);
		level.setScale(0.5f);
		level.registerEntityModifier(new ScaleModifier(0.5f, 0.5f, 2));
		level.registerEntityModifier(new AlphaModifier(0.5f, 1, 0));
    	hud.attachChild(level);
    	
		// removes the level up text once its animation is over
		scene.registerUpdateHandler(new TimerHandler(1.3f, false, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				scene.unregisterUpdateHandler(pTimerHandler);		
				Main.context.runOnUpdateThread(new Runnable() {
					   public void run() {
						   level.detachSelf();
		            }
		        });
			}
		}));
	}
	
	private static Scene createPausedScene(){
		Scene hScene = new Scene();
		hScene.setBackgroundEnabled(false);
		showAdmobBanner();
		// Only one of the two loops plays at a time, so at most one is paused.
		if(sLoop.isPlaying())
			sLoop.pause();
		else if(sLoopHigh.isPlaying())
			sLoopHigh.pause();
		// The overlay is 800 units tall and centred on the camera's current centre, so it covers
		// the 480x800 view wherever the camera is.
		Rectangle overlay = new Rectangle(0, Main.camera.getCenterY() - 400, 480, 800);
		overlay.setColor(0, 0, 0, 0.6f);
		hScene.attachChild(overlay);
		
		MySprite btnResume = new MySprite(0, 0, btnResumeRegion){
			private boolean down = false;
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()){
					setColor(0.7f, 0.7f, 0.7f);
					down = true;
				}else if(down && event.isActionUp()){
					setColor(1, 1, 1);
					down = false;
					if(soundOn)
						sTap.play();
					Main.hideAdmobBanner();
					// The flag is cleared first so that back() takes the close branch and restarts
					// the music.
					isGamePause = false;
					GameScene.back();
				}
				return true;
			}			
		};
		btnResume.setPosition(240 - btnResume.getWidth() / 2, Main.camera.getCenterY() - btnResume.getHeight());
		hScene.attachChild(btnResume);
		hScene.registerTouchArea(btnResume);
		
		MySprite btnMenu = new MySprite(0, 0, btnMenuRegion){
			private boolean down = false;
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()){
					setColor(0.7f, 0.7f, 0.7f);
					down = true;
				}else if(down && event.isActionUp()){
					setColor(1, 1, 1);
					down = false;
					if(soundOn)
						sTap.play();
					SceneManager.setScene(MenuScene.run());
				}
				return true;
			}			
		};
		btnMenu.setPosition(240 - btnMenu.getWidth() / 2, btnResume.getY() + btnResume.getHeight() + 10);
		hScene.attachChild(btnMenu);
		hScene.registerTouchArea(btnMenu);
		
		// isPaused becomes true here, whenever a pause scene is built.
		isPaused = true;
		hScene.setTouchAreaBindingEnabled(true);
		return hScene;
	}
	
	private static final Runnable showOverScene = new Runnable() {
		public void run() {
			scene.setChildScene(createOverScene(), false, true, true);
		}
	};
	
	public static void showOver(){
		showAdmobBanner();
		if(admobInterstitialEnabled){
			context.runOnUiThread(new Runnable() {
               public void run() {
                    // The over scene is delayed 3 s so the interstitial can show first. The
                    // java.util.Timer waits on its own thread and ends itself; the scene is
                    // changed on the engine's update thread.
                    if(interstitial != null && interstitial.isLoaded()){
    					showAdmobInterstitial();
    					final Timer timer = new Timer();
    					 
    					// shows the game over scene after the interstitial
    					timer.schedule(new TimerTask() {
    						
    						@Override
    						public void run() {
    							timer.cancel();
    							Main.context.runOnUpdateThread(showOverScene);
    						}
    					}, 3000); 
    				}else
    					Main.context.runOnUpdateThread(showOverScene);
               }
           });
		}else
			showOverScene.run();
	}
	
	private static Scene createOverScene(){
		// Counted once per built over scene, which means once per death shown.
		dieCounter++;
		Scene oScene = new Scene();
		oScene.setBackgroundEnabled(false);
		
		if(sLoop.isPlaying())
			sLoop.pause();
		else if(sLoopHigh.isPlaying())
			sLoopHigh.pause();
		
		Rectangle overlay = new Rectangle(0, Main.camera.getCenterY() - 400, 480, 800);
		overlay.setColor(0, 0, 0, 0.8f);
		oScene.attachChild(overlay);
		
		MySprite scoreTitle = new MySprite(0, 0, titleScoreRegion);
		MySprite bestTitle = new MySprite(0, 0, titleBestRegion);
		// The score and best titles are centred as a pair with 60 units between them, and each
		// number is centred under its own title.
		scoreTitle.setPosition(240 - (scoreTitle.getWidth() + bestTitle.getWidth() + 60) / 2, Main.camera.getCenterY() - 200);
		bestTitle.setPosition(scoreTitle.getX() + scoreTitle.getWidth() + 60, scoreTitle.getY());
		
		oScene.attachChild(scoreTitle);
		oScene.attachChild(bestTitle);
		
		Text score = new Text(0, 0, textFont, "" + scoreNum);
		score.setPosition(scoreTitle.getX() + scoreTitle.getWidth() / 2 - score.getWidth() / 2, scoreTitle.getY() + scoreTitle
				.getHeight() + 15);
		oScene.attachChild(score);
		// The best score is saved only when it is beaten, so an equal score writes nothing.
		if(scoreNum > bestNum){
			bestNum = scoreNum;
			settings = Main.context.getSharedPreferences("DataFile", Context.MODE_PRIVATE);
			editor = settings.edit();
			editor.putInt("best", scoreNum);
			editor.commit();
		}
		
		Text best = new Text(0, 0, textFont, "" + bestNum);
		best.setPosition(bestTitle.getX() + bestTitle.getWidth() / 2 - best.getWidth() / 2, bestTitle.getY() + bestTitle.getHeight() + 15);
		oScene.attachChild(best);
		
		MySprite btnRestart = new MySprite(0, 0, btnRestartRegion){
			private boolean down = false;
			
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()){
					setColor(0.7f, 0.7f, 0.7f);
					down = true;
				}else if(down && event.isActionUp()){
					setColor(1, 1, 1);
					down = false;
					hideAdmobBanner();
					if(soundOn)
						sTap.play();
					// Restart builds a brand new game scene through run(), which resets all the
					// static state.
					SceneManager.setScene(run());
				}
				return true;
			}			
		};
		btnRestart.setPosition(240 - btnRestart.getWidth() / 2, score.getY() + score.getHeight() + 20);
		oScene.attachChild(btnRestart);
		oScene.registerTouchArea(btnRestart);
		
		MySprite btnMenu = new MySprite(0, 0, btnMenuRegion){
			private boolean down = false;
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()){
					setColor(0.7f, 0.7f, 0.7f);
					down = true;
				}else if(down && event.isActionUp()){
					setColor(1, 1, 1);
					down = false;
					if(soundOn)
						sTap.play();
					SceneManager.setScene(MenuScene.run());
				}
				return true;
			}			
		};
		btnMenu.setPosition(240 - btnMenu.getWidth() / 2, btnRestart.getY() + btnRestart.getHeight() + 10);
		oScene.attachChild(btnMenu);
		oScene.registerTouchArea(btnMenu);
		
		MySprite titleShare = new MySprite(0, 0, titleShareRegion);
		MySprite btnShare = new MySprite(0, 0, btnShareRegion){
			private boolean down = false;
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.isActionDown()){
					setColor(0.7f, 0.7f, 0.7f);
					down = true;
				}else if(down && event.isActionUp()){
					setColor(1, 1, 1);
					down = false;
					if(soundOn)
						sTap.play();
					 Main.shareIt("I just got a score of " + scoreNum);
					 shareOn = true;
				}
				return true;
			}
		};
			
		titleShare.setPosition(240 - (titleShare.getWidth() + btnShare.getWidth() + 15 ) / 2, btnMenu.getY() + btnMenu.getHeight() + 25);
		btnShare.setPosition(titleShare.getX() + titleShare.getWidth() + 15, titleShare.getY() - 2);
		
		oScene.attachChild(titleShare);
		oScene.attachChild(btnShare);
		oScene.registerTouchArea(btnShare);
		
		oScene.setTouchAreaBindingEnabled(true);
		
		// The HUD pause and retry buttons are hidden while the over scene is up. run() shows the
		// correct one again on restart.
		btnRetry.setVisible(false);
		btnPause.setVisible(false);
		
		return oScene;
	}
}
