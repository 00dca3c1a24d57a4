/*
 * Builds a BaseRequest that always passes 2 as its fourth constructor argument.
 */
package unnamed;

public class TwoArgumentRequest extends BaseRequest {
    public TwoArgumentRequest(String op, String msg, ResultBuilder builder, String wrapperVersion) {
        super(op, msg, builder, 2, wrapperVersion);
    }
}
