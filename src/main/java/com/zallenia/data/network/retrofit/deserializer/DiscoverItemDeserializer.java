/*
 * Turns one discover feed entry of the form {"type": n, "data": ...} into a DiscoverItem subtype
 * chosen by the integer type. Episode and banner types decode data as a single entity.
 * Compilation, podcast, series and extra-podcast types decode it as a list. Each result is wrapped
 * only when the decode is non-null or the list is non-empty. A missing field, an unknown type or
 * any parse failure yields null instead of an exception, so callers must expect null entries.
 */
package com.zallenia.data.network.retrofit.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.BannerDiscoverItem;
import unnamed.BannerRetrofitEntity;
import unnamed.CompilationEntity;
import unnamed.CompilationsDiscoverItem;
import unnamed.DiscoverItem;
import unnamed.EpisodeDiscoverItem;
import unnamed.EpisodeWithPodcastEntity;
import unnamed.ExtraPodcastsDiscoverItem;
import unnamed.PodcastEntity;
import unnamed.PodcastsDiscoverItem;
import unnamed.Preconditions;
import unnamed.SeriesDiscoverItem;
import unnamed.SeriesEntity;
import unnamed.ValidationUtils;

public class DiscoverItemDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseItem(json);
    }

    /**
     * A null element skips the try block and returns null at once.
     */
    public DiscoverItem parseItem(JsonElement json) throws JsonParseException {
        if (json != null) {
            try {
                // getAsJsonObject throws for arrays and primitives, and the catch below turns that
                // into null.
                JsonObject discoverEntity = json.getAsJsonObject();
                JsonElement typeJson = discoverEntity.get("type");

                if (typeJson == null || typeJson instanceof JsonNull) return null;

                // A non-numeric type such as "banner" makes getAsInt throw, which the catch also
                // maps to null.
                int type = typeJson.getAsInt();
                // A fresh Gson with default settings decodes the data. Adapters registered on the
                // Gson that invoked this deserializer, and the context argument, play no part in
                // decoding the nested entities.
                Gson gson = new Gson();
                JsonElement dataJson = discoverEntity.get("data");

                if (dataJson == null || dataJson instanceof JsonNull) return null;

                DiscoverItem discover = null;

                switch (type) {
                    case 0:
                        Object object0 = gson.fromJson(dataJson, (Type) EpisodeWithPodcastEntity.class);
                        // The decoded object is cast to the entity class before wrapping; a null
                        // decode leaves discover null.
                        EpisodeWithPodcastEntity data0 = (EpisodeWithPodcastEntity) Preconditions.wrapPrimitive(EpisodeWithPodcastEntity.class).cast(object0);
                        if (data0 != null) {
                            discover = new EpisodeDiscoverItem(data0);
                        }
                        break;
                    case 2:
                        List<CompilationEntity> data2 = gson.fromJson(dataJson, new TypeToken<List<CompilationEntity>>() {
                        }.getType());
                        // An empty array, e.g. {"type":2,"data":[]}, produces no item, so the
                        // method returns null.
                        if (!ValidationUtils.isEmpty(data2)) {
                            discover = new CompilationsDiscoverItem(data2);
                        }
                        break;
                    case 3:
                        Object object3 = gson.fromJson(dataJson, (Type) BannerRetrofitEntity.class);
                        BannerRetrofitEntity data3 = (BannerRetrofitEntity) Preconditions.wrapPrimitive(BannerRetrofitEntity.class).cast(object3);
                        if (data3 != null) {
                            discover = new BannerDiscoverItem(data3);
                        }
                        break;
                    case 4:
                        List<PodcastEntity> data4 = gson.fromJson(dataJson, new TypeToken<List<PodcastEntity>>() {
                        }.getType());
                        // Types 4 and 6 decode the same List<PodcastEntity> shape but wrap it in
                        // different item classes, so only the type number tells them apart.
                        if (!ValidationUtils.isEmpty(data4)) {
                            discover = new PodcastsDiscoverItem(data4);
                        }
                        break;
                    case 5:
                        List<SeriesEntity> data5 = gson.fromJson(dataJson, new TypeToken<List<SeriesEntity>>() {
                        }.getType());
                        if (!ValidationUtils.isEmpty(data5)) {
                            discover = new SeriesDiscoverItem(data5);
                        }
                        break;
                    case 6:
                        List<PodcastEntity> data6 = gson.fromJson(dataJson, new TypeToken<List<PodcastEntity>>() {
                        }.getType());
                        if (!ValidationUtils.isEmpty(data6)) {
                            discover = new ExtraPodcastsDiscoverItem(data6);
                        }
                        break;
                    // Type 1 and any other unlisted number end up here and leave discover null.
                    default:
                }
                return discover;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
