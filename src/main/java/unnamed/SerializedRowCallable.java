/*
 * Callable that holds an owner, an event request and a name, and when called prepares the owner's
 * upload request, validates its delegate, checks the delegate's state and verifies its host, in
 * that order.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SerializedRowCallable implements Callable<byte[]> {
    public final RowOwner owner;
    public final AppEventRequest request;
    public final String name;

    public SerializedRowCallable(RowOwner owner, AppEventRequest request, String name) {
        this.owner = owner;
        this.request = request;
        this.name = name;
    }

    @Override
    public final byte[] call() throws Exception {
        this.owner.request.prepare();
        UploadRequest upload = this.owner.request;
        UploadRequest.validate(upload.delegate);
        RequestDelegate delegate = upload.delegate;
        delegate.checkState();
        delegate.host.verify();

        throw null;
    }
}
