/*
 * Repository built on CallbackDelegate that keeps the ThemeService given with its Component. It
 * also declares a static LOCK object and a static instance field.
 */
package unnamed;

import com.zallenia.data.network.retrofit.service.ThemeService;

public class ThemeRepository extends CallbackDelegate implements Repository {

    public static final Object LOCK = new Object();

    public final ThemeService themeService;
    public static ThemeRepository instance;

    public ThemeRepository(Component component, ThemeService themeService) {
        super(component);
        this.themeService = themeService;
    }
}
