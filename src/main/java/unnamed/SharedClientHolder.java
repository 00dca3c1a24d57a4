/*
 * Holds a primary and a backup client fixed at construction, plus a static instance field and a
 * LOCK object that this class itself never uses.
 */
package unnamed;

public class SharedClientHolder extends ClientBase implements GmsClient.ConnectionCallbacks {
    public final PrimaryClient primaryClient;
    public final BackupClient backupClient;
    public static SharedClientHolder instance;
    public static final Object LOCK = new Object();

    public SharedClientHolder(PrimaryClient primaryClient, BackupClient client) {

        this.primaryClient = primaryClient;
        this.backupClient = client;
    }

}
