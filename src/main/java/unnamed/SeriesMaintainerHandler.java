/*
 * Maps the server's maintainer answer to a SeriesMaintainerTitle by copying its four fields in
 * order. No field is checked, so null fields pass through, and a null answer throws.
 */
package unnamed;

/** Turns GET series/{id}/origin into the series_maintainer_title row. */
public final class SeriesMaintainerHandler implements Mapper<SeriesMaintainerEntity, SeriesMaintainerTitle> {
    public static final Object lock = new Object();
    public static SeriesMaintainerHandler instance;

    @Override
    public SeriesMaintainerTitle map(SeriesMaintainerEntity answer) {
        // Keeps the answer's own seriesId; SeriesMaintainerCallback instead builds its row with
        // the requested id.
        return new SeriesMaintainerTitle(answer.seriesId, answer.title, answer.maintainerImageUrl,
                answer.maintainerText);
    }
}
