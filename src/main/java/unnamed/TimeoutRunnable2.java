/*
 * When run, reports a timeout to the callback as an IOException with the message "TIMEOUT".
 */
package unnamed;

import java.io.IOException;

public final class TimeoutRunnable2 implements Runnable
{
	public final TaskCallback callback;

	@Override
	public final void run()
	{
		this.callback.onError(new IOException("TIMEOUT"));
	}

	public TimeoutRunnable2(TaskCallback callback)
	{
		this.callback = callback;
	}
}
