package com.google.android.gms.internal.measurement;

/**
 * Listener of a profile upload (see app.login.api.ProfileRequest): told while the body is
 * being written. Subclasses override either name; onLoading hands on to ג.
 */
public abstract class u715_2 {

    public void onLoading() {
        ג();
    }

    public void ג() {
    }
}
