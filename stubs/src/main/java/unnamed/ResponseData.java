package unnamed;

/** Sibling of the copied ExoPlayer loader code: what a load returned (its media load data). */
public class ResponseData {
}
