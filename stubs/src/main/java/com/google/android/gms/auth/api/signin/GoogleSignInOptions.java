package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import unnamed.Preconditions3;

/**
 * Stand-in for Google sign-in's options (play-services-auth is not served): what a sign-in asks
 * for, in the field order that GoogleSignInOptionsCreator reads back.
 */
public class GoogleSignInOptions implements Parcelable {
    /**
     * Only the ten parceled fields are held; the real options also offer a nested Builder and
     * DEFAULT_SIGN_IN, which this stub lacks, so options are built here through the constructor
     * alone.
     */
    public final int versionCode;
    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final ArrayList<Parcelable> extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int versionCode, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, ArrayList<Parcelable> extensions, String logSessionId) {
        this.versionCode = versionCode;
        this.scopes = scopes != null ? scopes : new ArrayList<>();
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }

    /** The extensions read from a parcel, as the constructor keeps them (never null). */
    @SuppressWarnings("unchecked")
    public static ArrayList<Parcelable> O(ArrayList<?> extensions) {
        return extensions != null ? new ArrayList<>((ArrayList<Parcelable>) extensions) : new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = Preconditions3.beginObjectHeader(parcel, 20293);
        Preconditions3.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        int list = Preconditions3.beginHeader(parcel, 2);
        parcel.writeTypedList(scopes);
        Preconditions3.finishHeader(parcel, list);
        Preconditions3.writeParcelable(parcel, 3, account, flags, false);
        Preconditions3.writeHeader(parcel, 4, 4);
        parcel.writeInt(idTokenRequested ? 1 : 0);
        Preconditions3.writeHeader(parcel, 5, 4);
        parcel.writeInt(serverAuthCodeRequested ? 1 : 0);
        Preconditions3.writeHeader(parcel, 6, 4);
        parcel.writeInt(forceCodeForRefreshToken ? 1 : 0);
        Preconditions3.writeString(parcel, 7, serverClientId, false);
        Preconditions3.writeString(parcel, 8, hostedDomain, false);
        int ext = Preconditions3.beginHeader(parcel, 9);
        parcel.writeTypedList(extensions);
        Preconditions3.finishHeader(parcel, ext);
        Preconditions3.writeString(parcel, 10, logSessionId, false);
        Preconditions3.finishObjectHeader(parcel, start);
    }
}
