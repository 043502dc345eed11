// Stand-in for the Flutter engine (io.flutter.embedding.engine.FlutterEngine): a plain host with no
// Dart VM and no renderer. It owns the in-process messenger (DartExecutor) and the plugins, attaches
// them to the engine and to the activity that shows it.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final Plugins plugins;
    private Activity activity;

    /**
     * Unlike Flutter's constructor, this loads no native engine and creates no renderer or system
     * channels.
     */
    public FlutterEngine(Context context) {
        plugins = new Plugins(new FlutterPlugin.FlutterPluginBinding(
                context.getApplicationContext(), this, dartExecutor));
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** Attaches the activity-aware plugins to the activity that shows this engine. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        // Each attach calls onAttachedToActivity, even after a detach for a configuration change,
        // where Flutter's engine calls onReattachedToActivityForConfigChanges instead.
        for (FlutterPlugin plugin : plugins.list.values()) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(plugins.activityBinding);
            }
        }
    }

    public void detachFromActivity(boolean forConfigChange) {
        for (FlutterPlugin plugin : plugins.list.values()) {
            if (plugin instanceof ActivityAware) {
                if (forConfigChange) {
                    ((ActivityAware) plugin).onDetachedFromActivityForConfigChanges();
                } else {
                    ((ActivityAware) plugin).onDetachedFromActivity();
                }
            }
        }
        activity = null;
    }

    /**
     * Only the plugins are detached and removed; Flutter's destroy also releases its native
     * engine, renderer and platform views.
     */
    public void destroy() {
        if (activity != null) {
            detachFromActivity(false);
        }
        plugins.removeAll();
    }

    private final class Plugins implements PluginRegistry {
        final Map<Class<? extends FlutterPlugin>, FlutterPlugin> list = new LinkedHashMap<>();
        final FlutterPlugin.FlutterPluginBinding binding;
        final ActivityPluginBinding activityBinding = new ActivityPluginBinding() {
            @Override
            public Activity getActivity() {
                return activity;
            }
        };

        Plugins(FlutterPlugin.FlutterPluginBinding binding) {
            this.binding = binding;
        }

        @Override
        public void add(FlutterPlugin plugin) {
            if (list.containsKey(plugin.getClass())) {
                return;
            }
            list.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(binding);
            if (activity != null && plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }

        @Override
        public boolean has(Class<? extends FlutterPlugin> pluginClass) {
            return list.containsKey(pluginClass);
        }

        @Override
        public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
            return list.get(pluginClass);
        }

        @Override
        public void remove(Class<? extends FlutterPlugin> pluginClass) {
            FlutterPlugin plugin = list.remove(pluginClass);
            if (plugin == null) {
                return;
            }
            if (activity != null && plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
            plugin.onDetachedFromEngine(binding);
        }

        @Override
        public void removeAll() {
            for (Class<? extends FlutterPlugin> c : new java.util.ArrayList<>(list.keySet())) {
                remove(c);
            }
        }
    }
}
