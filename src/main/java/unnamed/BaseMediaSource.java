package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

/** Base {@link MediaSource} implementation that keeps the registered and enabled listeners. */
public abstract class BaseMediaSource implements MediaSource {

  /**
   * eventListeners holds every prepared listener; enabledEventListeners is the subset currently
   * enabled.
   */
  public final ArrayList<SourceInfoListener> eventListeners;
  public final HashSet<SourceInfoListener> enabledEventListeners;
  public final MediaEventDispatcher.Builder eventDispatcher;
  public final DrmEventDispatcher.Builder drmEventDispatcher;

  /**
   * Null before the first prepare and again after the last release.
   */
  public Looper looper;
  public PlayerMessageTarget timeline;

  /**
   * Creates base media source.
   */
  public BaseMediaSource() {
    eventListeners = new ArrayList<>(/* initialCapacity= */ 1);
    enabledEventListeners = new HashSet<>(/* initialCapacity= */ 1);
    eventDispatcher = new MediaEventDispatcher.Builder();
    drmEventDispatcher = new DrmEventDispatcher.Builder();
  }

  /**
   * Starts source preparation. Called from {@link #prepareSource(SourceInfoListener,
   * PlaybackCallback)} when no looper has been set yet.
   */
  public abstract void prepareSourceInternal(PlaybackCallback mediaTransferListener);

  /**
   * Called when all {@link SourceInfoListener SourceInfoListeners} have been removed and the source
   * can be released.
   */
  public abstract void releaseSourceInternal();

  /**
   * Called when the first {@link SourceInfoListener} is enabled. The default implementation does
   * nothing.
   */
  public void onFirstListenerAdded() {}

  /**
   * Called when the last enabled {@link SourceInfoListener} is disabled. The default
   * implementation does nothing.
   */
  public void onLastListenerRemoved() {}

  /**
   * Stores the new timeline and passes it to all registered listeners.
   *
   * @param timeline The new timeline.
   */
  public final void refreshSourceInfo(PlayerMessageTarget timeline) {
    // Kept so listeners prepared later get it at once.
    this.timeline = timeline;
    for (SourceInfoListener listener : eventListeners) {
      listener.onSourceInfoRefreshed(this, timeline);
    }
  }

  @Override
  public final void prepareSource(SourceInfoListener listener, PlaybackCallback mediaTransferListener) {
    Looper looper = Looper.myLooper();
    Looper currentLooper = this.looper;
    // Once prepared on one looper, the source cannot be prepared from another until every listener
    // is released.
    Assertions.checkArgument(currentLooper == null || currentLooper == looper);
    PlayerMessageTarget timeline = this.timeline;
    eventListeners.add(listener);
    // The first listener starts preparation and is enabled directly, so onFirstListenerAdded is
    // not called for it.
    if (this.looper == null) {
      this.looper = looper;
      enabledEventListeners.add(listener);
      prepareSourceInternal(mediaTransferListener);
    } else if (timeline != null) {
      enableListener(listener);
      listener.onSourceInfoRefreshed(this, timeline);
    }
  }

  @Override
  public final void enableListener(SourceInfoListener listener) {
    // Throws NullPointerException if called before any prepareSource.
    Objects.requireNonNull(looper);
    // onFirstListenerAdded fires only on the empty-to-non-empty change; enabling an already
    // enabled listener fires nothing.
    boolean wasDisabled = enabledEventListeners.isEmpty();
    enabledEventListeners.add(listener);
    if (wasDisabled) {
      onFirstListenerAdded();
    }
  }

  @Override
  public final void disableListener(SourceInfoListener listener) {
    // onLastListenerRemoved fires only on the non-empty-to-empty change; removing an unknown
    // listener fires nothing.
    boolean wasEnabled = !enabledEventListeners.isEmpty();
    enabledEventListeners.remove(listener);
    if (wasEnabled && enabledEventListeners.isEmpty()) {
      onLastListenerRemoved();
    }
  }

  @Override
  public final void releaseListener(SourceInfoListener listener) {
    eventListeners.remove(listener);
    // Releasing the last listener resets looper and timeline so the source can be prepared again,
    // even on another looper. This path skips onLastListenerRemoved.
    if (eventListeners.isEmpty()) {
      looper = null;
      timeline = null;
      enabledEventListeners.clear();
      releaseSourceInternal();
    } else {
      disableListener(listener);
    }
  }

  @Override
  public final void addEventListener(Handler handler, MediaEventDispatcher eventListener) {
    eventDispatcher.listeners.add(new MediaEventDispatcher.Builder.ListenerEntry(handler, eventListener));
  }

  @Override
  public final void removeEventListener(MediaEventDispatcher eventListener) {
    for (MediaEventDispatcher.Builder.ListenerEntry entry : eventDispatcher.listeners) {
      if (entry.listener == eventListener) {
        eventDispatcher.listeners.remove(entry);
      }
    }
  }

  @Override
  public final void addDrmEventListener(Handler handler, DrmEventDispatcher eventListener) {
    drmEventDispatcher.listeners.add(new DrmEventDispatcher.Builder.ListenerEntry(handler, eventListener));
  }

  @Override
  public boolean isSingleWindow() {
    return MediaSourceDefaults.isSingleWindow(this);
  }

  @Override
  public PlayerMessageTarget getInitialTimeline() {
    return MediaSourceDefaults.getInitialTimeline(this);
  }
}
