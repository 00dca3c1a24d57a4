/*
 * Holds one player_recommendation row as four final fields set once by the constructor: the
 * recommended episode, the episode it was recommended for, its position and the time it was added.
 */
package unnamed;

/**
 * Row of player_recommendation: an episode recommended while another (relevantEpisodeId) plays.
 */
public class EpisodeEntry {
    public final int position;
    public final long addedDate;
    public final String episodeId;
    public final String relevantEpisodeId;

    public EpisodeEntry(int position, long addedDate, String episodeId, String relevantEpisodeId) {
        this.position = position;
        this.addedDate = addedDate;
        this.episodeId = episodeId;
        this.relevantEpisodeId = relevantEpisodeId;
    }
}
