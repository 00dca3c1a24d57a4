package unnamed;

import java.util.Objects;

/** Base of the guest session model: its token and id, compared by value. */
public class BaseSessionModel {
    public final Object authToken;
    public final Object id;

    public BaseSessionModel(Object authToken, Object id) {
        this.authToken = authToken;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseSessionModel other = (BaseSessionModel) o;
        return Objects.equals(authToken, other.authToken) && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(authToken, id);
    }
}
