package com.melnetro.guiderush.customs;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/* the sprite of the game: scenes override onAreaTouched to make buttons of it */
public class MySprite extends Sprite {
	/**
	 * Only hands position and region on to Sprite.
	 */
	public MySprite(float x, float y, TextureRegion region){
		super(x, y, region);
	}
}
