package unnamed;

/** AbstractSafeParcelable under the name that its copies extend. */
public abstract class SafeParcelBase extends AbstractSafeParcelable {
}
