package unnamed;

/** Stands in for ExoPlayer's SampleStream under its short name (the copy q02, an empty stream): c ready, b throw a pending error, a read, d skip. */
public interface h12 {
    boolean c();

    void b();

    int a(op1 formatHolder, yr1 buffer, boolean formatRequired);

    int d(long positionUs);
}
