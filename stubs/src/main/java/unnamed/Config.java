package unnamed;

/** Sibling of the copied measurement runtime: its config object, which the copies only check is present. */
public class Config {
}
