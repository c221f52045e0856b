/*
 * Runs an AndEngine activity that sets up a fixed 480x800 portrait camera and shows a splash
 * scene. It then loads every texture, the font, the music and the sounds on a background task and
 * moves to the menu scene once loading is done and at least three seconds have passed. The loaded
 * assets, the tilt reading and the ad objects live in static fields that the scene classes read.
 * The engine calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete in that order.
 * The back key and app resumes are routed to the current scene through sceneName, and the AdMob
 * banner and interstitial are shown or hidden by posting to the shared handler.
 */
package com.melnetro.mguide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.melnetro.guiderush.customs.MySprite;
import com.melnetro.guiderush.scenes.GameScene;
import com.melnetro.guiderush.scenes.MenuScene;
import com.melnetro.guiderush.scenes.SceneManager;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.BoundCamera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.font.StrokeFont;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Debug;

public class Main extends LayoutGameActivity implements IAccelerometerListener {
	/**
	 * Loaded at once in onLoadResources, unlike the other regions, so the splash can be drawn
	 * while loadElements is still running.
	 */
	private TextureRegion   splashRegion;
	/**
	 * Created in loadElements and handed to SceneManager.loadFont, so it stays null until the
	 * background load has run.
	 */
	public static StrokeFont textFont;
	//-----------------------------------------------  Texture Regions
	public static TextureRegion   bgRegion, playerRegion, enemy1Region, enemy2Region, enemy3Region, enemy4Region, enemy5Region, treeRegion, btnShareRegion, titleMenuRegion, btnRetryRegion, btnResumeRegion, btnRestartRegion, 
									btnMenuRegion, btnPauseRegion, howToRegion, bangRegion, btnPlayRegion, btnHowToRegion, btnQuitRegion, btnSoundOnRegion, btnSoundOffRegion, titleScoreRegion, titleBestRegion,
									stripRegion, btnOkRegion, titleShareRegion;
	//-----------------------------------------------Sounds	
	public static Sound sTap, sBlast;
	/**
	 * Both are set to loop, and onPauseGame pauses whichever one is playing at the time.
	 */
	public static Music sLoop, sLoopHigh;
	//********************************************** Admob ****************************
	public static InterstitialAd			 	interstitial;
	/**
	 * Assigned only inside the UI runnable posted by onLoadComplete, so showAdmobBanner and
	 * hideAdmobBanner need that runnable to have run first.
	 */
	private static AdView 						adView;
	public static boolean						admobEnabled = true;
	public static boolean 						admobInterstitialEnabled = true;
	public  static  TextureRegion 				titleBarRegion;
	/**
	 * Used first to start the background loader from onLoadScene. onLoadComplete then swaps it for
	 * a main-looper handler, so the later ad posts run on the UI thread where the ad views live.
	 */
	public static Handler						handler = new Handler();
	public static SharedPreferences 			settings;
	public static SharedPreferences.Editor 		editor;
	/**
	 * adsOn and shareOn mark that the app was left on purpose, for an ad or the share chooser, so
	 * that onResumeGame can skip pausing the game once; adsOn is set when an interstitial is
	 * actually shown.
	 */
	public static boolean						soundOn = true, adsOn = false,shareOn=false;
	
	/**
	 * The latest tilt X value, overwritten on every accelerometer callback; it is not smoothed.
	 */
	public static float accX;
	/**
	 * The current scene key that onBackPressed and onResumeGame compare against "Game" and "Menu";
	 * while it is null, neither method reaches a scene.
	 */
	public static String sceneName;
	public static int dieCounter=0;
	private static boolean beganflag=false;
	public static BoundCamera camera;
	/**
	 * Becomes true when the three-second splash timer fires; the menu switch registered in
	 * onComplete waits on it.
	 */
	private boolean loaded;
	/**
	 * Set in onLoadResources before any scene loads; loadElements and shareIt both read it, so it
	 * must be set before either runs.
	 */
	public static  LayoutGameActivity  context	;
	@Override
	public  Engine onLoadEngine() 
	{		
		// The world is fixed at 480x800 units, and every scene lays itself out in these units
		// whatever the screen size.
		camera = new BoundCamera(0,0,480,800);
		
		// FillResolutionPolicy stretches the 480x800 view over the whole surface, so the aspect
		// ratio is not kept.
		final EngineOptions eOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), camera);
		
		eOptions.setNeedsMusic(true);
		eOptions.setNeedsSound(true);
		// Touch events are delivered on the update thread, so scene touch handlers can change
		// entities without syncing with the game loop.
		eOptions.getTouchOptions().setRunOnUpdateThread(true);	 
		
		eOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		return new Engine(eOptions);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	public void onLoadResources() {		
		//----------------Audios
		MusicFactory.setAssetBasePath("sounds/");
		SoundFactory.setAssetBasePath("sounds/");
		//-----------------Textures
		 BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		 // A 512x1024 atlas holds splash.png at the origin, so the image must fit within that
		 // size.
		 final BitmapTextureAtlas splashTexture = new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 splashRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTexture, this, "splash.png", 0, 0);
		 this.getEngine().getTextureManager().loadTextures(splashTexture);	

		// Registers this activity as the listener, which starts the calls to
		// onAccelerometerChanged that keep accX updated.
		enableAccelerometerSensor(this);
		 SceneManager.init(this);
		 context = this;
		 // context is assigned on the line above, so the scene classes get this activity as their
		 // context.
		 MenuScene.load(context);
		 GameScene.load(context);
	
	}	
	/**
	 * Runs inside AsyncTaskLoader's workToDo, off the UI thread. It creates one atlas per image
	 * with a single region at (0,0), loads them all in one texture-manager call, and then creates
	 * the music and sounds. An IOException is only logged, so the related static fields stay null.
	 */
	private void loadElements() {
		final BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(512, 512, TextureOptions.NEAREST_PREMULTIPLYALPHA);
		// A 36-pixel stroke font with a white fill and a stroke 2 pixels wide in the orange
		// rgb(255,156,68), drawn into a 512x512 atlas that uses nearest filtering.
		textFont = FontFactory.createStrokeFromAsset(fontTexture, context, "fonts/csmb.ttf", 36, true, Color.WHITE, 2, Color.rgb(255,156,68));
		SceneManager.loadFont(textFont);
		// Each atlas is sized in powers of two just large enough for its one image; for example,
		// enemy5 gets 128x256 while the other cars get 64x128.
		final BitmapTextureAtlas bgTexture				= new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas stripTexture            = new BitmapTextureAtlas(16, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas playerTexture			= new BitmapTextureAtlas(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas enemy1Texture 			= new BitmapTextureAtlas(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas enemy2Texture 			= new BitmapTextureAtlas(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas enemy3Texture 			= new BitmapTextureAtlas(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas enemy4Texture 			= new BitmapTextureAtlas(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas enemy5Texture 			= new BitmapTextureAtlas(128,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas treeTexture 			= new BitmapTextureAtlas(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas  btnPlayTexture 			= new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas  btnHowToTexture 			= new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas  btnQuitTexture 			= new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas  btnSoundOnTexture		= new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas  btnSoundOffTexture		= new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas  btnOkTexture		= new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas  btnPauseTexture		= new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA); 
		final BitmapTextureAtlas  btnRetryTexture			= new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas  btnResumeTexture		= new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas  btnRestartTexture		= new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas  btnMenuTexture			= new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas  btnShareTexture			= new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas howToTexture            = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas bangTexture             = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas titleMenuTexture         = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas titleBestTexture         = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas titleScoreTexture        = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas titleShareTexture        = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final BitmapTextureAtlas titleBarTexture         = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		bgRegion 			= 	BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTexture,				this.getApplicationContext(), 			"bg.png",	0, 0);
		stripRegion 			= 	BitmapTextureAtlasTextureRegionFactory.createFromAsset(stripTexture,				this.getApplicationContext(), 			"strip.png",	0, 0);
		playerRegion   =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(playerTexture,					this.getApplicationContext(),	"my-car.png",	0, 0);
		enemy1Region   =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(enemy1Texture,					this.getApplicationContext(),	"enemy1.png",	0, 0);
		enemy2Region   =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(enemy2Texture,					this.getApplicationContext(),	"enemy2.png",	0, 0);
		enemy3Region   =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(enemy3Texture,					this.getApplicationContext(),	"enemy3.png",	0, 0);
		enemy4Region   =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(enemy4Texture,					this.getApplicationContext(),	"enemy4.png",	0, 0);
		enemy5Region   =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(enemy5Texture,					this.getApplicationContext(),	"enemy5.png",	0, 0);
		treeRegion	        =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(treeTexture,						this.getApplicationContext(),	"tree-left.png",	0, 0);
		btnPlayRegion 	=	BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnPlayTexture,			this.getApplicationContext(),	"btn-play.png",		0, 0);
		btnHowToRegion 	=	BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnHowToTexture,			this.getApplicationContext(),	"btn-howto.png",		0, 0);
		btnQuitRegion 	=	BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnQuitTexture,			this.getApplicationContext(),	"btn-quit.png",		0, 0);
		btnSoundOnRegion  =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnSoundOnTexture,	this.getApplicationContext(),	"btn-sOn.png",		0, 0);
		btnSoundOffRegion  =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnSoundOffTexture,	this.getApplicationContext(),	"btn-sOff.png",		0, 0);
		btnOkRegion	  =  	BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnOkTexture,			this.getApplicationContext(),	"btn-ok.png",		0, 0);
		btnPauseRegion	   =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnPauseTexture , 		this.getApplicationContext(), "btn-pause.png",	0, 0);
		btnRetryRegion	   =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnRetryTexture , 		this.getApplicationContext(), "btn-ON.png",	0, 0);
		btnResumeRegion	   =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnResumeTexture , 		this.getApplicationContext(), "btn-resume.png",	0, 0);
		btnRestartRegion	   =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnRestartTexture , 		this.getApplicationContext(), "btn-restart.png",	0, 0);
		btnMenuRegion	   =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnMenuTexture , 		this.getApplicationContext(), "btn-menu.png",	0, 0);
		btnShareRegion	   =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnShareTexture , 		this.getApplicationContext(), "btn-share.png",	0, 0);
		howToRegion	   =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(howToTexture , 		this.getApplicationContext(), "howto.png",	0, 0);
		bangRegion       =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(bangTexture, getApplicationContext(), 				"bang.png",	0, 0);
		titleMenuRegion  =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(titleMenuTexture, getApplicationContext(), 				"title-menu.png",	0, 0);
		titleBestRegion  =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(titleBestTexture, getApplicationContext(), 				"title-best.png",	0, 0);
		titleScoreRegion  =	BitmapTextureAtlasTextureRegionFactory.createFromAsset(titleScoreTexture, getApplicationContext(), 				"title-score-over.png",	0, 0);
		titleShareRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(titleShareTexture, getApplicationContext(), 				"title-share.png",	0, 0);
		titleBarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(titleBarTexture, getApplicationContext(), 				"title-bar.png",	0, 0);
	
		// fontTexture is loaded here together with the image atlases, so text cannot render
		// correctly until this call has run.
		this.getEngine().getTextureManager().loadTextures(bgTexture, stripTexture,  playerTexture, enemy1Texture, enemy2Texture,enemy3Texture,enemy4Texture,enemy5Texture,treeTexture,btnPlayTexture,btnHowToTexture,btnQuitTexture,btnSoundOnTexture,btnSoundOffTexture,btnOkTexture,
				                                                     btnPauseTexture,btnRetryTexture,btnResumeTexture,btnRestartTexture,btnMenuTexture,fontTexture,btnShareTexture,howToTexture,bangTexture,titleMenuTexture,titleBestTexture,titleScoreTexture,
				                                                     titleShareTexture,titleBarTexture);
		
		// Both tracks share one try block, so if car.mp3 fails to load, car.wav is never attempted
		// and sLoopHigh stays null.
		try 
		{			
			sLoop = MusicFactory.createMusicFromAsset(this.getEngine().getMusicManager(), this, "car.mp3");
			sLoop.setLooping(true);				
			sLoopHigh = MusicFactory.createMusicFromAsset(this.getEngine().getMusicManager(), this, "car.wav");
			sLoopHigh.setLooping(true);
		}
		catch (final IOException e)
		{Debug.e(e);}
		try
		{			
			sTap = SoundFactory.createSoundFromAsset(this.getEngine().getSoundManager(), this, "tap.ogg");				
			sBlast = SoundFactory.createSoundFromAsset(this.getEngine().getSoundManager(), this, "blast.mp3");
			// Halves whatever volume the sound was created with; for example, a starting volume of
			// 1.0 becomes 0.5.
			sBlast.setVolume(sBlast.getVolume()/2);	
		}	
		catch (final IOException e)
		{
			Debug.e(e);
		}
	}
	@Override
	public Scene onLoadScene(){	

		// The splash scene has no entities, only the splash sprite as its background.
		final Scene scene = new Scene();	
		final MySprite splash 	= new MySprite(0, 0, splashRegion);
		scene.setBackground(new SpriteBackground(splash));
		// Reset here so the menu switch cannot happen until this scene's own timer has fired.
		loaded = false;

		// Keep the splash screen for at least three seconds
		scene.registerUpdateHandler(new TimerHandler(3, false, new ITimerCallback() {						
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				scene.unregisterUpdateHandler(pTimerHandler);
				loaded = true;
			}
		}));
		// workToDo does the heavy loading in the background. onComplete then adds a handler that
		// checks loaded each frame, so the menu appears at the later of "assets ready" and "three
		// seconds". For example, a 1 s load shows the menu at about 3 s, and a 5 s load shows it
		// at about 5 s.
		final IAsyncCallback callback = new IAsyncCallback() {			
			@Override
			public void workToDo() {
				loadElements(); 		
			}
			@Override
			public void onComplete() {
				scene.registerUpdateHandler(new IUpdateHandler() {							
					@Override
					public void reset() {				
					}									
					@Override
					public void onUpdate(final float pSecondsElapsed) {
						if(loaded){
							SceneManager.setScene( MenuScene.run());
						}
					}
				});							
			}
		};

		final Runnable async = new Runnable() {								
			@Override
			public void run() {
				new AsyncTaskLoader().execute(callback);						
			}
		};
		// The loader is started through a post rather than run directly, so onLoadScene returns
		// the splash scene at once.
		handler.post(async);
		
		return scene;
	}

	@Override
	public void onLoadComplete(){
		// Replaces the shared handler with one tied to the main looper before the ads are set up;
		// every later static ad call posts through it.
		handler = new Handler(getMainLooper());	
		runOnUiThread(new Runnable() {					
			@Override
			public void run() {
				// The banner comes from the XML layout returned by getLayoutID; the engine surface
				// sits in the same layout.
				adView = findViewById(R.id.adView);

				// Request for Ads	    	 
				AdRequest adRequest = new AdRequest.Builder().build();

				// Load ads into Banner Views
				adView.loadAd(adRequest);
				adView.setVisibility(View.VISIBLE);

				adView.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						Log.i("Ads", "onAdLoaded");
					}
					@Override
					public void onAdFailedToLoad(int errorCode) {                			
						Log.i("Ads", "onAdFailedToLoad "+errorCode);
					}
					@Override
					public void onAdOpened() {                			
						Log.i("Ads", "onAdOpened");
					}
					@Override
					public void onAdLeftApplication() {
						Log.i("Ads", "onAdLeftApplication");
					}
					@Override
					public void onAdClosed() {
						Log.i("Ads", "onAdClosed");
					}
				});	

				interstitial = new InterstitialAd(Main.this);
				// The interstitial unit id comes from a string resource, while the banner's id is
				// taken from the layout.
				interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

				AdRequest adRequest2 = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest2);

				// Each time the interstitial is closed, the next one is requested, so a later
				// showAdmobInterstitial can find an ad already loaded.
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						super.onAdClosed();
						AdRequest adRequest2 = new AdRequest.Builder().build();	
						interstitial.loadAd(adRequest2); 
					}
				}); 
				beganflag=false;
			}

		});
	}

	/**
	 * Posting to handler moves the visibility change onto the UI thread, so it is safe to call
	 * from the engine's update thread.
	 */
	public static void showAdmobBanner(){
		handler.post(new Runnable() { 	
			@Override
			public void run() {
				adView.setVisibility(View.VISIBLE);
			}
		});
	}
	public static void hideAdmobBanner(){
		handler.post(new Runnable() { 	
			@Override
			public void run() {
				adView.setVisibility(View.GONE);
			}
		});
	}
	/**
	 * Does nothing if no ad has finished loading. When an ad is shown, adsOn is set so the resume
	 * after the ad closes does not pause the game.
	 */
	public static void showAdmobInterstitial(){
		handler.post(new Runnable() { 	
			@Override
			public void run() {
				if (interstitial.isLoaded()) {
					interstitial.show();
					adsOn= true;
				}
			}
		});
	}
	@Override
	public void onAccelerometerChanged(final AccelerometerData pAccelerometerData) {
		accX = pAccelerometerData.getX();
	}
	/**
	 * Back presses only reach the current scene's back method, and super is never called, so the
	 * back key never closes the activity here.
	 */
	@Override
	public void onBackPressed()
	{
		if(sceneName!=null)
		{
		if(sceneName=="Game")
		{
			GameScene.back();
		}
		else if(sceneName=="Menu")
		{
			MenuScene.back();
		}
		}
		
	}
	 /**
	  * Builds a plain-text ACTION_SEND intent with gameName placed before the message and opens a
	  * chooser from the static context, so onLoadResources must have run first.
	  */
	 public static void shareIt(String gameName) {
	        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	  
	        sharingIntent.setType("text/plain");
	        // Add data to the intent, the receiving app will decide what to do with it.
	        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Guide Racer(Android Game)");
	        sharingIntent.putExtra(Intent.EXTRA_TEXT,gameName+" playing \"Guide Racer\" on Android. \n"+"https://play.google.com/store/apps/details?id=com.example.sampleapp");
	        context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
	    }
	    
	
	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}
	/**
	 * sLoop is checked before sLoopHigh, and sLoopHigh is paused only when sLoop is not playing.
	 */
	@Override
	public void onPauseGame() 
	{
		// Whichever engine loop is playing is paused here.
		mEngine.onPause();
		if (sLoop != null) 
			if(sLoop.isPlaying()) 
				sLoop.pause(); 
			else if(sLoopHigh.isPlaying())
				sLoopHigh.pause();
	}
	@Override
	public void onResumeGame() 
	{			
		// Skips the engine resume if the engine has not been created yet, which can happen when a
		// resume arrives before onLoadEngine has run.
		if(mEngine != null)
			super.onResumeGame();

		if (sLoop != null) 
		{
			// A return from an ad or the share chooser clears its flag once and leaves the game
			// running. Any other resume during a game pauses the game through GameScene.back.
			if(adsOn) 
			{
				adsOn = false;
			}
			else if(shareOn) 
			{
				shareOn = false;
			}
			else{
			    // Any other resume during a game marks the game as paused and routes through
			    // GameScene.back, so play does not continue on its own.
			    if(sceneName=="Game") 
			         {      			   
						GameScene.isGamePause=true;
						GameScene.back();
		    	     }
			}
		}		
	}

}
