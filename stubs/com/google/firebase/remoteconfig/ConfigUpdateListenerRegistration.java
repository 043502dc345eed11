// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration):
// removes a config-update listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
