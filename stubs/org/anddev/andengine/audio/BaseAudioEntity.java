/* Stand-in for AndEngine (GLES1), written from this project's calls; no drawing. */
package org.anddev.andengine.audio;

import android.content.Context;

import java.io.IOException;

/** A sound or music asset: opened once to check it is there, then keeps its play state. */
public abstract class BaseAudioEntity {
	private boolean mPlaying, mLooping;
	private float mVolume = 1;

	protected BaseAudioEntity(final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
	}

	/**
	 * Only records the play state and no sound plays here, unlike AndEngine.
	 */
	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	public boolean isPlaying() { return mPlaying; }
	public void setLooping(final boolean pLooping) { mLooping = pLooping; }
	public float getVolume() { return mVolume; }
	public void setVolume(final float pVolume) { mVolume = pVolume; }
}
