package unnamed;

import java.util.List;

/**
 * The subclass keeps List<AdditionalPropertyEntity> in its superclass signature, where erasure
 * does not remove it.
 */
public final class EpisodeListTypeToken extends TypeHolder<List<AdditionalPropertyEntity>> {

}
