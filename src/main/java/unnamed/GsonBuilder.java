/*
 * Collects Gson settings, type registrations and factories, and turns them into a Gson instance.
 * registerTypeAdapter appends to the shared collections. build assembles a combined factory list
 * from them and adds date adapters when a pattern or non-default styles are set. Registrations
 * must happen before build to take part, and build does not reorder the builder's own lists, so it
 * can be called again.
 */
package unnamed;

import com.google.gson.DefaultDateTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.bind.TypeAdapters$31;
import com.google.gson.internal.bind.TypeAdapters$32;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GsonBuilder {
    public String dateFormatPattern;
    public Excluder excluder = Excluder.DEFAULT;
    public LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    public FieldNamingStrategy fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
    /**
     * Filled by registerTypeAdapter when the adapter object is an InstanceCreator; a second
     * registration for the same type replaces the first.
     */
    public final Map<Type, InstanceCreator<?>> instanceCreators = new HashMap();
    public final List<TypeAdapterFactory> factories = new ArrayList();
    public final List<TypeAdapterFactory> hierarchyFactories = new ArrayList();
    public int dateStyle = 2;
    public int timeStyle = 2;
    public boolean escapeHtmlChars = true;

    public Gson build() {
        // Leaves room for every registered factory plus the up to three date adapters added below.
        int capacity = this.factories.size() + this.hierarchyFactories.size() + 3;
        ArrayList factories = new ArrayList(capacity);
        factories.addAll(this.factories);
        // Both lists are reversed so the most recently registered factory comes first. For
        // example, registering A and then B for the same type yields B, A in the combined list, so
        // the later registration is tried first.
        Collections.reverse(factories);
        List hierarchy = this.hierarchyFactories;
        ArrayList reversedHierarchy = new ArrayList(hierarchy);
        Collections.reverse(reversedHierarchy);
        factories.addAll(reversedHierarchy);

        String datePattern = this.dateFormatPattern;
        int dateStyle = this.dateStyle;
        int timeStyle = this.timeStyle;
        // A pattern made only of spaces counts as absent, so "  " falls through to the style
        // branch. With dateStyle 3 and timeStyle 2, that branch adds nothing.
        boolean hasPattern = datePattern != null && !"".equals(datePattern.trim());
        if (!hasPattern) {
            // Style-based adapters are only added when neither style is the default (2).
            if (dateStyle != 2 && timeStyle != 2) {
                DefaultDateTypeAdapter date = new DefaultDateTypeAdapter(Date.class, dateStyle, timeStyle);
                DefaultDateTypeAdapter timeStamp = new DefaultDateTypeAdapter(Timestamp.class, dateStyle, timeStyle);
                DefaultDateTypeAdapter sqlDate = new DefaultDateTypeAdapter(java.sql.Date.class, dateStyle, timeStyle);
                TypeAdapter<Class> classTypeAdapter = TypeAdapters.CLASS;
                factories.add(new TypeAdapters$32(Date.class, date));
                factories.add(new TypeAdapters$32(Timestamp.class, timeStamp));
                factories.add(new TypeAdapters$32(java.sql.Date.class, sqlDate));
            }
        } else {
            // One adapter is made per date type, so java.util.Date, Timestamp and java.sql.Date
            // all format with the same pattern.
            DefaultDateTypeAdapter date = new DefaultDateTypeAdapter(Date.class, datePattern);
            DefaultDateTypeAdapter timeStamp = new DefaultDateTypeAdapter(Timestamp.class, datePattern);
            DefaultDateTypeAdapter sqlDate = new DefaultDateTypeAdapter(java.sql.Date.class, datePattern);
            TypeAdapter<Class> classTypeAdapter = TypeAdapters.CLASS;
            factories.add(new TypeAdapters$32(Date.class, date));
            factories.add(new TypeAdapters$32(Timestamp.class, timeStamp));
            factories.add(new TypeAdapters$32(java.sql.Date.class, sqlDate));
        }

        // Gson receives the builder's unreordered factory lists as well as the combined, reordered
        // list built above.
        return new Gson(this.excluder, this.fieldNamingStrategy,
                this.instanceCreators, false, false, false,
                this.escapeHtmlChars, false, false, false,
                this.longSerializationPolicy, this.dateFormatPattern, this.dateStyle, this.timeStyle,
                this.factories, this.hierarchyFactories, factories);
    }

    public GsonBuilder registerTypeAdapter(Type type, Object typeAdapter) {
        boolean isJsonSerializer = typeAdapter instanceof JsonSerializer;
        Preconditions.checkArgument(true);

        // One object can be registered in several roles at once, because each instanceof check
        // below is independent.
        if (typeAdapter instanceof InstanceCreator) {
            this.instanceCreators.put(type, (InstanceCreator) typeAdapter);
        }

        if (isJsonSerializer || typeAdapter instanceof JsonDeserializer) {
            TypeToken typeToken = new TypeToken(type);
            // exactMatch is true only for a plain class; a parameterized type such as List<String>
            // has a raw type that differs from the type, so it gives false.
            boolean exactMatch = typeToken.type == typeToken.rawType ? true : false;
            this.factories.add(new TreeTypeAdapter.SingleTypeFactory(typeAdapter, typeToken, exactMatch, null));
        }

        if (typeAdapter instanceof TypeAdapter) {
            TypeToken typeToken2 = new TypeToken(type);
            TypeAdapter<Class> classTypeAdapter = TypeAdapters.CLASS;
            this.factories.add(new TypeAdapters$31(typeToken2, (TypeAdapter) typeAdapter));
        }
        return this;
    }
}
