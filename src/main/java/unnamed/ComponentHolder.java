/*
 * Keeps one ReportUploader.ReportFiles component in a final field so it can be shared.
 */
package unnamed;

public class ComponentHolder {

  public final ReportUploader.ReportFiles component;

  public ComponentHolder(ReportUploader.ReportFiles component) {
    this.component = component;
  }
}
