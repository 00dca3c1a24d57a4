package unnamed;

/** Twitter Kit's API host description; the REST client's host is api.twitter.com. */
public class q14 {
}
