/*
 * A marker type that adds no members to AppSettings.
 */
package unnamed;

public interface PlayableContent extends AppSettings {

}
