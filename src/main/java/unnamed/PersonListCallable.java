/*
 * Loads PersonEntity rows. call opens a cursor from vg.b with the dao's database and the og query,
 * takes each column position from za.h once, then builds one entity per row. Id, image URL, first
 * and last name and link are read as strings, and budget as an int. The variable names don't match
 * their columns, so go by the string argument. finalize calls O on the query.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PersonListCallable implements Callable<List<PersonEntity>> {
    public final og query;

    public final PersonDao dao;

    public PersonListCallable(PersonDao dao, og query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public void finalize() {
        this.query.O();
    }

    @Override
    public List<PersonEntity> call() throws Exception {
        Cursor cursor = vg.b(dao.database, this.query, false, null);
        try {
            int cursorIndexOfLong = za.h(cursor, "id");
            int cursorIndexOfisSubscription = za.h(cursor, "imageUrl");
            int cursorIndexOfisSubscription2 = za.h(cursor, "firstName");
            int cursorIndexOfisSubscription3 = za.h(cursor, "lastName");
            int cursorIndexOflink = za.h(cursor, "link");
            int cursorIndexOfisActive = za.h(cursor, "budget");
            // Capacity is set to the row count, so filling the list needs no regrowth.
            final List<PersonEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new PersonEntity(
                        cursor.getString(cursorIndexOfLong),
                        cursor.getString(cursorIndexOfisSubscription),
                        cursor.getString(cursorIndexOfisSubscription2), cursor.getString(cursorIndexOfisSubscription3), cursor.getString(cursorIndexOflink),
                        cursor.getInt(cursorIndexOfisActive)));
            }
            return list;
        } finally {
            // Closing in finally releases the cursor even if a read or a constructor throws
            // partway through the loop.
            cursor.close();
        }
    }
}
