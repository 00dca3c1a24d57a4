package unnamed;

import com.zallenia.data.network.retrofit.service.SeriesService;

/** The series endpoints, with the session of their component. */
public class SeriesApi extends BaseApi implements SeriesApiSource {
    public final SeriesService service;

    public SeriesApi(Component sessionProvider, SeriesService service) {
        super(sessionProvider);
        this.service = service;
    }
}
