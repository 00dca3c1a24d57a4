package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** Sibling of the Play services copies: a Result whose status getter has its short name g(). */
public interface HasStatus extends Result {
    Status g();

    @Override
    default Status getStatus() {
        return g();
    }
}
