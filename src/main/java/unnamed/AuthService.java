package unnamed;

/** The sign-in server's calls as the profile screen reaches them ({@link AuthServiceImpl}). */
public interface AuthService {
}
