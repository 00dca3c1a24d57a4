package unnamed;

import com.zallenia.data.network.retrofit.service.OnboardingService;
import com.zallenia.data.network.retrofit.service.SeriesService;

/**
 * The content endpoints the series screen (series, its podcasts, theses and maker) and the
 * onboarding steps send through one data source.
 */
public interface ContentApi extends SeriesService, OnboardingService {
}
