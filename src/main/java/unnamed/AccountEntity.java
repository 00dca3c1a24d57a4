/*
 * Holds one account's profile fields, filled by Gson from the JSON keys named on each field. The
 * empty constructor serves deserialization and the full one builds an instance directly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountEntity {
    @SerializedName("id")
    public String accountId;

    @SerializedName("isConfirmed")
    public boolean confirmed;

    @SerializedName("imageUrl")
    public String imageUrl;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("email")
    public String email;

    @SerializedName("accountUrl")
    public String accountUrl;

    public AccountEntity() {
    }

    public AccountEntity(String accountId, boolean confirmed, String imageUrl, String firstName, String lastName,
                         String email, String accountUrl) {
        this.accountId = accountId;
        this.confirmed = confirmed;
        this.imageUrl = imageUrl;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.accountUrl = accountUrl;
    }

    @Override
    public String toString() {
        // Builds JSON-like text by plain concatenation and puts every value in quotes, the boolean
        // included, so confirmed true prints as "isConfirmed":"true" and a null field prints as
        // "null". Values are inserted exactly as they are.
        return "{\"AccountRetrofitEntity\":{"
                + "\"id\":" + "\"" + accountId + "\", " + "\"isConfirmed\":" + "\"" + confirmed + "\", "
                + "\"imageUrl\":" + "\"" + imageUrl + "\", " + "\"firstName\":" + "\"" + firstName
                + "\", " + "\"lastName\":" + "\"" + lastName + "\", " + "\"email\":" + "\"" + email
                + "\", " + "\"accountUrl\":" + "\"" + accountUrl + "\"" + "}" + "}";
    }
}
