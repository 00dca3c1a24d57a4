package unnamed;

/** Sibling of the Play services copies: the default status-to-exception mapper (ApiExceptionMapper). */
public class i82 {
}
