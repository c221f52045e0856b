/* Stand-in for AndEngine (GLES1), written from this project's calls; no drawing. */
package org.anddev.andengine.engine.options.resolutionpolicy;

/** Stretches the camera to the whole view; the engine scales touches by the view's size. */
public class FillResolutionPolicy {
}
