package unnamed;

import java.util.Objects;

/**
 * Applies a stored position to its owner unless the owner's state says to skip it.
 */
public class DeferredPositionTask implements Runnable {

    public final SessionManager2 owner;
    public final long position;

    /**
     * Creates a new deferred position task.
     *
     * @param position The position to set.
     */
    public DeferredPositionTask(SessionManager2 owner, long position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        // When the owner's state says to skip, neither the position nor the resume flag is
        // changed.
        if (StateChecks.shouldSkip(owner.state)) {
            return;
        }
        Objects.requireNonNull(owner);
        owner.applyPosition(position);
        // Set only after the position has been applied.
        owner.resumeNeeded = true;
    }
}
