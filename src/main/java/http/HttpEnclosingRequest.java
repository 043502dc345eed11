package http;

/**
 * A request with an enclosed entity.
 *
 */
public interface HttpEnclosingRequest extends HttpRequest {
    /**
     * Returns the {@link HttpEntity} of this request.
     *
     * @return HttpEntity
     */
    HttpEntity getEntity();

    /**
     * Sets the {@link HttpEntity} for this request.
     */
    void setEntity(HttpEntity entity);

    /**
     * Reports whether a 100-continue expectation applies before the entity is sent.
     */
    boolean expectContinue();
}
