package unnamed;

/**
 * The premium offer screen's content, parsed from the remote config payload (PremiumContentParser):
 * an optional background, the top bar, the content block, the subscription block, an optional
 * bottom and the success screen's data. The nested holders list the values each block accepts.
 */
public final class PremiumOfferData {
    public final Background background;
    public final Top top;
    public final Content content;
    public final Subscription subscription;
    public final Bottom bottom;
    public final PremiumOfferSuccessData successData;

    public PremiumOfferData(Background background, Top top, Content content, Subscription subscription, Bottom bottom,
            PremiumOfferSuccessData successData) {
        // Background, top and bottom are optional in the payload; the screen reads each, so a
        // missing block stands as its defaults (no image, close shown, secure note shown).
        this.background = background != null ? background : new Background(null);
        this.top = top != null ? top : new Top(true, null);
        this.content = content;
        this.subscription = subscription;
        this.bottom = bottom != null ? bottom : new Bottom(true);
        this.successData = successData;
    }

    /** The content block's view types: 1 image (universal), 2 and 3 the screen's own, 0 none. */
    public static final class ContentViewType {
        public static final int[] UNIVERSAL = {1};
        public static final int[] PREFERRED = {2, 3};
        public static final int[] REGULAR = {0, 2};
        public static final int[] SUPPORTED = {0, 1, 2, 3};
    }

    /** The subscription block's view types. */
    public static final class ViewType {
        public static final int[] VALUES = {1, 2, 3, 4, 5, 6, 7, 8};
    }

    /** Where a content title may stand. */
    public static final class ClosePosition {
        public static final String[] VALUES = {"top", "bottom"};
    }

    /** Where the subscribe button may stand. */
    public static final class TitlePosition {
        public static final String[] VALUES = {"top", "center", "bottom", "default"};
    }

    /** Where the close button may stand. */
    public static final class ButtonPosition {
        public static final String[] VALUES = {"start", "end"};
    }

    /** The time unit a price is shown per. */
    public static final class PriceTimeUnit {
        public static final String[] VALUES = {"day", "week", "month", "NONE"};
    }

    public static final class Background {
        public final String imageUrl;

        public Background(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public static final class Top {
        public final boolean showClose;
        public final String closePosition;

        public Top(boolean showClose, String closePosition) {
            this.showClose = showClose;
            this.closePosition = closePosition;
        }
    }

    public static final class Content {
        public final int type;
        public final String title;
        public final String titlePosition;
        public final String imageUrl;
        public final boolean clickToSubscribe;
        /** The same flag under the name the content views read. */
        public final boolean subscribeOnImageClick;

        public Content(int type, String title, String titlePosition, String imageUrl, boolean clickToSubscribe) {
            this.type = type;
            this.title = title;
            this.titlePosition = titlePosition;
            this.imageUrl = imageUrl;
            this.clickToSubscribe = clickToSubscribe;
            this.subscribeOnImageClick = clickToSubscribe;
        }
    }

    public static final class Subscription {
        public final int viewType;
        public final String btnSubscribeText;
        public final String btnMorePlansText;
        public final String priceTimeUnit;
        public final String offeringId;
        public final String btnSubscribePosition;

        public Subscription(int viewType, String btnSubscribeText, String btnMorePlansText, String priceTimeUnit,
                String offeringId, String btnSubscribePosition) {
            this.viewType = viewType;
            this.btnSubscribeText = btnSubscribeText;
            this.btnMorePlansText = btnMorePlansText;
            this.priceTimeUnit = priceTimeUnit;
            this.offeringId = offeringId;
            this.btnSubscribePosition = btnSubscribePosition;
        }
    }

    public static final class Bottom {
        public final boolean showSecure;

        public Bottom(boolean showSecure) {
            this.showSecure = showSecure;
        }
    }
}
