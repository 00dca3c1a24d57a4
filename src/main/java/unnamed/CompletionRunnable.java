package unnamed;

public final class CompletionRunnable implements Runnable {

    public final u63 owner;
    public final e63 completion;

    public CompletionRunnable(u63 builder, e63 completedTask) {
        this.owner = builder;
        this.completion = completedTask;
    }

    @Override
    public final void run() {
        // The listener is read and called while holding owner.b. If it is null, nothing is
        // notified.
        synchronized (this.owner.b) {
            c63 onResultSuccessListener = this.owner.c;
            if (onResultSuccessListener != null) {
                onResultSuccessListener.b(this.completion.l());
            }
        }
    }
}
