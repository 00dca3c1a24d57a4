/*
 * Carries the details of a failed network call as an unchecked exception: request url, HTTP
 * status, an app error code and two message strings. One constructor takes server-supplied status
 * and messages. The other looks its message up in NetErrorCodes by error code and borrows a given
 * throwable's stack trace. Equality, hashing and toString all use the same five fields.
 */
package com.zallenia.data.network.net_exception;

import java.util.Objects;

import unnamed.NetErrorCodes;

public class NetException extends RuntimeException {

    /**
     * url and netStatusCode are public and non-final, so they can change after construction, which
     * also changes equals and hashCode results.
     */
    public String url;
    public final String netMessage;
    public final String netErrorMessage;
    public int netStatusCode;
    public final int netErrorCode;

    public NetException(String url, int statusCode, int errorCode, String netMessage, String netErrorMessage) {
        super(netMessage);
        this.url = url;
        this.netStatusCode = statusCode;
        this.netErrorCode = errorCode;
        this.netMessage = netMessage;
        this.netErrorMessage = netErrorMessage;

        setStackTrace(new Throwable().getStackTrace());
    }

    public NetException(String url, int errorCode, String netErrorMessage, Throwable throwable) {
        // The super message is the raw map lookup and is null for an unknown code, while
        // netMessage falls back to "UNDEFINED". netStatusCode keeps its default of 0 in this
        // constructor.
        super(NetErrorCodes.messages.get(errorCode));
        this.url = url;
        this.netErrorCode = errorCode;
        String netMessage = NetErrorCodes.messages.get(errorCode);
        this.netMessage = netMessage == null ? "UNDEFINED" : netMessage;
        this.netErrorMessage = netErrorMessage;
        // throwable must be non-null; its stack trace is copied so the exception points at where
        // that throwable arose.
        setStackTrace(throwable.getStackTrace());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NetException that = (NetException) o;
        return netStatusCode == that.netStatusCode &&
                netErrorCode == that.netErrorCode &&
                Objects.equals(url, that.url) &&
                netMessage.equals(that.netMessage) &&
                Objects.equals(netErrorMessage, that.netErrorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, netStatusCode, netErrorCode, netMessage, netErrorMessage);
    }

    @Override
    public String toString() {
        // Builds a JSON-shaped string with every value quoted, numbers included; e.g. status 404
        // and code 7 give "netStatusCode":"404", "netErrorCode":"7".
        return "{" +
                "\"NetException\":{" +
                "\"url\":" +
                "\"" + url + "\"" +
                ", \"netStatusCode\":" +
                "\"" + netStatusCode + "\"" +
                ", \"netErrorCode\":" +
                "\"" + netErrorCode + "\"" +
                ", \"netMessage\":" +
                "\"" + netMessage + "\"" +
                ", \"netErrorMessage\":" +
                "\"" + netErrorMessage + "\"" +
                "}}";
    }
}
