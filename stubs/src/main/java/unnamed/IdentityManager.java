package unnamed;

/** Sibling of the copied Crashlytics core: the installation's identity provider (IdManager); none is read here. */
public class IdentityManager {
}
