package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** Sibling of the copied measurement job service: tells the job service a job finished. */
public class JobServiceCallbacks {
    public final JobService service;

    public JobServiceCallbacks(JobService service) {
        this.service = service;
    }

    public void finishJob(JobParameters parameters, boolean needsReschedule) {
        service.jobFinished(parameters, needsReschedule);
    }
}
