package rxbus;

import java.util.concurrent.ThreadPoolExecutor;

/** The app's event bus under the rxbus name: the instance of bus.RxBus. */
public final class RxBus {

    public static final bus.RxBus instance = bus.RxBus.instance;

    public static final ThreadPoolExecutor executor = bus.RxBus.executor;

    private RxBus() {
    }

    public static bus.RxBus getInstance() {
        return instance;
    }

    public static final class Holder {
        public static final bus.RxBus instance = bus.RxBus.instance;
        public static final bus.RxBus INSTANCE = bus.RxBus.instance;

        private Holder() {
        }
    }
}
