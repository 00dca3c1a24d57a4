/*
 * Reacts to each new episode value from an observed source. In mode 1 it picks a start position,
 * loads the episode's audio into the player unless it is already actively playing, and records the
 * duration and position. In any nonzero mode it then refreshes the session metadata, notification
 * and artwork if the episode's title, podcast title or image differs from the displayed episode.
 * Loading builds a media item and, when configured, a DRM session manager. It wraps them in a
 * progressive media source, replaces the player's playlist with that one source, prepares the
 * player if it is idle, seeks and sets play-when-ready. The service's
 * dataSourceHolder.displayedEpisode is the shared state that each call compares against and then
 * overwrites.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.net.Uri;

import com.zallenia.player.exo_player.PlayerService;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class PlayerEventHandler implements Observer {
   public final PlayerService service;

   public PlayerEventHandler(final PlayerService service) {
      this.service = service;
   }

   @Override
   public final void onChanged(final Object o) {
      final PlayerService playerService = this.service;
      // A null value falls through with no effect, and so does mode 0, which leaves even
      // displayedEpisode untouched.
      final Episode2 episode = (Episode2)o;
      Objects.requireNonNull(playerService);
      if (episode != null) {
         final int mode = playerService.playbackMode;
         if (mode != 0) {
            if (mode == 1) {
               // While startPosition still holds this sentinel value, it is replaced with the
               // episode's last saved play position.
               if (playerService.startPosition == -9223372036854775807L) {
                  playerService.startPosition = episode.lastPlayPosition;
               }
               // Less than 30 seconds left: start over from the beginning.
               if (episode.duration - playerService.startPosition <= TimeUnit.SECONDS.toMillis(30L)) {
                  // For example, a duration of 600000 ms and a start of 580000 ms leave 20000 ms,
                  // which is no more than 30000 ms, so playback restarts at 0. The holder's
                  // current episode, rather than the incoming one, is the one marked as played.
                  playerService.startPosition = 0L;
                  final Episode2 current = playerService.dataSourceHolder.currentEpisode.getValue();
                  if (current != null) {
                     ((PlayQueue)AppHelper.sharedInstance.getEpisodeStore()).markPlayed(current.episodeId);
                  }
               }
               final Player player = playerService.player;
               final String audioUrl = episode.audioUrl;
               final long startPosition = playerService.startPosition;
               // Reloading is skipped only when the player is in state 3, set to play when ready,
               // and reports suppression reason 0; in every other case the audio is rebuilt and
               // prepared.
               if (!(player.getPlaybackState() == 3 && player.getPlayWhenReady() && player.getPlaybackSuppressionReason() == 0)) {
                  // Builds a progressive media source for the episode audio and prepares the player.
                  final DataSourceFactorySpecImpl.Builder dataSourceFactory = DataSourceFactoryProvider.from(player.context).build();
                  final TrackSelectorImpl extractorsFactory = new TrackSelectorImpl();
                  final ValueMapper loadErrorHandlingPolicy = new ValueMapper();
                  Collections.emptyList();
                  Collections.emptyMap();
                  final List streamKeys = Collections.emptyList();
                  final List subtitles = Collections.emptyList();
                  final Uri uri;
                  // A null audioUrl leaves mediaId null as well, so the requireNonNull below
                  // throws a NullPointerException before any player state changes.
                  if (audioUrl == null) {
                     uri = null;
                  }
                  else {
                     uri = Uri.parse(audioUrl);
                  }
                  ManagedActivationInformation.checkState(true);
                  final MediaItem.PlaybackProperties playbackProperties;
                  final String mediaId;
                  if (uri != null) {
                     playbackProperties = new MediaItem.PlaybackProperties(uri, null, null, streamKeys, null, subtitles, null, null, null);
                     mediaId = uri.toString();
                  }
                  else {
                     playbackProperties = null;
                     mediaId = null;
                  }
                  Objects.requireNonNull(mediaId);
                  final MediaItem.ClippingConfiguration clippingConfiguration = new MediaItem.ClippingConfiguration(0L, Long.MIN_VALUE, false, false, false, null);
                  final IdentifierKey mediaMetadata = new IdentifierKey(null, null);
                  final MediaItem mediaItem = new MediaItem(mediaId, clippingConfiguration, playbackProperties, mediaMetadata, null);
                  Objects.requireNonNull(playbackProperties);
                  final DrmListeners drmProvider = DrmListeners.DEFAULT;
                  final MediaItem.DrmConfiguration drmConfiguration = playbackProperties.drmConfiguration;
                  DrmSessionManagerProvider drmSessionManager;
                  // A DRM session manager is built only for a configuration with a license URI on
                  // SDK 18 or higher; otherwise the NONE provider is used.
                  if (drmConfiguration != null && drmConfiguration.licenseUri != null && Util.SDK_INT >= 18) {
                     final String userAgent = MediaSourceDefaults.DEFAULT_USER_AGENT;
                     final UserAgentDataSourceFactory userAgentDataSourceFactory = new UserAgentDataSourceFactory(userAgent, null, 8000, 8000, false);
                     final String licenseUrl = drmConfiguration.licenseUri.toString();
                     final boolean forceDefaultLicenseUri = drmConfiguration.forceDefaultLicenseUri;
                     final HttpDrmCallback httpDrmCallback = new HttpDrmCallback(licenseUrl, forceDefaultLicenseUri, userAgentDataSourceFactory);
                     // Each configured header is copied into the callback's request properties
                     // while holding that map's lock; a null key or value throws.
                     for (final Map.Entry<String, String> entry : drmConfiguration.requestHeaders.entrySet()) {
                        final String key = entry.getKey();
                        final String value = entry.getValue();
                        Objects.requireNonNull(key);
                        Objects.requireNonNull(value);
                        synchronized (httpDrmCallback.requestProperties) {
                           httpDrmCallback.requestProperties.put(key, value);
                        }
                     }
                     final HashMap hashMap = new HashMap<>();
                     final UUID defaultUuid = TimeUtils.WIDEVINE_UUID;
                     final int defaultFlags = DrmSchemeFlags.DEFAULT;
                     final ValueMapper drmLoadErrorHandlingPolicy = new ValueMapper();
                     final UUID uuid = drmConfiguration.uuid;
                     Objects.requireNonNull(uuid);
                     final boolean multiSession = drmConfiguration.multiSession;
                     final boolean playClearContentWithoutKey = drmConfiguration.playClearContentWithoutKey;
                     final int[] clearTrackTypes = Preconditions.toIntArray(drmConfiguration.sessionForClearTypes);
                     for (final int trackType : clearTrackTypes) {
                        // Every clear-content track type must be 1 or 2, otherwise checkArgument
                        // fails.
                        ManagedActivationInformation.checkArgument(trackType == 2 || trackType == 1);
                     }
                     // The manager receives its own copy of the array, and the key set id below is
                     // copied in the same way.
                     final int[] clearTrackTypesCopy = clearTrackTypes.clone();
                     final DefaultDrmSessionManager manager = new DefaultDrmSessionManager(uuid, drmProvider, httpDrmCallback, hashMap, multiSession, clearTrackTypesCopy, playClearContentWithoutKey, drmLoadErrorHandlingPolicy, 300000L, null);
                     drmSessionManager = manager;
                     final byte[] keySetId = drmConfiguration.keySetId;
                     final byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                     // The mode and offline key set id may only be set while the manager has no
                     // sessions, which holds for the manager created just above.
                     ManagedActivationInformation.checkState(manager.sessions.isEmpty());
                     manager.mode = 0;
                     manager.offlineLicenseKeySetId = keySetIdCopy;
                  }
                  else {
                     drmSessionManager = DrmSessionManagerProvider.NONE;
                  }
                  final PlayerListener2 mediaSource = new PlayerListener2(mediaItem, dataSourceFactory, extractorsFactory, drmSessionManager, loadErrorHandlingPolicy, 1048576);
                  player.verifyApplicationThread();
                  Objects.requireNonNull(player.analyticsCollector);
                  final PlayerCore playerCore = player.playerImpl;
                  Objects.requireNonNull(playerCore);
                  final List mediaSources = Collections.singletonList(mediaSource);
                  mediaSources.size();
                  for (int index = 0; index < mediaSources.size(); ++index) {
                     Objects.requireNonNull((BaseMediaSource)mediaSources.get(index));
                  }
                  playerCore.getCurrentWindowIndexInternal();
                  playerCore.getCurrentPosition();
                  // The playlist update posted to the internal player below is counted as one more
                  // pending operation.
                  ++playerCore.pendingOperationAcks;
                  if (!playerCore.mediaSourceHolderSnapshots.isEmpty()) {
                     // Existing holders are removed first, so the new source replaces the playlist
                     // instead of being appended to it.
                     playerCore.removeMediaSourceHolders(0, playerCore.mediaSourceHolderSnapshots.size());
                  }
                  final ArrayList list = new ArrayList<>();
                  for (int index = 0; index < mediaSources.size(); ++index) {
                     final BaseMediaSource source = (BaseMediaSource)mediaSources.get(index);
                     final boolean useLazyPreparation = playerCore.useLazyPreparation;
                     final MediaSourceHolders.Holder holder = new MediaSourceHolders.Holder(source, useLazyPreparation);
                     list.add(holder);
                     final List<PlayerCore.Entry> snapshots = playerCore.mediaSourceHolderSnapshots;
                     final Object uid = holder.uid;
                     final MediaSourceInfo.Config holderTimeline = holder.mediaSource.timeline;
                     // Each holder's uid and timeline are recorded in a snapshot at the same index
                     // as the holder in the list sent to the internal player.
                     snapshots.add(index + 0, new PlayerCore.Entry(uid, holderTimeline));
                  }
                  final Permutation shuffleOrder = playerCore.shuffleOrder;
                  final int size = list.size();
                  // The shuffle order is extended with one entry per new holder, inserted starting
                  // at index 0.
                  final Permutation newShuffleOrder = shuffleOrder.cloneAndInsert(0, size);
                  playerCore.shuffleOrder = newShuffleOrder;
                  final ConcatenatedTimeline timeline = new ConcatenatedTimeline(playerCore.mediaSourceHolderSnapshots, newShuffleOrder);
                  if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
                     throw new IllegalSeekPositionException(timeline, -1, -9223372036854775807L);
                  }
                  final int windowIndex = timeline.getFirstWindowIndex(false);
                  final PlaybackInfo maskedInfo = playerCore.maskTimelineAndPosition(playerCore.playbackInfo, timeline, playerCore.getPeriodPositionOrMaskWindowPosition(timeline, windowIndex, -9223372036854775807L));
                  int playbackState = maskedInfo.playbackState;
                  // Unless the player is in state 1, a valid window moves the state to 2, while an
                  // empty or out-of-range timeline moves it to 4. A single source gives window 0
                  // of 1, so the state becomes 2.
                  if (windowIndex != -1 && playbackState != 1) {
                     if (!timeline.isEmpty() && windowIndex < timeline.windowCount) {
                        playbackState = 2;
                     }
                     else {
                        playbackState = 4;
                     }
                  }
                  final PlaybackInfo newInfo = maskedInfo.copyWithPlaybackState(playbackState);
                  final InternalPlayer internalPlayer = playerCore.internalPlayer;
                  final long positionUs = TimeUtils.msToUs(-9223372036854775807L);
                  final Permutation currentShuffleOrder = playerCore.shuffleOrder;
                  // Message 17 hands the new playlist to the internal player, and
                  // updatePlaybackInfo applies the masked state on this thread.
                  internalPlayer.handlerWrapper.obtainMessage(17, new InternalPlayer.PlaylistUpdate(list, currentShuffleOrder, windowIndex, positionUs, null)).sendToTarget();
                  playerCore.updatePlaybackInfo(newInfo, false, 4, 0, 1, false);
                  player.verifyApplicationThread();
                  final boolean playWhenReady = player.getPlayWhenReady();
                  // Audio focus is re-evaluated for the current play-when-ready value before that
                  // value is reapplied.
                  final int focusResult = player.audioFocusManager.updateAudioFocus(playWhenReady, 2);
                  player.updatePlayWhenReady(playWhenReady, focusResult, PlayerUtil.getPlayWhenReadyChangeReason(playWhenReady, focusResult));
                  final PlayerCore core = player.playerImpl;
                  final PlaybackInfo currentInfo = core.playbackInfo;
                  // A player in state 1 has its error cleared and moves to 2, or to 4 for an empty
                  // timeline. It also sends message 0 and counts one more pending operation.
                  if (currentInfo.playbackState == 1) {
                     final PlaybackInfo clearedInfo = currentInfo.copyWithPlaybackError(null);
                     final PlaybackInfo preparingInfo = clearedInfo.copyWithPlaybackState(clearedInfo.timeline.isEmpty() ? 4 : 2);
                     ++core.pendingOperationAcks;
                     core.internalPlayer.handlerWrapper.handler.obtainMessage(0).sendToTarget();
                     core.updatePlaybackInfo(preparingInfo, false, 4, 1, 1, false);
                  }
                  // The seek uses the startPosition captured before loading, which may have been
                  // reset to 0 above; playback is then requested.
                  player.seekTo(player.getCurrentWindowIndex(), startPosition);
                  player.setPlayWhenReady(true);
               }
               // Duration and position are recorded whenever mode is 1, even when the reload was
               // skipped.
               playerService.sessionMetadata.setDuration(episode.duration);
               playerService.dataSourceHolder.updatePosition(playerService.startPosition);
            }
            final DataSourceHolder holder = playerService.dataSourceHolder;
            final Episode2 displayed = holder.displayedEpisode;
            int unchanged = 1;
            // unchanged becomes 0 when no episode is displayed yet or when the title, podcast
            // title or image URL differs from the displayed one.
            if (displayed == null || !Objects.equals(episode.title, displayed.title) || holder.displayedEpisode == null || !Objects.equals(episode.podcastTitle, holder.displayedEpisode.podcastTitle) || holder.displayedEpisode == null || !Objects.equals(episode.imageUrl, holder.displayedEpisode.imageUrl)) {
               unchanged = 0;
            }
            if (unchanged == 0) {
               final Episode2 m2 = playerService.dataSourceHolder.displayedEpisode;
               boolean titleChanged;
               if (m2 == null) {
                  titleChanged = true;
               }
               else {
                  // The XOR with true negates the equality, so this is true when the titles
                  // differ.
                  titleChanged = (Objects.equals(episode.title, m2.title) ^ true);
               }
               final Episode2 m3 = playerService.dataSourceHolder.displayedEpisode;
               boolean podcastTitleChanged;
               if (m3 == null) {
                  podcastTitleChanged = true;
               }
               else {
                  podcastTitleChanged = (Objects.equals(episode.podcastTitle, m3.podcastTitle) ^ true);
               }
               if (titleChanged || podcastTitleChanged) {
                  if (titleChanged) {
                     final SessionMetadata metadata = playerService.sessionMetadata;
                     final String title = episode.title;
                     // The episode title is stored under the ARTIST key and the podcast title
                     // under the ALBUM key.
                     metadata.metadataBuilder.putString("android.media.metadata.ARTIST", title);
                  }
                  if (podcastTitleChanged) {
                     final SessionMetadata metadata = playerService.sessionMetadata;
                     final String podcastTitle = episode.podcastTitle;
                     metadata.metadataBuilder.putString("android.media.metadata.ALBUM", podcastTitle);
                  }
                  // Metadata is published and the notification is refreshed once, and only when
                  // one of the two titles changed; an image-only change skips both.
                  playerService.sessionMetadata.publish();
                  playerService.updateNotification();
               }
               final Episode2 m4 = playerService.dataSourceHolder.displayedEpisode;
               if (m4 == null || !Objects.equals(episode.imageUrl, m4.imageUrl)) {
                  final String imageUrl = episode.imageUrl;
                  final int artworkSize = playerService.notificationConfig.artworkSize;
                  // Artwork is loaded as an artworkSize by artworkSize square into the service's
                  // artwork target, and only when the image URL differs or nothing is displayed.
                  ImageLoader.load(playerService, imageUrl, artworkSize, artworkSize, playerService.artworkTarget);
               }
            }
            // Updated on every call in a nonzero mode, so the next call compares against this
            // episode.
            playerService.dataSourceHolder.displayedEpisode = episode;
         }
      }
   }
}
