package unnamed;

import android.util.Log;

/** Sibling of the copied measurement job service: its log, statusLog the level job progress goes to. */
public class MeasurementLogger {
    public final UploadLogger statusLog = new UploadLogger(Log.VERBOSE);
}
