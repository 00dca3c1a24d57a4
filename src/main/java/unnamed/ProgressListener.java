/*
 * Single-method callback that receives progress as a long count from whichever code drives it.
 */
package unnamed;

public interface ProgressListener {

    void onProgress(long transferred);

}
