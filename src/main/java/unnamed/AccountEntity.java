package unnamed;

public class AccountEntity {
    @JsonField("id")
    public String accountId;

    @JsonField("isConfirmed")
    public boolean confirmed;

    @JsonField("imageUrl")
    public String imageUrl;

    @JsonField("firstName")
    public String firstName;

    @JsonField("lastName")
    public String lastName;

    @JsonField("email")
    public String email;

    @JsonField("accountUrl")
    public String accountUrl;

    @Override
    public String toString() {
        // Every value is printed inside quotes, even the boolean and null fields, for example
        // "isConfirmed":"true" and "email":"null".
        return "{\"AccountRetrofitEntity\":{"
                + "\"id\":" + "\"" + accountId + "\", " + "\"isConfirmed\":" + "\"" + confirmed + "\", "
                + "\"imageUrl\":" + "\"" + imageUrl + "\", " + "\"firstName\":" + "\"" + firstName
                + "\", " + "\"lastName\":" + "\"" + lastName + "\", " + "\"email\":" + "\"" + email
                + "\", " + "\"accountUrl\":" + "\"" + accountUrl + "\"" + "}" + "}";
    }
}
