package unnamed;

/** What the listener did with content during onboarding (see {@link UserActionsRepositoryImpl}). */
public interface UserActionsRepository {
}
