package unnamed;

/** Uploads crash reports; ReportFiles lists the report files to send. */
public class ReportUploader {
    /** The report files waiting to be sent. */
    public interface ReportFiles {
    }
}
