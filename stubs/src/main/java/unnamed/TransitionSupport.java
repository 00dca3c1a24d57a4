// Stands in for the transition support object (androidx FragmentTransitionImpl) that
// TransitionNameRestorer is made with and does not read.
package unnamed;

/** Support for shared-element transitions. */
public class TransitionSupport {
}
