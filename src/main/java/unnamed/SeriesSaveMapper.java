package unnamed;

/** The series a replayed save or removal returned: the server's series answer, stored as it is. */
public final class SeriesSaveMapper implements Mapper<ChangeEvent, ChangeEvent> {
    private SeriesSaveMapper() {
    }

    public static SeriesSaveMapper create() {
        return new SeriesSaveMapper();
    }

    @Override
    public ChangeEvent map(ChangeEvent event) {
        return event;
    }
}
