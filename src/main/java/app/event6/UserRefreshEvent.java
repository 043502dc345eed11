package app.event6;

import app.image.EventBus2;

public final class UserRefreshEvent extends EventBus2.Event2 {
}
