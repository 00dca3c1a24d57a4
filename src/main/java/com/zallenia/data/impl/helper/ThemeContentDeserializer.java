/*
 * Converts one JSON theme-content block into a ContentItem, chosen by its integer "type": 0 gives
 * text, 1 an image URL list, 2 a list of links and 3 a list of time codes. Each branch reads only
 * its own field, skips JSON nulls, drops entries that lack their key value, and yields null
 * instead of an empty item. A missing or null type, any other type number, or a branch with
 * nothing usable all make parseTheme return null, which Gson then passes on as the deserialized
 * value.
 */
package com.zallenia.data.impl.helper;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.ContentItem;
import unnamed.ThemeContentImages;
import unnamed.ThemeContentLinks;
import unnamed.ThemeContentText;
import unnamed.ThemeContentTimeCodes;
import unnamed.ThemeLink;
import unnamed.TimeCode;
import unnamed.ValidationUtils;

public class ThemeContentDeserializer implements JsonDeserializer
{
    @Override
    public Object deserialize(JsonElement tree, Type type, JsonDeserializationContext context) throws JsonParseException {
        // The requested type and the context are ignored; every call goes through parseTheme.
        return parseTheme(tree);
    }

    public ContentItem parseTheme(JsonElement tree) throws JsonParseException {
        ContentItem item = null;
        JsonObject mapping = tree.getAsJsonObject();

        JsonElement sectionElement = mapping.get("type");
        if (sectionElement == null || sectionElement instanceof JsonNull) {
            return null;
        }
        // getAsInt throws when "type" is not a number, so a malformed type fails the whole parse
        // instead of returning null.
        int value = sectionElement.getAsInt();

        // 0: text, 1: images, 2: links, 3: time codes
        switch (value) {
            case 0: {
                sectionElement = mapping.get("text");
                if (sectionElement != null && !(sectionElement instanceof JsonNull)) {
                    String text = sectionElement.getAsString();
                    // Text that isEmptyText rejects leaves item null, so the block is dropped
                    // rather than kept as blank text.
                    if (!ValidationUtils.isEmptyText(text)) {
                        item = new ThemeContentText(text);
                    }
                }
                break;
            }

            case 1: {
                sectionElement = mapping.get("imagesUrls");
                if (sectionElement != null && !(sectionElement instanceof JsonNull)) {
                    JsonArray array = sectionElement.getAsJsonArray();
                    if (!((Object) array instanceof JsonNull)) {
                        ArrayList<String> urls = new ArrayList<>();
                        // Null entries are skipped and the others are kept in order, so ["a",
                        // null, "b"] gives [a, b], while [null] gives an empty list and therefore
                        // no item.
                        for (JsonElement element : array) {
                            if (element == null || element instanceof JsonNull) {
                                continue;
                            }

                            String url = element.getAsString();
                            urls.add(url);
                        }

                        if (!ValidationUtils.isEmptyCollection(urls)) {
                            item = new ThemeContentImages(urls);
                        }
                    }
                }
                break;
            }

            case 2: {
                sectionElement = mapping.get("links");
                if (sectionElement != null && !(sectionElement instanceof JsonNull)) {
                    JsonArray array = sectionElement.getAsJsonArray();
                    if (!((Object) array instanceof JsonNull)) {
                        ArrayList<ThemeLink> themeLinks = new ArrayList<>();
                        for (JsonElement element : array) {
                            if (element == null || element instanceof JsonNull) {
                                continue;
                            }

                            JsonObject linkProp = element.getAsJsonObject();
                            // A link object without a "link" value is dropped entirely; title,
                            // description and imageUrl are only read for links that have one.
                            sectionElement = linkProp.get("link");

                            if (sectionElement != null && !(sectionElement instanceof JsonNull)) {
                                String link = sectionElement.getAsString();

                                String title = null;
                                String description = null;
                                String imageUrl = null;

                                sectionElement = linkProp.get("title");
                                // Description and image are read only when a title is present; a
                                // link without a title keeps all three extra fields null.
                                if (sectionElement != null && !(sectionElement instanceof JsonNull)) {
                                    title = sectionElement.getAsString();

                                    sectionElement = linkProp.get("description");
                                    if (sectionElement != null && !(sectionElement instanceof JsonNull)) {
                                        description = sectionElement.getAsString();
                                    }

                                    sectionElement = linkProp.get("imageUrl");
                                    if (sectionElement != null && !(sectionElement instanceof JsonNull)) {
                                        imageUrl = sectionElement.getAsString();
                                    }

                                    // If isEmptyText rejects either value, both are cleared, so a
                                    // link keeps its image and description only as a pair.
                                    // Example: title "T", description "D", no imageUrl gives
                                    // ThemeLink(link, null, "T", null).
                                    if (ValidationUtils.isEmptyText(imageUrl) || ValidationUtils.isEmptyText(description)) {
                                        imageUrl = null;
                                        description = null;
                                    }
                                }

                                // Argument order is link, imageUrl, title, description, which
                                // differs from the order the fields are read in.
                                themeLinks.add(new ThemeLink(link, imageUrl, title, description));
                            }
                        }

                        if (!ValidationUtils.isEmptyCollection(themeLinks)) {
                            item = new ThemeContentLinks(themeLinks);
                        }
                    }
                }
                break;
            }

            case 3: {
                sectionElement = mapping.get("timeCodes");
                if (sectionElement != null && !(sectionElement instanceof JsonNull)) {
                    JsonArray array = sectionElement.getAsJsonArray();
                    if (!((Object) array instanceof JsonNull)) {
                        ArrayList<TimeCode> timeCodes = new ArrayList<>();
                        for (JsonElement element : array) {
                            if (element == null || element instanceof JsonNull) {
                                continue;
                            }

                            // -1 marks a missing time, so an entry whose JSON time is literally -1
                            // is dropped just like one with no time.
                            long time = -1;
                            String text = null;

                            JsonObject codeProp = element.getAsJsonObject();
                            sectionElement = codeProp.get("time");
                            if (sectionElement != null && !(sectionElement instanceof JsonNull)) {
                                time = sectionElement.getAsLong();
                            }

                            sectionElement = codeProp.get("text");
                            if (sectionElement != null && !(sectionElement instanceof JsonNull)) {
                                text = sectionElement.getAsString();
                            }

                            // Text is optional: an entry with a time but no text is still kept,
                            // with null text.
                            if (time != -1) {
                                timeCodes.add(new TimeCode(time, text));
                            }
                        }

                        if (!ValidationUtils.isEmptyCollection(timeCodes)) {
                            item = new ThemeContentTimeCodes(timeCodes);
                        }
                    }
                }
                break;
            }
        }

        return item;
    }
}
