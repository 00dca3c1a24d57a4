package unnamed;

/** The API service a view model may call itself (BaseViewModel.apiService, none by default). */
public interface ApiService {
}
