package com.google.android.gms.internal.measurement;

/**
 * Listener of a profile upload (see app.login.api.ProfileRequest): told while the body is
 * being written. Subclasses override either name; onLoading hands on to ג. As the base of the
 * request factories of app.net.ApiRequest it also makes their response holder (א).
 */
public abstract class u715_2 {

    public void onLoading() {
        ג();
    }

    public void ג() {
    }

    /**
     * The response holder a request factory makes for app.net.ApiRequest (see createFactory); the
     * factories override it.
     */
    public app.model.IntKeyed א() {
        return null;
    }
}
