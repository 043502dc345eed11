/*
 * ApiRequest variant whose response for each send comes from a new SingletonServiceFactory.
 */
package app.net;

import com.google.android.gms.internal.measurement.u715_2;

import app.service.SingletonServiceFactory;

public final class PlainApiRequest extends ApiRequest {
    @Override
    public final u715_2 createFactory() {
        return new SingletonServiceFactory();
    }
}
