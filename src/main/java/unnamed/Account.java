/*
 * Holds one listener account's details as immutable public fields, set once by the constructor.
 * AccountResult builds it from the stored account entity.
 */
package unnamed;

/** The signed-in listener's account. */
public class Account {
    public final String id;
    public final boolean isConfirmed;
    public final String imageUrl;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String accountUrl;

    /**
     * Takes the values in declaration order and checks none of them, so any text field is null
     * whenever the caller passes null.
     */
    public Account(String id, boolean isConfirmed, String imageUrl, String firstName, String lastName, String email,
                   String accountUrl) {
        this.id = id;
        this.isConfirmed = isConfirmed;
        this.imageUrl = imageUrl;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.accountUrl = accountUrl;
    }
}
