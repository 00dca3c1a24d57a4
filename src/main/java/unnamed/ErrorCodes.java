/*
 * Shared ApiError constants for not-authorized, no-connection and generic failures, each with its
 * own numeric code.
 */
package unnamed;

public interface ErrorCodes {
    ApiError notAuthorized = new ApiError(401000, "Not Authorized");
    ApiError noConnection = new ApiError(400, "No internet connection");
    ApiError genericError = new ApiError(312490, "Something went wrong ¯\\_(ツ)_/¯");
}
