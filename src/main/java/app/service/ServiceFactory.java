/*
 * Abstract shared parent, extending u715_2, of DefaultServiceFactory and ServiceFactory84.
 */
package app.service;

import com.google.android.gms.internal.measurement.u715_2;

public abstract class ServiceFactory extends u715_2 {}
