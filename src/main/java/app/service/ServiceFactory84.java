/*
 * Factory whose א call returns a new SmallKeyed built with 84 every time.
 */
package app.service;

import app.model.IntKeyed;
import app.model.SmallKeyed;

public final class ServiceFactory84 extends ServiceFactory {
    @Override
    public final IntKeyed א() {
        return new SmallKeyed(84);
    }
}
