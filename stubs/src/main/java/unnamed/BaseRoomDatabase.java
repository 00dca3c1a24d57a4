package unnamed;

import android.content.Context;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for androidx.room.RoomDatabase as the app's database extends it, with the builder the
 * database's getInstance fills in by fields; build() hands the settings on to Room's own builder.
 */
public abstract class BaseRoomDatabase extends RoomDatabase2 {

    /** RoomDatabase.Builder with the fields RoomDatabase.getInstance sets. */
    public static class Builder<T extends BaseRoomDatabase> {
        public final Context context;
        public final Class<T> databaseClass;
        public final String name;
        public List<mg.b> callbacks;
        public boolean allowMainThreadQueries;
        public boolean requireMigration = true;
        public final List<tg> migrations = new ArrayList<>();

        public Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public Builder<T> addMigrations(tg... migrations) {
            for (tg migration : migrations) {
                this.migrations.add(migration);
            }
            return this;
        }

        public T build() {
            androidx.room.RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, databaseClass, name);
            builder.addMigrations(migrations.toArray(new tg[0]));
            if (allowMainThreadQueries) {
                builder.allowMainThreadQueries();
            }
            if (!requireMigration) {
                builder.fallbackToDestructiveMigration();
            }
            if (callbacks != null) {
                for (mg.b callback : callbacks) {
                    builder.addCallback(callback);
                }
            }
            return builder.build();
        }
    }
}
