package app.event;

import org.jetbrains.annotations.NotNull;

public abstract class AppEvent2 {
    @NotNull
    public final String eventCode;
    @NotNull
    public final String eventName;

    public static final class CustomEvent extends AppEvent2 {
        public CustomEvent(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class DynamicEvent extends AppEvent2 {
        public DynamicEvent(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class ExtraEvent extends AppEvent2 {
        public ExtraEvent(String str, String str2) {
            super(str, str2);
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
        public SecondaryEvent(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class SentGiftEvent extends AppEvent2 {
        public SentGiftEvent() {
            super("af_sent_gift", "p403vu");
        }
    }

    public AppEvent2(String str, String str2) {
        this.eventName = str;
        this.eventCode = str2;
    }
}
