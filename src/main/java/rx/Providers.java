package rx;

import services.ConfigImpl;
import services.DefaultImpl;
import services.PolicyImpl;
import services.ServiceFlags;
import services.ServiceImpl;

import java.util.concurrent.Callable;

import values.LazyValue;

/**
 * Static providers whose instances are built lazily through holder classes.
 */
public final class Providers {

    public static final LazyValue ServiceProvider;
    public static final LazyValue ConfigProvider;
    public static final LazyValue ClientProvider;
    public static final ServiceFlags DefaultRetryPolicy;

    /**
     * Initialization on demand holder idiom for {@link PolicyImpl}.
     */
    public static final class PolicyHolder {
        public static final PolicyImpl instance = new PolicyImpl();
    }

    /**
     * Initialization on demand holder idiom for {@link ConfigImpl}.
     */
    public static final class ConfigHolder {
        public static final ConfigImpl instance = new ConfigImpl();
    }

    /**
     * Initialization on demand holder idiom for {@link DefaultImpl}.
     */
    public static final class ServiceHolder {
        public static final DefaultImpl instance = new DefaultImpl();
    }

    /**
     * Initialization on demand holder idiom for {@link ServiceImpl}.
     */
    public static final class ClientHolder {
        public static final ServiceImpl instance = new ServiceImpl();
    }

    static {
        // Each lazy value wraps a factory returning its holder's instance, so the instance is
        // created on first use, not at class load.
        ServiceProvider = plugins.ErrorPlugins.lazy(new ServiceFactory());
        ConfigProvider = plugins.ErrorPlugins.lazy(new ConfigFactory());
        ClientProvider = plugins.ErrorPlugins.lazy(new ClientFactory());
        DefaultRetryPolicy = ServiceFlags.DEFAULT;
        // The result is discarded; only the registration side effect of the call remains.
        plugins.ErrorPlugins.lazy(new StaticInitFactory());
    }

    public static final class StaticInitFactory implements Callable {
        /**
         * Triggers ClientHolder loading, which constructs the ServiceImpl once.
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
