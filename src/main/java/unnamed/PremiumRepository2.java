package unnamed;

import com.zallenia.data.network.retrofit.service.PremiumService;

public class PremiumRepository2 extends BaseRepository implements PremiumDataSource {
    public final PremiumService premiumService;

    public static PremiumRepository2 instance;
    public static final Object lock = new Object();

    /**
     * The component goes to BaseRepository; only the premium service is stored here.
     */
    public PremiumRepository2(Component component, PremiumService premiumService) {
        super(component);
        this.premiumService = premiumService;
    }
}
