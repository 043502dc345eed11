// Stand-in for the path_provider Flutter plugin's messages (io.flutter.plugins.pathprovider.Messages):
// the host API type and the message steps (one for each path) that answer a request on its channel.
package io.flutter.plugins.pathprovider;

import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.BasicMessageChannel;

public class Messages {
    public enum StorageDirectory {
        ROOT, MUSIC, PODCASTS, RINGTONES, ALARMS, NOTIFICATIONS, PICTURES, MOVIES, DOWNLOADS, DCIM, DOCUMENTS
    }

    /** Answer for a failed request: [error class, message, details]. */
    static ArrayList<Object> wrapError(Throwable exception) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        errorList.add(exception.toString());
        errorList.add(exception.getClass().getSimpleName());
        errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + android.util.Log.getStackTraceString(exception));
        return errorList;
    }

    public interface PathProviderApi {
        String getTemporaryPath();

        String getApplicationSupportPath();

        String getApplicationDocumentsPath();

        String getApplicationCachePath();

        String getExternalStoragePath();

        List<String> getExternalCachePaths();

        List<String> getExternalStoragePaths(StorageDirectory directory);

        /** Step for getTemporaryPath. */
        static void א(PathProviderApi api, Object message, BasicMessageChannel.Reply<Object> reply) {
            answer(reply, () -> api.getTemporaryPath());
        }

        /** Step for getApplicationSupportPath. */
        static void ב(PathProviderApi api, Object message, BasicMessageChannel.Reply<Object> reply) {
            answer(reply, () -> api.getApplicationSupportPath());
        }

        /** Step for getApplicationDocumentsPath. */
        static void ג(PathProviderApi api, Object message, BasicMessageChannel.Reply<Object> reply) {
            answer(reply, () -> api.getApplicationDocumentsPath());
        }

        /** Step for getApplicationCachePath. */
        static void ד(PathProviderApi api, Object message, BasicMessageChannel.Reply<Object> reply) {
            answer(reply, () -> api.getApplicationCachePath());
        }

        /** Step for getExternalStoragePath. */
        static void ה(PathProviderApi api, Object message, BasicMessageChannel.Reply<Object> reply) {
            answer(reply, () -> api.getExternalStoragePath());
        }

        /** Step for getExternalCachePaths. */
        static void ו(PathProviderApi api, Object message, BasicMessageChannel.Reply<Object> reply) {
            answer(reply, () -> api.getExternalCachePaths());
        }

        /** Step for getExternalStoragePaths; the one argument is the directory's index. */
        static void ז(PathProviderApi api, Object message, BasicMessageChannel.Reply<Object> reply) {
            answer(reply, () -> {
                Object arg = ((List<?>) message).get(0);
                StorageDirectory directory = arg == null ? null : StorageDirectory.values()[((Number) arg).intValue()];
                return api.getExternalStoragePaths(directory);
            });
        }

        /** Replies [result], or the wrapped error when the call throws. */
        static void answer(BasicMessageChannel.Reply<Object> reply, java.util.concurrent.Callable<Object> call) {
            ArrayList<Object> wrapped = new ArrayList<>();
            try {
                wrapped.add(0, call.call());
            } catch (Throwable exception) {
                wrapped = wrapError(exception);
            }
            reply.reply(wrapped);
        }
    }
}
