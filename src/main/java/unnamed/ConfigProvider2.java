/*
 * Supplies the player's PlaybackParameters, lets callers replace them, and reports a timestamp.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;

public interface ConfigProvider2 {

    public PlaybackParameters getConfig();

    public void setConfig(PlaybackParameters config);

    public long getTimestamp();
}
