/*
 * Abstract contract: accept a source, then create a result from renderers and track groups,
 * possibly throwing ExoPlaybackException.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

public abstract class RendererBuilder {
 	public g22 listener;
 	
 	public abstract void setSource(Object source);
 	
 	public abstract b22 createRenderer(eq1[] renderers, m12 trackGroups, z02.a periodId, jq1 target) throws ExoPlaybackException;
}
