/*
 * Factory whose א call returns the same ListNodeA on every call; that object is created along with
 * the factory.
 */
package app.service;

import com.google.android.gms.internal.measurement.u715_2;

import app.model.IntKeyed;
import app.model.ListNodeA;

public final class SingletonServiceFactory extends u715_2 {

    public final ListNodeA factory = new ListNodeA();

    @Override
    public final IntKeyed א() {
        return factory;
    }
}
