package com.melnetro.guiderush.customs;

import static com.melnetro.mguide.Main.*;

import com.melnetro.guiderush.scenes.GameScene;

import org.anddev.andengine.entity.scene.Scene;

/* the player's car: drives up at GameScene.velY, the camera follows it and Main.accX steers it */
public class Player {
	/* the edges of the road, which the cars keep within */
	static final float ROAD_LEFT = 80f, ROAD_RIGHT = 400f;
	/* sideways units a second for each unit of accX */
	private static final float STEER = 60f;
	/* the camera's centre stays this far above the car */
	private static final float CAMERA_LEAD = 220f;

	final MySprite car;

	public Player(){
		// Starts centred across the 480-wide view at y 620.
		car = new MySprite(240 - playerRegion.getWidth() / 2, 620, playerRegion){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// After a crash, neither the car nor the camera moves.
				if(!GameScene.isGameOver){
					// tilting right gives a negative accX and moves the car right
					float x = Math.max(ROAD_LEFT, Math.min(ROAD_RIGHT - getWidth(), getX() - accX * STEER * pSecondsElapsed));
					// velY is negative, so y falls and the car climbs.
					setPosition(x, getY() + GameScene.velY * pSecondsElapsed);
					camera.setCenter(240, getY() - CAMERA_LEAD);
				}
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		// a new game starts with the camera at the start of the road
		camera.setCenter(240, car.getY() - CAMERA_LEAD);
	}

	public void addToScene(Scene scene){
		scene.attachChild(car);
	}
}
