/*
 * An output stream that stores nothing and only counts bytes, both in a running total and per
 * request key. setRequest picks the current key and that key's stats entry. If the key has no
 * stats yet, the next addBytes creates a RequestStats for it and stores it in the map. Each write
 * variant reports only a length, so the offset argument has no effect.
 */
package unnamed;

import android.os.Handler;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class CountingOutputStream extends OutputStream implements RequestListener {
    public final Map<RequestKey, RequestStats> statsByRequest = new HashMap<>();
    public final Handler handler;
    public RequestKey currentRequest;
    public RequestStats currentStats;
    public int totalBytes;

    public CountingOutputStream(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void setRequest(RequestKey requestKey) {
        this.currentRequest = requestKey;
        this.currentStats = requestKey != null ? this.statsByRequest.get(requestKey) : null;
    }

    public void addBytes(long bytes) {
        if (this.currentStats == null) {
            this.currentStats = new RequestStats(this.handler, this.currentRequest);
            this.statsByRequest.put(this.currentRequest, this.currentStats);
        }

        RequestStats stats = this.currentStats;
        stats.bytes += bytes;
        this.totalBytes = (int)(this.totalBytes + bytes);
    }

    @Override
    public void write(byte[] buffer) {
        this.addBytes(buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        this.addBytes(length);
    }

    @Override
    public void write(int oneByte) {
        this.addBytes(1L);
    }
}
