package com.melnetro.guiderush.scenes;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/* hands the scenes and the fonts to the game activity's engine */
public class SceneManager {
	/* the game activity, whose engine shows the scenes */
	private static LayoutGameActivity context;

	/**
	 * Must run before loadFont or setScene, which use this activity.
	 */
	public static void init(LayoutGameActivity c){
		context = c;
	}

	public static void loadFont(Font font){
		context.getEngine().getFontManager().loadFont(font);
	}

	public static void setScene(Scene scene){
		// Replaces the engine's scene, so the old one is no longer updated or drawn.
		context.getEngine().setScene(scene);
	}
}
