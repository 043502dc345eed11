/*
 * Marker interface with no methods; ListenerRegistry stores its instances by key.
 */
package com.netease.caipiao.dcsdk.event;

public interface Listener {
}
