package unnamed;

/** Sibling of the copied measurement runtime: its clock state; u(time) records the last sync time. */
public class ClockState {
    public long lastSyncElapsed;

    public void u(long elapsedRealtime) {
        this.lastSyncElapsed = elapsedRealtime;
    }
}
