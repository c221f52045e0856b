package com.melnetro.guiderush.customs;

import static com.melnetro.mguide.Main.*;

import com.melnetro.guiderush.scenes.GameScene;

import org.anddev.andengine.entity.scene.Scene;

/* a tree on the left (1) or right (2) verge, stacked up from GameScene.houseLY or houseRY */
public class House {
	private final int side;
	private final MySprite house;

	public House(int side){
		this.side = side;
		// Any side other than 1 is the right verge, here and in nextY.
		float x = side == 1 ? 10 : 470 - treeRegion.getWidth();
		house = new MySprite(x, nextY(treeRegion.getHeight()), treeRegion){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// once the camera has passed the tree, it goes back on top of its side
				if(getY() > camera.getCenterY() + 400)
					setPosition(getX(), nextY(getHeight()));
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
	}

	/* the y-coordinate above the top tree of this side, which becomes the top one */
	private float nextY(float height){
		// -= moves the shared top up and returns it: houseLY 800 with height 100 gives 700.
		if(side == 1)
			return GameScene.houseLY -= height;
		return GameScene.houseRY -= height;
	}

	public void addToScene(Scene scene){
		scene.attachChild(house);
	}
}
