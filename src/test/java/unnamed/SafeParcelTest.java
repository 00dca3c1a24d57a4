/*
 * Writes a ParcelableRequest into a Parcel, rewinds it, reads it back through CREATOR, and
 * compares every field, including a null description and a Bundle of extras.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dynamic-link data (ParcelableRequest) survives a trip through a parcel in the safe-parcel format. */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {

    @Test
    public void dynamicLinkRequestRoundTrips() {
        Bundle extras = new Bundle();
        extras.putString("utm_source", "share");
        ParcelableRequest request = new ParcelableRequest("Episode", null, 3, 1700000000000L, extras,
                Uri.parse("https://podcast-app.example/episodes/e1"));

        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data. Without rewinding to 0, the read
        // would start past everything written.
        parcel.setDataPosition(0);
        ParcelableRequest read = ParcelableRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Episode", read.title);
        // A null string field must come back as null, not as an empty string.
        assertEquals(null, read.description);
        assertEquals(3, read.type);
        assertEquals(1700000000000L, read.timestamp);
        assertEquals("share", read.extras.getString("utm_source"));
        assertEquals("https://podcast-app.example/episodes/e1", read.uri.toString());
    }
}
