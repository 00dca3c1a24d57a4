/*
 * Builds an ArtistRecord from the five fields of a result and saves it into the owner's store when
 * run.
 */
package unnamed;

import java.util.Objects;

public final class ResultDispatchRunnable2 implements Runnable {
    public final ControllerHost owner;
    public final ResultData result;

    public ResultDispatchRunnable2(ControllerHost owner, ResultData result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        ArtistStore store = this.owner.store;
        // Throws NullPointerException before any record is built if the converter instance is
        // null.
        Objects.requireNonNull(ArtistConverter.getInstance());
        ArtistRecord record = new ArtistRecord(this.result.id, this.result.name, this.result.imageUrl, this.result.description, this.result.link);
        ((ArtistSink) store).save(record);
    }
}
