package com.melnetro.guiderush.customs;

import static com.melnetro.mguide.Main.*;

import com.melnetro.guiderush.scenes.GameScene;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.MathUtils;

/* an enemy car on the road; it comes back above the others once passed, and ends the game when hit */
public class Enemy implements IUpdateHandler {
	private MySprite enemy;
	/* set 'true' once the player has hit this enemy */
	private boolean crashed;
	final Player player;
	private Scene scene;

	/**
	 * y is the top of the new car; its x is picked at random across the road.
	 */
	public Enemy(float y, boolean crashed, Player player){
		this.crashed = crashed;
		this.player = player;
		enemy = createEnemy(y, pickRegion());
	}

	/* one of the four cars; from level 5 on, the larger one */
	private static TextureRegion pickRegion(){
		if(GameScene.level5)
			return enemy5Region;
		TextureRegion[] regions = {enemy1Region, enemy2Region, enemy3Region, enemy4Region};
		return regions[MathUtils.random(0, 3)];
	}

	private static MySprite createEnemy(float y, TextureRegion region){
		// MathUtils.random includes both ends, so x runs from ROAD_LEFT to ROAD_RIGHT less the
		// car's width (80..340 for a 60-wide car), and the car stays on the road.
		return new MySprite(MathUtils.random((int) Player.ROAD_LEFT, (int) Player.ROAD_RIGHT - region.getWidth()), y, region);
	}

	public void addToScene(Scene scene){
		this.scene = scene;
		scene.attachChild(enemy);
		scene.registerUpdateHandler(this);
	}

	public MySprite getEnemy(){
		return enemy;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		// After a crash the enemies stay put: none moves up and none can be hit again.
		if(GameScene.isGameOver)
			return;
		// y grows downward while the road runs up, so this is 400 below the camera's centre.
		if(enemy.getY() > camera.getCenterY() + 400){
			// passed: it goes above the last enemy by its own height and a gap of min..max
			TextureRegion region = pickRegion();
			// Read lastEnemy before it becomes this one. For example, last at -1000, height 120
			// and gap 300 gives y = -1420.
			float y = GameScene.lastEnemy.getEnemy().getY() - region.getHeight() - MathUtils.random(GameScene.min, GameScene.max);
			enemy.detachSelf();
			enemy = createEnemy(y, region);
			scene.attachChild(enemy);
			GameScene.lastEnemy = this;
		}else if(!crashed && enemy.collidesWith(player.car)){
			crashed = true;
			// This also stops the player's car and every other enemy.
			GameScene.isGameOver = true;
			MySprite bang = new MySprite(0, 0, bangRegion);
			bang.setPosition(player.car.getX() + player.car.getWidth() / 2 - bang.getWidth() / 2,
					player.car.getY() + player.car.getHeight() / 2 - bang.getHeight() / 2);
			scene.attachChild(bang);
			if(soundOn)
				sBlast.play();
			GameScene.showOver();
		}
	}

	@Override
	public void reset() {
	}
}
