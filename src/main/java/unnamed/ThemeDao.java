package unnamed;

/**
 * The theme DAO (tables theme and theme_personal_data).
 */
public interface ThemeDao {
}
