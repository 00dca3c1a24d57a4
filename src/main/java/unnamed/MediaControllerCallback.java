/*
 * Binder interface for media controller callbacks. A sending side calls Proxy methods, which write
 * each argument into a parcel and send it one-way under a numbered code, and Stub.onTransact on
 * the receiving side reads the same layout back and dispatches. A nullable object is sent as an
 * int flag, 1 followed by its data or 0 alone, and the receiver reads the flag before building the
 * object. Stub.asInterface returns the local object when the binder belongs to this process and
 * wraps it in a Proxy otherwise.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

/**
 * Every method corresponds to one transaction code, which Proxy and onTransact must number the
 * same way.
 */
public interface MediaControllerCallback extends IInterface {
    void onExtrasChanged(Bundle bundle) throws RemoteException;

    void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) throws RemoteException;

    void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) throws RemoteException;

    void onQueueChanged(List<MediaSessionCompat.QueueItem> list) throws RemoteException;

    void onQueueTitleChanged(CharSequence charSequence) throws RemoteException;

    void onSessionDestroyed() throws RemoteException;

    void onVolumeInfoChanged(ParcelableVolumeInfo parcelableVolumeInfo) throws RemoteException;

    public static abstract class Stub extends Binder implements MediaControllerCallback {
        public static final int RESULT_OK;

        static {
            RESULT_OK = 0;
        }

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface on this binder
            // returns it and asInterface can skip the proxy within the same process.
            attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        }

        public static MediaControllerCallback asInterface(IBinder iBinder) {
            // A null binder gives null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.v4.media.session.IMediaControllerCallback");
            // Wraps the binder in a Proxy when no local interface is registered or when it is not
            // of this type.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof MediaControllerCallback)) ? new Proxy(iBinder) : (MediaControllerCallback) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Codes 2 to 8 match the proxy: 2 session destroyed, 3 playback state, 4 metadata, 5
            // queue, 6 queue title, 7 extras, 8 volume info; the other numbered codes read their
            // arguments without passing them to any interface method.
            switch (i) {
                case 1:
                    // enforceInterface checks the token the sender wrote with writeInterfaceToken
                    // and throws SecurityException on a mismatch, before any field is read.
                    parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    // The string and then the optional bundle are read in the sender's order, so
                    // the parcel position stays in step.
                    parcel.readString();
                    if (parcel.readInt() != 0) {
                        Bundle.CREATOR.createFromParcel(parcel);
                    }
                    ((MediaControllerCompat.a.b) this).b.get();
                    return true;
                case 2:
                    parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    onSessionDestroyed();
                    return true;
                case 3:
                    parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    PlaybackStateCompat playbackStateCompat = null;
                    if (parcel.readInt() != 0) {
                        playbackStateCompat = PlaybackStateCompat.CREATOR.createFromParcel(parcel);
                    }
                    ((MediaControllerCompat.a.b) this).onPlaybackStateChanged(playbackStateCompat);
                    return true;
                case 4:
                    parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    // The flag int decides whether metadata follows; 0 yields null.
                    onMetadataChanged(parcel.readInt() != 0 ? MediaMetadataCompat.CREATOR.createFromParcel(parcel) : null);
                    return true;
                case 5:
                    parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    // createTypedArrayList gives null when the sender wrote a null list.
                    onQueueChanged(parcel.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR));
                    return true;
                case 6:
                    parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    // Uses the TextUtils creator so styled text spans survive the trip.
                    onQueueTitleChanged(parcel.readInt() != 0 ? (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel) : null);
                    return true;
                case 7:
                    parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    onExtrasChanged(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                    return true;
                case 8:
                    parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    onVolumeInfoChanged(parcel.readInt() != 0 ? ParcelableVolumeInfo.CREATOR.createFromParcel(parcel) : null);
                    return true;
                case 9:
                    parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    // The int is read so the parcel is consumed in the sender's layout.
                    parcel.readInt();
                    ((MediaControllerCompat.a.b) this).b.get();
                    return true;
                case 10:
                    parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    parcel.readInt();
                    return true;
                case 11:
                    parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    parcel.readInt();
                    ((MediaControllerCompat.a.b) this).b.get();
                    return true;
                case 12:
                    parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    parcel.readInt();
                    ((MediaControllerCompat.a.b) this).b.get();
                    return true;
                case 13:
                    parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    ((MediaControllerCompat.a.b) this).b.get();
                    return true;
                // IBinder.INTERFACE_TRANSACTION: replies with the descriptor so callers can ask
                // which interface this binder implements.
                case 1598968902:
                    parcel2.writeString("android.support.v4.media.session.IMediaControllerCallback");
                    return true;
                default:
                    // Any other code falls back to Binder's own handling.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        public static class Proxy implements MediaControllerCallback {
            /**
             * The remote binder every call goes through; asBinder returns it too.
             */
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) throws RemoteException {
                // Parcel.obtain takes a parcel from a pool, and the finally block returns it even
                // when transact throws.
                Parcel obtain = Parcel.obtain();
                try {
                    // The token lets the receiver's enforceInterface confirm the call is aimed at
                    // this interface.
                    obtain.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                    if (playbackStateCompat != null) {
                        // Flag 1 tells the receiver a PlaybackStateCompat follows; 0 below means
                        // null.
                        obtain.writeInt(1);
                        playbackStateCompat.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // A one-way call does not wait, so no reply parcel is passed.
                    if (!this.remote.transact(3, obtain, null, IBinder.FLAG_ONEWAY)) {
                        int i = Stub.RESULT_OK;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onSessionDestroyed() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                    // Flag 1 is IBinder.FLAG_ONEWAY, so this call does not block for the receiver.
                    if (!this.remote.transact(2, obtain, null, 1)) {
                        int i = Stub.RESULT_OK;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                    if (mediaMetadataCompat != null) {
                        obtain.writeInt(1);
                        // The receiver reads this back with MediaMetadataCompat.CREATOR, so the
                        // written form must be what that creator expects.
                        obtain.writeBundle(mediaMetadataCompat.g);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.remote.transact(4, obtain, null, 1)) {
                        int i = Stub.RESULT_OK;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onQueueChanged(List<MediaSessionCompat.QueueItem> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                    // A null list is written as length -1, which the receiver reads back as null.
                    obtain.writeTypedList(list);
                    // Sent under code 5, which the Stub reads back with createTypedArrayList.
                    this.remote.transact(5, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onQueueTitleChanged(CharSequence charSequence) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                    if (charSequence != null) {
                        obtain.writeInt(1);
                        // TextUtils.writeToParcel keeps spans and matches CHAR_SEQUENCE_CREATOR on
                        // the receiving side.
                        TextUtils.writeToParcel(charSequence, obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.remote.transact(6, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onExtrasChanged(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                    if (bundle != null) {
                        obtain.writeInt(1);
                        // The bundle follows the flag 1; a null bundle sends only the 0 flag.
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.remote.transact(7, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onVolumeInfoChanged(ParcelableVolumeInfo parcelableVolumeInfo) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
                    if (parcelableVolumeInfo != null) {
                        obtain.writeInt(1);
                        parcelableVolumeInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Code 8 must match the volume-info case in onTransact.
                    this.remote.transact(8, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
