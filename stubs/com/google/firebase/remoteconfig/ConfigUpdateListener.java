// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.ConfigUpdateListener): told of
// real-time config updates and of errors of the update stream.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
