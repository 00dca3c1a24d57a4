/*
 * Hands out integer ids from counters stored as preferences in the WorkDatabase. nextId reads and
 * advances a counter inside one transaction, and nextJobSchedulerId serializes its callers on the
 * class lock and clamps the result into an inclusive range.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

/**
 * Keeps an auto-increment counter in the {@link WorkDatabase}.
 */
public class IdCounter {

    public final WorkDatabase workDatabase;

    public IdCounter(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }

    public int nextJobSchedulerId(int minValue, int maxValue) {
        synchronized (IdCounter.class) {
            int next = nextId("next_job_scheduler_id");
            // Example: with a range of 0 to 100 and a stored 101, the method returns 0 and stores
            // 1, replacing the 102 that nextId just wrote.
            if (next < minValue || next > maxValue) {
                next = minValue;
                workDatabase.preferenceDao()
                    .insertPreference(
                        new Preference("next_job_scheduler_id", next + 1)
                    );
            }
            return next;
        }
    }

    public final int nextId(String key) {
        workDatabase.beginTransaction();
        try {
            Long value = workDatabase.preferenceDao().getLongValue(key);
            // A missing key counts as 0; if anything throws, endTransaction runs in finally
            // without setTransactionSuccessful and the write is discarded.
            int nextValue = (value != null) ? value.intValue() : 0;
            // the stored counter wraps to 0 after Integer.MAX_VALUE
            workDatabase.preferenceDao()
                .insertPreference(new Preference(key, nextValue != Integer.MAX_VALUE ? nextValue + 1 : 0));
            workDatabase.setTransactionSuccessful();
            return nextValue;
        } finally {
            workDatabase.endTransaction();
        }
    }
}
