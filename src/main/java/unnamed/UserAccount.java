/*
 * An immutable value whose fields are each set once in the constructor. UserObserver treats null
 * first and last names as empty.
 */
package unnamed;

/** The signed-in listener's account as stored in user_account. */
public class UserAccount {
    public final String id;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String imageUrl;

    public UserAccount(String id, String firstName, String lastName, String email, String imageUrl) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.imageUrl = imageUrl;
    }
}
