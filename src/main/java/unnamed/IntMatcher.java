/*
 * Tests a single int and answers whether it matches; implementations define the rule.
 */
package unnamed;

public interface IntMatcher {
    boolean matches(int i);
}
