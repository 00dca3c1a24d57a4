package unnamed;

import java.util.Objects;

/**
 * Holds no values, so every instance equals every other.
 */
public class Pair2<F, S> {

  @Override
  public boolean equals(Object o) {
    // Objects.equals(null, null) is always true, so only the instanceof test decides.
    return o instanceof Pair2 && Objects.equals(null, null);
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "Pair{" + null + " " + null + "}";
  }
}
