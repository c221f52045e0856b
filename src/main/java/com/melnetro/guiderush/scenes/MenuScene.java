package com.melnetro.guiderush.scenes;

import static com.melnetro.mguide.Main.*;

import com.melnetro.guiderush.customs.MySprite;
import com.melnetro.mguide.Main;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

public class MenuScene {
	/* the menu scene */
	private static Scene scene;
	/* the how-to scene shown over the menu, null when closed */
	private static Scene howToScene;
	/* the game activity, closed by quit */
	private static LayoutGameActivity context;
	/* only the one that shows the sound state is visible */
	private static MySprite btnSoundOn, btnSoundOff;

	/* stores the game activity for later use in this class */
	public static void load(LayoutGameActivity c){
		context = c;
	}

	/* creation of the menu scene */
	public static Scene run(){
		Main.sceneName = "Menu";
		// back at the start of the road, without the game's HUD
		camera.setCenter(240, 400);
		camera.setHUD(null);
		if(admobEnabled)
			showAdmobBanner();

		scene = new Scene();
		// A new menu has no how-to open, so back quits until one is shown.
		howToScene = null;
		scene.setBackground(new SpriteBackground(new MySprite(0, 0, bgRegion)));
		MySprite title = new MySprite(0, 0, titleMenuRegion);
		title.setPosition(240 - title.getWidth() / 2, 120);
		scene.attachChild(title);

		MySprite btnPlay = createButton(scene, btnPlayRegion, 240, new Runnable() {
			public void run() {
				hideAdmobBanner();
				SceneManager.setScene(GameScene.run());
			}
		});
		// Each button goes 20 below the one above it.
		MySprite btnHowTo = createButton(scene, btnHowToRegion, btnPlay.getY() + btnPlay.getHeight() + 20, new Runnable() {
			public void run() {
				showHowTo();
			}
		});
		Runnable toggleSound = new Runnable() {
			public void run() {
				soundOn = !soundOn;
				showSoundState();
			}
		};
		btnSoundOn = createButton(scene, btnSoundOnRegion, btnHowTo.getY() + btnHowTo.getHeight() + 20, toggleSound);
		// Both sound buttons share one spot and one action. Only the visible one takes the touch.
		btnSoundOff = createButton(scene, btnSoundOffRegion, btnSoundOn.getY(), toggleSound);
		// Needs both buttons to exist, since it sets both.
		showSoundState();
		createButton(scene, btnQuitRegion, btnSoundOn.getY() + btnSoundOn.getHeight() + 20, new Runnable() {
			public void run() {
				quit();
			}
		});

		// With binding on, the up after a down goes to the same button, which the down flag relies
		// on.
		scene.setTouchAreaBindingEnabled(true);
		return scene;
	}

	/* the back key closes the how-to, else quits */
	public static void back(){
		if(howToScene != null){
			// Scene.back clears the how-to from the menu it was set on.
			howToScene.back();
			howToScene = null;
		}else
			quit();
	}

	private static void quit(){
		context.finish();
	}

	private static void showSoundState(){
		btnSoundOn.setVisible(soundOn);
		btnSoundOff.setVisible(!soundOn);
	}

	private static void showHowTo(){
		howToScene = new Scene();
		// Without its own background, the how-to lets the menu show under the overlay.
		howToScene.setBackgroundEnabled(false);
		Rectangle overlay = new Rectangle(0, 0, 480, 800);
		// 60% black over the whole 480x800 view.
		overlay.setColor(0, 0, 0, 0.6f);
		howToScene.attachChild(overlay);
		MySprite howTo = new MySprite(0, 0, howToRegion);
		howTo.setPosition(240 - howTo.getWidth() / 2, 400 - howTo.getHeight() / 2 - 40);
		howToScene.attachChild(howTo);
		createButton(howToScene, btnOkRegion, howTo.getY() + howTo.getHeight() + 20, new Runnable() {
			public void run() {
				back();
			}
		});
		howToScene.setTouchAreaBindingEnabled(true);
		// Modal for updates and touch but not for drawing: the menu stays drawn beneath, but its
		// buttons don't react.
		scene.setChildScene(howToScene, false, true, true);
	}

	/* a button centred on the scene: darkens while down, acts on up; a hidden one lets the touch pass */
	private static MySprite createButton(Scene s, TextureRegion region, float y, final Runnable action){
		// x is set once the width is known.
		MySprite button = new MySprite(0, y, region){
			private boolean down = false;
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// A hidden button returns false, so the touch goes on to the button under it.
				if(!isVisible())
					return false;
				if(event.isActionDown()){
					setColor(0.7f, 0.7f, 0.7f);
					down = true;
				}else if(down && event.isActionUp()){
					setColor(1, 1, 1);
					down = false;
					if(soundOn)
						sTap.play();
					action.run();
				}
				return true;
			}
		};
		button.setPosition(240 - button.getWidth() / 2, y);
		s.attachChild(button);
		s.registerTouchArea(button);
		return button;
	}
}
