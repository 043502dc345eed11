package event

/** Posted when the camera is opened to take a photo for the picker. */
class CaptureEvent
