package com.melnetro.guiderush.customs;

import static com.melnetro.mguide.Main.*;

import com.melnetro.guiderush.scenes.GameScene;

import org.anddev.andengine.entity.scene.Scene;

/* one strip of the middle line, stacked up the road from GameScene.trackY */
public class Track {
	private final MySprite track;

	public Track(){
		// The top moves up by one strip first, so each strip sits just above the last with no gap.
		GameScene.trackY -= stripRegion.getHeight();
		track = new MySprite(240 - stripRegion.getWidth() / 2, GameScene.trackY, stripRegion){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// once the camera has passed the strip, it goes back on top of the others
				if(getY() > camera.getCenterY() + 400){
					// Same order as in the constructor: the top moves up, then the strip goes
					// there.
					GameScene.trackY -= getHeight();
					setPosition(getX(), GameScene.trackY);
				}
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
	}

	public void addToScene(Scene scene){
		scene.attachChild(track);
	}
}
