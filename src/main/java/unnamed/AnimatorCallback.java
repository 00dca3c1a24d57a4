package unnamed;

/** Told when an animation starts and ends (AnimatorCallbackAdapter hands the animator's events on). */
public interface AnimatorCallback {
    void start();

    void end();
}
