/*
 * Header element that also exposes its parameters as a Body2.
 */
package http;

import appset.Body2;

public interface ParamsHolder extends HeaderElement {

    Body2 getParams();
}
