package unnamed;

import android.os.IInterface;

/** Sibling of the copied measurement service client: the measurement service binder interface (IMeasurementService). */
public interface ay2 extends IInterface {
}
