/*
 * A session user identified by a string. equals accepts any ReportModel.Session.User with an equal
 * identifier, and hashCode uses only the identifier, so a null identifier makes both throw.
 */
package unnamed;

public final class UserIdentity extends ReportModel.Session.User {
  public final String identifier;

  public UserIdentity(String identifier) {
    this.identifier = identifier;
  }

  @Override
  public String getIdentifier() {
    return identifier;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReportModel.Session.User) {
      ReportModel.Session.User that = (ReportModel.Session.User) o;
      return this.identifier.equals(that.getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For example, an identifier hash of 5 gives 1000003 ^ 5 = 1000006.
    h ^= identifier.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "User{identifier=" + identifier + "}";
  }
}
