package unnamed;

/** What an answer tells about itself besides its body (see ResponseInfo). */
public class ResponseHeaders {
}
