/*
 * Keeps the List<AdditionalPropertyEntity> type argument available for Gson at runtime, despite
 * generic erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class EpisodeListTypeToken extends TypeToken<List<AdditionalPropertyEntity>> {

}
