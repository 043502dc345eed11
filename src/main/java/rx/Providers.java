package rx;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * Static providers whose instances are built lazily through holder classes.
 */
public final class Providers {

    public static final Scheduler ServiceProvider;
    public static final Scheduler ConfigProvider;
    public static final Scheduler ClientProvider;
    public static final Scheduler DefaultRetryPolicy;

    /**
     * Initialization on demand holder idiom for the single-thread scheduler.
     */
    public static final class PolicyHolder {
        public static final Scheduler instance = Schedulers.single();
    }

    /**
     * Initialization on demand holder idiom for the computation scheduler.
     */
    public static final class ConfigHolder {
        public static final Scheduler instance = Schedulers.computation();
    }

    /**
     * Initialization on demand holder idiom for the I/O scheduler.
     */
    public static final class ServiceHolder {
        public static final Scheduler instance = Schedulers.io();
    }

    /**
     * Initialization on demand holder idiom for the new-thread scheduler.
     */
    public static final class ClientHolder {
        public static final Scheduler instance = Schedulers.newThread();
    }

    static {
        // Each lazy value wraps a factory returning its holder's instance, so the instance is
        // created on first use, not at class load.
        ServiceProvider = plugins.ErrorPlugins.lazy(new ServiceFactory());
        ConfigProvider = plugins.ErrorPlugins.lazy(new ConfigFactory());
        ClientProvider = plugins.ErrorPlugins.lazy(new ClientFactory());
        DefaultRetryPolicy = Schedulers.trampoline();
        // The result is discarded; only the registration side effect of the call remains.
        plugins.ErrorPlugins.lazy(new StaticInitFactory());
    }

    public static final class StaticInitFactory implements Callable {
        /**
         * Triggers ClientHolder loading, which takes the new-thread scheduler once.
         */
        public Object call() throws Exception {
            return ClientHolder.instance;
        }
    }

    public static final class ClientFactory implements Callable {
        public Object call() throws Exception {
            return ServiceHolder.instance;
        }
    }

    public static final class ConfigFactory implements Callable {
        public Object call() throws Exception {
            return ConfigHolder.instance;
        }
    }

    public static final class ServiceFactory implements Callable {
        public Object call() throws Exception {
            return PolicyHolder.instance;
        }
    }
}
