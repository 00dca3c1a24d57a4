/*
 * Rebuilds a Record from a parcel that holds a header followed by tagged fields, reading until the
 * position returned by readHeader. Each field's id decides where its value goes. Unknown ids are
 * skipped, so extra fields do not stop the read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = ParcelReader.readHeader(parcel);
		String talkbackId = null;
		// Boxed fields stay null unless they are present in the parcel; versionCode and
		// speechFileId default to 0.
		Long duration = null;
		Float fileSize = null;
		String audioUrl = null;
		String speechContentId = null;
		Double finishTime = null;
		int versionCode = 0;
		long speechFileId = 0L;
		while (parcel.dataPosition() < end) {
			int parcelPosition = parcel.readInt();
			// Only the low 16 bits choose the field; for example, a tag of 0x00050004 selects case
			// 4, duration.
			switch (0xFFFF & parcelPosition) {
				case 1:
					versionCode = ParcelReader.readInt(parcel, parcelPosition);
					break;
				case 2:
					talkbackId = ParcelReader.readString(parcel, parcelPosition);
					break;
				case 3:
					speechFileId = ParcelReader.readLong(parcel, parcelPosition);
					break;
				case 4:
					int longSize = ParcelReader.readSize(parcel, parcelPosition);
					// A size of zero means the value was written as null. Otherwise the size is
					// checked against the 8 bytes of a long before reading.
					if (longSize != 0) {
						ParcelReader.checkSize(parcel, longSize, 8);
						duration = Long.valueOf(parcel.readLong());
					} else
						duration = null;
					break;
				case 5:
					int floatSize = ParcelReader.readSize(parcel, parcelPosition);
					if (floatSize != 0) {
						ParcelReader.checkSize(parcel, floatSize, 4);
						fileSize = Float.valueOf(parcel.readFloat());
					} else
						fileSize = null;
					break;
				case 6:
					audioUrl = ParcelReader.readString(parcel, parcelPosition);
					break;
				case 7:
					speechContentId = ParcelReader.readString(parcel, parcelPosition);
					break;
				case 8:
					int doubleSize = ParcelReader.readSize(parcel, parcelPosition);
					if (doubleSize != 0) {
						ParcelReader.checkSize(parcel, doubleSize, 8);
						finishTime = Double.valueOf(parcel.readDouble());
					} else
						finishTime = null;
					break;
				default:
					ParcelReader.skipField(parcel, parcelPosition);
					break;
			}
		}
		// Confirms that reading stopped exactly at end.
		ParcelReader.checkEnd(parcel, end);
		return new Record(versionCode, talkbackId, speechFileId, duration, fileSize, audioUrl,
				speechContentId, finishTime);
	}

	@Override
	public final Object[] newArray(int size)
	{
		// The array slots start as null.
		return new Record[size];
	}
}
