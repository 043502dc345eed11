package app.event5;

import app.image.EventBus2;

/**
 * Posted when a Flutter page hands back its result (or the app language changed), so open
 * Flutter screens close and activities refresh.
 */
public final class FlutterResultEvent extends EventBus2.Event2 {}
