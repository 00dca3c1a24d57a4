package unnamed;

import androidx.work.NetworkType;

/** Sibling of the WorkManager copies: a work spec (WorkSpec) with the constraints it needs. */
public class WorkDefinition {
    public Constraints constraints = new Constraints();

    /** The constraints of a work spec: here the kind of network it requires. */
    public static class Constraints {
        public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    }
}
