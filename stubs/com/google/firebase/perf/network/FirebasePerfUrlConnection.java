// Stand-in for Firebase Performance's URLConnection wrapper (com.google.firebase.perf.network.FirebasePerfUrlConnection);
// Firebase Performance is not served here, so the connection is returned unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
