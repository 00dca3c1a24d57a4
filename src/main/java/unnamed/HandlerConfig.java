package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the repositories: keeps the app settings (tokens) and maps live query results to the
 * models the screens show.
 */
public class HandlerConfig {
    public final AppSettings tokenRepository;

    public HandlerConfig(AppSettings tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    /** The live value mapped as a whole (a row to a model, a row list to a model list). */
    public <A, B> LiveData<B> mapLiveData(LiveData<A> source, Mapper<A, B> mapper) {
        return Transformations.map(source, mapper::map);
    }

    /** Each item of the live list mapped; a null list stays null. */
    public <A, B> LiveData<List<B>> mapItems(LiveData<List<A>> source, Mapper<A, B> mapper) {
        return Transformations.map(source, items -> {
            if (items == null) {
                return null;
            }
            List<B> mapped = new ArrayList<>(items.size());
            for (A item : items) {
                mapped.add(mapper.map(item));
            }
            return mapped;
        });
    }
}
