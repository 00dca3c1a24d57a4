package unnamed;

/** Options of a measurement flag (none are used). */
public class FlagOptions {
}
