/* Stand-in for AndEngine (GLES1), written from this project's calls; no drawing. */
package org.anddev.andengine.audio.sound;

/** Handed to SoundFactory by the engine; holds nothing here. */
public class SoundManager {
}
