/* Stand-in for AndEngine (GLES1), written from this project's calls; no drawing. */
package org.anddev.andengine.audio.music;

/** Handed to MusicFactory by the engine; holds nothing here. */
public class MusicManager {
}
