package unnamed;

import android.os.Bundle;

/**
 * Sibling of the copied result-receiver binder (IResultReceiver): the receiver (support
 * ResultReceiver) under its short name. a(code, data) is told each result; b is its binder stub.
 */
public class h {
    public int lastResultCode;
    public Bundle lastResultData;

    /** Told a result sent through the binder; keeps the last one. */
    public void a(int resultCode, Bundle resultData) {
        this.lastResultCode = resultCode;
        this.lastResultData = resultData;
    }

    /** The binder that hands results to its receiver outer. */
    public class b extends IResultReceiver.ResultReceiverStub {
        public final h outer = h.this;
    }
}
