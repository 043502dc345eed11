/*
 * Factory whose א call returns a new ListNodeB every time.
 */
package app.service;

import app.model.IntKeyed;
import app.model.ListNodeB;

public final class DefaultServiceFactory extends ServiceFactory {
    @Override
    public final IntKeyed א() {
        return new ListNodeB();
    }
}
