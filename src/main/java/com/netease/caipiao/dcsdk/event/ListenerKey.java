/*
 * Empty map key for ListenerRegistry; without equals or hashCode, keys match by identity.
 */
package com.netease.caipiao.dcsdk.event;

public class ListenerKey {
}
