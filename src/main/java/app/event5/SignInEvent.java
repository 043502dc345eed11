/*
 * Empty EventHub event; receivers learn nothing beyond its class being posted.
 */
package app.event5;

import bus.EventHub;

public final class SignInEvent extends EventHub.Event {}
