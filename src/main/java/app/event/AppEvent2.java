package app.event;

import org.jetbrains.annotations.NotNull;

public abstract class AppEvent2 {
    @NotNull
    public final String eventCode;
    @NotNull
    public final String eventName;

    public static final class CustomEvent extends AppEvent2 {
        public CustomEvent(String eventName, String eventCode) {
            super(eventName, eventCode);
        }
    }

    public static final class DynamicEvent extends AppEvent2 {
        public DynamicEvent(String eventName, String eventCode) {
            super(eventName, eventCode);
        }
    }

    public static final class ExtraEvent extends AppEvent2 {
        public ExtraEvent(String eventName, String eventCode) {
            super(eventName, eventCode);
        }
    }

    public static final class LaunchAppEvent extends AppEvent2 {
        public LaunchAppEvent() {
            super("af_launch_app", "2b0dga");
        }
    }

    public static final class LoginEvent extends AppEvent2 {
        public LoginEvent() {
            super("af_login", "ui2qou");
        }
    }

    public static final class SecondaryEvent extends AppEvent2 {
        public SecondaryEvent(String eventName, String eventCode) {
            super(eventName, eventCode);
        }
    }

    public static final class SentGiftEvent extends AppEvent2 {
        public SentGiftEvent() {
            super("af_sent_gift", "p403vu");
        }
    }

    public AppEvent2(String eventName, String eventCode) {
        this.eventName = eventName;
        this.eventCode = eventCode;
    }
}
