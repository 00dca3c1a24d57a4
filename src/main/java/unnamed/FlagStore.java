package unnamed;

/**
 * The entitlements store the account repository takes (FlagHolder).
 */
public interface FlagStore {
}
