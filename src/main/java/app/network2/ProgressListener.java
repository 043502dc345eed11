/*
 * Callback that receives an upload's total length and the bytes written so far.
 */
package app.network2;

public abstract class ProgressListener {

    public abstract void onLoading(long count, long current);
}
