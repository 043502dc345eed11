/*
 * ApiRequest variant whose response for each send is a SmallKeyed built with 84.
 */
package app.net;

import com.google.android.gms.internal.measurement.u715_2;

import app.service.ServiceFactory84;

public final class PrimaryApiRequest extends ApiRequest {
    @Override
    public final u715_2 createFactory() {
        return new ServiceFactory84();
    }
}
