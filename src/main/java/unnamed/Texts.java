package unnamed;

/** Joins two texts (the analytics config errors' message and hint); null reads as "null". */
public final class Texts {
    private Texts() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
