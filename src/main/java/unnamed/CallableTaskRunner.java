package unnamed;

import java.util.concurrent.Callable;

public final class CallableTaskRunner implements Runnable {
    public final Callable callable;
    public final ResultTask completionSource;

    public CallableTaskRunner(ResultTask completionSource, Callable callable) {
        this.completionSource = completionSource;
        this.callable = callable;
    }


    @Override
    public final void run() {
        try {
            completionSource.setResult(callable.call());
        } catch (Exception e) {
            completionSource.setException(e);
        } catch (Throwable e) {
            completionSource.setException(new RuntimeException(e));
        }
    }
}
