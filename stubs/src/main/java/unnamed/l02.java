package unnamed;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for ExoPlayer's BaseMediaSource under the short name that the copy PerSourceMediaSource
 * extends: b = the enabled callers, c_2 = the media event dispatcher, d = the DRM event dispatcher;
 * n is called when the first caller is enabled, o when the last is disabled.
 */
public abstract class l02 implements z02 {
    public final HashSet<z02.b> b = new HashSet<>();
    public final b12.a c_2 = new b12.a();
    public final ss1.a d = new ss1.a(new CopyOnWriteArrayList<>(), 0, null);

    public abstract void n();

    public abstract void o();
}
