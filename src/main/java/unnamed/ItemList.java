/*
 * A protobuf-style message holding a repeated list of Item. It starts from a shared empty list,
 * and appendItem copies that list into a mutable one before the first add. dispatch answers
 * generated-code requests by mapping an index through ItemListMethods.ordinals, returning new
 * instances, builders, message info, the default instance or a lazily created parser. The Builder
 * modifies its instance through appendItem, calling copyOnWrite first after a build.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ItemList extends GeneratedMessage<ItemList, ItemList.Builder> implements MessageOrBuilder {
    private static final ItemList DEFAULT_INSTANCE;
    private static volatile MessageParser<ItemList> PARSER;
    /**
     * Every new message begins with this shared list, which appendItem never writes to directly.
     */
    private ProtoList<Item> items = (ProtoList<Item>) (ProtoList) ArrayProtoList.EMPTY;

    static {
        GeneratedMessage.registerDefault(ItemList.class, DEFAULT_INSTANCE = new ItemList());
    }

    public static void appendItem(ItemList itemList, Item item) {
        Objects.requireNonNull(itemList);
        ProtoList<Item> list = itemList.items;
        // A list that is not mutable, such as the shared empty one, is replaced by a mutable copy,
        // so other messages sharing it never see the add.
        if (!list.isMutable()) {
            itemList.items = GeneratedMessage.mutableCopy(list);
        }
        itemList.items.add(item);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // i is looked up at i - 1, so valid requests start at 1. An ordinal outside cases 1 to 7
        // throws UnsupportedOperationException.
        switch (ItemListMethods.ordinals[i - 1]) {
            case 1:
                return new ItemList();
            case 2:
                return new Builder(null);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Item.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<ItemList> parser = PARSER;
                // Double-checked locking on the volatile PARSER creates one parser at most, even
                // when threads race on first use.
                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Item getFirstItem() {
        // Expects at least one item, since it reads index 0 without checking the size.
        return items.get(0);
    }

    public final List<Item>getItemsList() {
        // Returns the field itself. A later appendItem may swap the field for a copy, so a list
        // held from here can stop reflecting new items.
        return items;
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessage.BaseBuilder<ItemList, Builder> implements MessageOrBuilder {
        public Builder() {
            super(ItemList.getDefaultInstance());
        }

        public final Builder addItem(Item.Builder builder) {
            // A set built flag triggers copyOnWrite before the add and is then cleared, so the
            // copy runs once per build rather than once for every add.
            if (built) {
                copyOnWrite();
                built = false;
            }
            ItemList.appendItem(instance, builder.build());
            return this;
        }

        /**
         * Behaves like the no-argument constructor and ignores marker. dispatch uses it with null.
         */
        public Builder(ItemListMethods marker) {
            super(ItemList.getDefaultInstance());
        }
    }
}
