package unnamed;

import com.zallenia.data.network.retrofit.service.SeriesService;

/** The series endpoints as the series screen's save button sends them (see {@link SeriesApi}). */
public class SeriesApiImpl extends SeriesApi {
    public SeriesApiImpl(Component sessionProvider, SeriesService service) {
        super(sessionProvider, service);
    }
}
