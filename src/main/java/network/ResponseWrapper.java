/*
 * Abstract base that pairs an integer response code with typed data; both fields are final.
 */
package network;

public abstract class ResponseWrapper<T> {
    public final int code;
    public final T data;

    public ResponseWrapper(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
