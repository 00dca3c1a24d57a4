package unnamed;

/**
 * The DAO of the rich_audio_podcast table as the database builds it; the list's writes are in PlayerContentDaoImpl. It holds the database.
 */
public class RichAudioDaoImpl {
    public final mg database;

    public RichAudioDaoImpl(mg database) {
        this.database = database;
    }
}
