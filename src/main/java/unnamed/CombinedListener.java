/*
 * Joins PlayerListener and MediaListener into one type, adding no methods.
 */
package unnamed;

public interface CombinedListener extends PlayerListener, MediaListener {

}
