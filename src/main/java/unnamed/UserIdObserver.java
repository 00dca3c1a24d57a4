package unnamed;

import androidx.lifecycle.Observer;

/**
 * Watches the signed-in user's id. When the session differs from the one last seen (sign-in, sign-out,
 * another account), the snapshot follows it and, for a signed-in listener, the analytics
 * properties are fetched again (GET users/me/info).
 */
public class UserIdObserver implements Observer<String> {
    public final UserRepository repository;
    public final UserState lastState;

    public UserIdObserver(UserRepository repository, UserState lastState) {
        this.repository = repository;
        this.lastState = lastState;
    }

    @Override
    public void onChanged(String userId) {
        UserState state = new UserState(repository.isLoggedIn(), repository.getAccessToken());
        if (state.equals(lastState)) {
            return;
        }
        lastState.isAuthorized = state.isAuthorized;
        lastState.userId = state.userId;
        if (state.isAuthorized) {
            repository.updateUserAnalyticProperties();
        }
    }
}
