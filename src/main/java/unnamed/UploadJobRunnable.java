/*
 * Job step that logs that the measurement job service processed its last upload request. It then
 * calls the service's job callbacks to finish the job, passing false.
 */
package unnamed;

import android.app.job.JobParameters;

import java.util.Objects;

public final class UploadJobRunnable implements Runnable {
	public final ServiceHost service;
	public final MeasurementLogger logger;
	public final JobParameters jobParameters;

	public UploadJobRunnable(ServiceHost service, MeasurementLogger logger, JobParameters jobParameters) {
		this.service = service;
		this.logger = logger;
		this.jobParameters = jobParameters;
	}

	@Override
	public final void run() {
		ServiceHost service = this.service;
		MeasurementLogger logger = this.logger;
		JobParameters jobParameters = this.jobParameters;
		// Fails fast with NullPointerException if no service host was given.
		Objects.requireNonNull(service);
		logger.statusLog.log("AppMeasurementJobService processed last upload request.");
		((JobServiceCallbacks) service.callbacks).finishJob(jobParameters, false);
	}
}
