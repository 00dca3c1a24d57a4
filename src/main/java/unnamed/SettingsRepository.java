package unnamed;

/** The listener's settings as the older search model holds them; it reads none of them. */
public class SettingsRepository {
}
