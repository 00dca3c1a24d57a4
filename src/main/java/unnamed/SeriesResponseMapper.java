package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the server's series answer (one series event or a page of them) into the list the series
 * handlers store; events without a series are dropped.
 */
public final class SeriesResponseMapper implements Mapper<Object, List<ChangeEvent>> {
    private static final SeriesResponseMapper INSTANCE = new SeriesResponseMapper();

    public static SeriesResponseMapper getInstance() {
        return INSTANCE;
    }

    @Override
    public List<ChangeEvent> map(Object answer) {
        List<ChangeEvent> events = new ArrayList<>();
        if (answer instanceof List) {
            for (Object item : (List<?>) answer) {
                add(events, item);
            }
        } else {
            add(events, answer);
        }
        return events;
    }

    private static void add(List<ChangeEvent> events, Object item) {
        if (item instanceof ChangeEvent && ((ChangeEvent) item).series != null) {
            events.add((ChangeEvent) item);
        }
    }
}
