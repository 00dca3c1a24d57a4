package unnamed;

/**
 * The copied measurement code's per-app settings: the value of one setting for an app id.
 */
public interface ConfigStore {

    Object getValue(String appId, Object setting);
}
