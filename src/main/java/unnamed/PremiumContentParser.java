/*
 * Builds premium offer, success and paywall screen models from JSON strings. Each public getter
 * takes a payload and swaps in the remote config value under the same key when the payload is
 * blank. It then parses the result and validates it. On any failure, it calls itself again with
 * the built-in default from defaultPayloads. The content and subscription blocks throw
 * JSONException when they are invalid. The top, background and bottom blocks are optional and end
 * up null instead. Blank or unknown string fields are normalized to null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PremiumContentParser {
    /**
     * Built-in JSON payloads, keyed like the remote config entries; each getter falls back to its
     * entry here.
     */
    public static final Map<String, Object> defaultPayloads = new HashMap<String, Object>() {
        {
            put("premium_paywall_v2", "{\"title\":\"Get access to Interactive Visual content\",\"imageUrlLight\":\"https://firebasestorage.googleapis.com/v0/b/cdn-bucket.example/o/subscriptions%2Fpremium%2Fdefault%2Fsubscription_premium_paywall_light.png?alt=media\",\"imageUrlDarkAndroid\":\"https://firebasestorage.googleapis.com/v0/b/cdn-bucket.example/o/subscriptions%2Fpremium%2Fdefault%2Fsubscription_premium_paywall_dark.png?alt=media\",\"imageUrlDarkIos\":\"https://firebasestorage.googleapis.com/v0/b/cdn-bucket.example/o/subscriptions%2Fpremium%2Fdefault%2Fsubscription_premium_paywall_dark.png?alt=media\",\"btnText\":\"UNLOCK PREMIUM\"}");
            put("premium_offer_v2", "{\"content\":{\"viewType\":2,\"title\":\"Curated podcast series \\npremium access\",\"titlePosition\":\"top\",\"clickToSubscribe\":true},\"contentUniversal\":{\"viewType\":1,\"title\":\"Curated podcast series \\n premium access\",\"titlePosition\":\"top\",\"imageUrl\":\"https://firebasestorage.googleapis.com/v0/b/cdn-bucket.example/o/subscriptions%2Fpremium%2Fdefault%2Foffer_center_series.png?alt=media&token=YOUR_DOWNLOAD_TOKEN\",\"clickToSubscribe\":true},\"subscription\":{\"viewType\":1,\"btnSubscribeText\":\"START FREE TRIAL\",\"btnMorePlansText\":\"View other plans\",\"priceTimeUnit\":\"week\",\"offeringId\":\"curated_podcasts_y_m_w\",\"btnSubscribePosition\":\"center\"}}");
            put("premium_offer_success_v2", "{\"title\":\"Congrats!\",\"subtitle\":\"Now you are advanced\\n podcast listener\",\"btnText\":\"Let’s start\",\"imageUrl\":\"https://firebasestorage.googleapis.com/v0/b/cdn-bucket.example/o/subscriptions%2Fpremium%2Fdefault%2Fsubscription_premium_success.jpg?alt=media\"}");
        }
    };

    /**
     * Reads the content block first. A universal viewType is taken as is. Otherwise the preferred
     * set (preferContentBlock true) or the regular set (false) decides whether content is kept or
     * contentUniversal is read instead. The chosen type must then be supported and pass the
     * per-type check, or JSONException is thrown.
     */
    public static PremiumOfferData.Content parseContentBlock(JSONObject json, boolean preferContentBlock) throws JSONException {
        JSONObject contentJson = json.getJSONObject("content");
        int viewType = contentJson.optInt("viewType");
        String title = contentJson.optString("title");
        String titlePosition = contentJson.optString("titlePosition");
        String imageUrl = contentJson.optString("imageUrl");
        // clickToSubscribe defaults to true when absent.
        boolean clickToSubscribe = contentJson.optBoolean("clickToSubscribe", true);
        if (!AppUtils.containsInt(viewType, PremiumOfferData.ContentViewType.UNIVERSAL)) {
            if (preferContentBlock) {
                if (!AppUtils.containsInt(viewType, PremiumOfferData.ContentViewType.PREFERRED)) {
                    JSONObject universalJson = json.getJSONObject("contentUniversal");
                    viewType = universalJson.optInt("viewType");
                    title = universalJson.optString("title");
                    titlePosition = universalJson.optString("titlePosition");
                    imageUrl = universalJson.optString("imageUrl");
                    clickToSubscribe = universalJson.optBoolean("clickToSubscribe", true);
                    // The fallback block must itself be universal.
                    if (!AppUtils.containsInt(viewType, PremiumOfferData.ContentViewType.UNIVERSAL)) {
                        throw new JSONException("Can't parse content block");
                    }
                }
            } else {
                // This branch keeps clickToSubscribe from the content block rather than reading it
                // from contentUniversal.
                if (!AppUtils.containsInt(viewType, PremiumOfferData.ContentViewType.REGULAR)) {
                    JSONObject universalJson = json.getJSONObject("contentUniversal");
                    viewType = universalJson.optInt("viewType");
                    title = universalJson.optString("title");
                    titlePosition = universalJson.optString("titlePosition");
                    imageUrl = universalJson.optString("imageUrl");
                    if (!AppUtils.containsInt(viewType, PremiumOfferData.ContentViewType.UNIVERSAL)) {
                        throw new JSONException("Can't parse content block");
                    }
                }
            }
        }
        if (AppUtils.containsInt(viewType, PremiumOfferData.ContentViewType.SUPPORTED)) {
            if (isEmptyOrNull(title)) {
                title = null;
            }
            // A titlePosition that is not one of the ClosePosition values becomes null.
            if (!AppUtils.equalsAnyIgnoreCase(titlePosition, PremiumOfferData.ClosePosition.VALUES)) {
                titlePosition = null;
            }
            if (isEmptyOrNull(imageUrl)) {
                imageUrl = null;
            }
            PremiumOfferData.Content contentData = new PremiumOfferData.Content(viewType, title, titlePosition, imageUrl, clickToSubscribe);
            boolean valid = false;
            // Types 0, 2 and 3 need nothing more, type 1 needs a non-blank imageUrl, and any other
            // supported type fails. For example, type 1 with imageUrl " " is rejected because
            // blanks were set to null above.
            if (viewType != 0) {
                if (viewType == 1) {
                    valid = isEmptyOrNull(contentData.imageUrl) ^ true;
                } else if (viewType == 2 || viewType == 3) {
                    valid = true;
                }
            } else {
                valid = true;
            }
            if (valid) {
                return contentData;
            }
        }
        throw new JSONException("Can't parse content block");
    }

    // Falls back to the built-in default payload when the given or remote one can't be parsed.
    public static PremiumOfferData getPremiumOfferData(String payloads, boolean preferContentBlock) {
        // An empty, whitespace-only or literal "null" payload is replaced by the remote config
        // value.
        if (isEmptyOrNull(payloads)) {
            payloads = RemoteConfig.getInstance().getString("premium_offer_v2");
        }
        if (!isEmptyOrNull(payloads)) {
            try {
                JSONObject json = new JSONObject(payloads);
                PremiumOfferData.Background backgroundData = null;
                // Background is optional: a missing block or a blank imageUrl leaves it null
                // without failing the offer.
                try {
                    String imageUrl = json.getJSONObject("background").optString("imageUrl");
                    if (!isEmptyOrNull(imageUrl)) {
                        backgroundData = new PremiumOfferData.Background(imageUrl);
                    }
                } catch (Exception e) {
                    String str = "getPremiumOfferBackgroundData: " + e;
                }
                // parseTopBlock returns null rather than throwing. The content and subscription
                // parsers throw, which sends control to the outer catch and then to the default
                // payload.
                PremiumOfferData.Top topData = parseTopBlock(json);
                PremiumOfferData.Content contentData = parseContentBlock(json, preferContentBlock);
                PremiumOfferData.Subscription subscriptionData = parseSubscriptionBlock(json);
                PremiumOfferData.Bottom bottomData = null;
                try {
                    // Bottom is optional too, and showSecure defaults to true.
                    bottomData = new PremiumOfferData.Bottom(json.getJSONObject("bottom").optBoolean("showSecure", true));
                } catch (Exception e) {
                    String str = "getPremiumOfferBottomData: " + e;
                }
                // Success data always comes from remote config or its own default, never from this
                // payload.
                PremiumOfferSuccessData successData = getPremiumOfferSuccessData(null);
                return new PremiumOfferData(backgroundData, topData, contentData, subscriptionData, bottomData, successData);
            } catch (Exception e) {
                Analytics.logException("getPremiumOfferData: ", e);
            }
        }
        // Reached after a parse failure, or when both the given and remote payloads are blank.
        return getPremiumOfferData((String) defaultPayloads.get("premium_offer_v2"), preferContentBlock);
    }

    /**
     * viewType must be in ViewType.VALUES and offeringId must be non-blank. Optional texts and
     * enumerated strings that are blank or unknown become null.
     */
    public static PremiumOfferData.Subscription parseSubscriptionBlock(JSONObject json) throws JSONException {
        JSONObject subscriptionJson = json.getJSONObject("subscription");
        int viewType = subscriptionJson.optInt("viewType");
        String btnSubscribeText = subscriptionJson.optString("btnSubscribeText");
        String btnMorePlansText = subscriptionJson.optString("btnMorePlansText");
        String priceTimeUnit = subscriptionJson.optString("priceTimeUnit");
        String offeringId = subscriptionJson.optString("offeringId");
        String btnSubscribePosition = subscriptionJson.optString("btnSubscribePosition");
        if (!AppUtils.containsInt(viewType, PremiumOfferData.ViewType.VALUES) || isEmptyOrNull(offeringId)) {
            throw new JSONException("Can't parse subscription block");
        }
        if (isEmptyOrNull(btnSubscribeText)) {
            btnSubscribeText = null;
        }
        if (isEmptyOrNull(btnMorePlansText)) {
            btnMorePlansText = null;
        }
        if (!AppUtils.equalsAnyIgnoreCase(priceTimeUnit, PremiumOfferData.PriceTimeUnit.VALUES)) {
            priceTimeUnit = null;
        }
        // btnSubscribePosition is checked against the TitlePosition values.
        if (!AppUtils.equalsAnyIgnoreCase(btnSubscribePosition, PremiumOfferData.TitlePosition.VALUES)) {
            btnSubscribePosition = null;
        }
        return new PremiumOfferData.Subscription(viewType, btnSubscribeText, btnMorePlansText, priceTimeUnit, offeringId, btnSubscribePosition);
    }

    public static PremiumOfferSuccessData getPremiumOfferSuccessData(String payloads) {
        if (isEmptyOrNull(payloads)) {
            payloads = RemoteConfig.getInstance().getString("premium_offer_success_v2");
        }
        if (!isEmptyOrNull(payloads)) {
            try {
                JSONObject json = new JSONObject(payloads);
                String title = json.optString("title");
                String subtitle = json.optString("subtitle");
                String btnText = json.optString("btnText");
                String imageUrl = json.optString("imageUrl");
                // All four fields must be non-blank, or the method falls through to the default
                // payload.
                if (!(isEmptyOrNull(title) || isEmptyOrNull(subtitle) || isEmptyOrNull(btnText) || isEmptyOrNull(imageUrl))) {
                    return new PremiumOfferSuccessData(title, subtitle, btnText, imageUrl);
                }
            } catch (Exception e) {
                Analytics.logException("getPremiumOfferSuccessData: ", e);
            }
        }
        return getPremiumOfferSuccessData((String) defaultPayloads.get("premium_offer_success_v2"));
    }

    public static PremiumOfferData.Top parseTopBlock(JSONObject json) {
        try {
            JSONObject topJson = json.getJSONObject("top");
            boolean showClose = topJson.optBoolean("showClose", true);
            String closePosition = topJson.optString("closePosition");
            // closePosition is kept when the close button is hidden or the position is a known
            // ButtonPosition. A shown close button with an unknown position gets null. A missing
            // top block is logged and yields null.
            if (!showClose || AppUtils.equalsAnyIgnoreCase(closePosition, PremiumOfferData.ButtonPosition.VALUES)) {
                return new PremiumOfferData.Top(showClose, closePosition);
            }
            return new PremiumOfferData.Top(showClose, null);
        } catch (Exception e) {
            Analytics.logException("getPremiumOfferTopData: ", e);
            return null;
        }
    }

    public static AnotherCardModel getPremiumPaywallData(String payloads) {
        if (isEmptyOrNull(payloads)) {
            payloads = RemoteConfig.getInstance().getString("premium_paywall_v2");
        }
        if (!isEmptyOrNull(payloads)) {
            try {
                JSONObject json = new JSONObject(payloads);
                String title = json.optString("title");
                // Only the light and Android dark image URLs are read; imageUrlDarkIos is ignored.
                String imageUrlLight = json.optString("imageUrlLight");
                String imageUrlDarkAndroid = json.optString("imageUrlDarkAndroid");
                String btnText = json.optString("btnText");
                // All four fields must be non-blank, or the default payload is used.
                if (!(isEmptyOrNull(title) || isEmptyOrNull(imageUrlLight) || isEmptyOrNull(imageUrlDarkAndroid) || isEmptyOrNull(btnText))) {
                    return new AnotherCardModel(title, imageUrlLight, imageUrlDarkAndroid, btnText);
                }
            } catch (Exception e) {
                Analytics.logException("getPremiumPaywallData: ", e);
            }
        }
        return getPremiumPaywallData((String) defaultPayloads.get("premium_paywall_v2"));
    }

    public static boolean isEmptyOrNull(String payloads) {
        // Treats null, whitespace-only and "null" in any case as empty. " NULL " is not empty,
        // because the trimmed copy is used only for the length check and equalsIgnoreCase compares
        // the untrimmed text.
        return payloads == null || payloads.trim().length() == 0 || payloads.equalsIgnoreCase("null");
    }
}
