package unnamed;

public final class CompletionRunnable<TResult> implements Runnable {

    public final CompletionTaskListener<TResult> owner;
    public final CompletedTask<TResult> completion;

    public CompletionRunnable(CompletionTaskListener<TResult> builder, CompletedTask<TResult> completedTask) {
        this.owner = builder;
        this.completion = completedTask;
    }

    @Override
    public final void run() {
        // The listener is read and called while holding owner.lock. If it is null, nothing is
        // notified.
        synchronized (this.owner.lock) {
            OnResultSuccessListener<? super TResult> onResultSuccessListener = this.owner.listener;
            if (onResultSuccessListener != null) {
                onResultSuccessListener.onSuccess(this.completion.getResult());
            }
        }
    }
}
