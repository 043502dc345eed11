/*
 * ApiRequest variant whose response for each send is a new ListNodeB from DefaultServiceFactory.
 */
package app.net;

import com.google.android.gms.internal.measurement.u715_2;

import app.service.DefaultServiceFactory;

public final class SignedApiRequest extends ApiRequest {
    @Override
    public final u715_2 createFactory() {
        return new DefaultServiceFactory();
    }
}
