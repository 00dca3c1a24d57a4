/*
 * Runnable that builds one RichAudioPodcast per tag from the tag's a value and its list index,
 * hands them to owner.c's l(), then passes TagConverter's result for the same tags to owner.e's
 * c().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeSyncTask implements Runnable {
  public final SyncTarget owner;
  public final List<TagType> episodes;

  public EpisodeSyncTask(SyncTarget owner, List<TagType> episodes) {
    this.owner = owner;
    this.episodes = episodes;
  }

  @Override
  public final void run() {
    final SyncTarget owner = this.owner;
    final List<TagType> episodes = this.episodes;

    List<RichAudioPodcast> entities = new ArrayList<>();
    // Read once before the loop, so every entity gets the same value; with three tags the indices
    // are 0, 1 and 2.
    long now = CoreUtils.M();
    for (int i = 0; i < episodes.size(); i++) {
      entities.add(new RichAudioPodcast(episodes.get(i).a, i, now));
    }
    ((PlayerContentDaoImpl) owner.c).l(entities);
    PodcastPersonalDataUpdate result = TagConverter.e().a(episodes);
    ((PodcastDao) owner.e).c(result);
  }
}
