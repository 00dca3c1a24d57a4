package unnamed;

/** Sibling of the copied Play services client holder: the client it falls back to. */
public class BackupClient {
}
