/*
 * The constructor accepts a width and two percentages; its body is empty, so nothing is stored.
 */
package unnamed;

public class SizeConfig {
    public SizeConfig(int requestedWidth, float requestedWidthPercent, float requestedHeightPercent) {
    }
}
