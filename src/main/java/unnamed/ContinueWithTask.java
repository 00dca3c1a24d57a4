/*
 * Links a finished task to a continuation. When notified, it schedules a ContinuationRunnable,
 * built from itself and the finished task, on the given executor. It keeps the continuation and
 * the completion source for that runnable to use.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinueWithTask<TResult, TContinuationResult> implements CancellableTask<TResult>
{
	public final Executor executor;
	public final TaskContinuation<TResult, TContinuationResult> continuation;
	public final b73<TContinuationResult> completionSource;

	public ContinueWithTask(Executor executor, TaskContinuation<TResult, TContinuationResult> continuation, b73<TContinuationResult> completionSource)
	{
		this.executor = executor;
		this.continuation = continuation;
		this.completionSource = completionSource;
	}

	@Override
	public final void cancel()
	{
		// Cancellation is not supported, and any caller that tries gets
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onComplete(CompletedTask<TResult> task)
	{
		// The continuation therefore runs on the executor's thread, not on the thread that
		// reported completion.
		this.executor.execute(new ContinuationRunnable(this, task));
	}
}
