package app.logging;

import com.tencent.mars.xlog.Log;

/**
 * 简化的日志工具类
 * 提供常用的日志格式化功能，包含堆栈跟踪
 */
public final class LogUtils {
    
    public static String TAG = "TnLog";
    public static String PREFIX = "";

    /** The xlog folder, "" until logging has been set up. */
    public static String getLogDirPath() {
        return PREFIX;
    }
    /**
     * ENABLED is volatile so a change made on one thread is seen by others, though no method here
     * reads it.
     */
    public static volatile boolean ENABLED = false;

    /**
     * 格式化堆栈信息为可读的字符串形式
     * 
     * @param message 需要记录的主要消息内容
     * @param stackTrace 堆栈跟踪数组
     * @param startIndex 从第几个堆栈帧开始格式化
     * @return 格式化后的完整日志字符串，包含消息和堆栈信息
     */
    public static String formatStackTrace(String message, StackTraceElement[] stackTrace, int startIndex) {
        StringBuilder logBuilder = new StringBuilder(message);
        logBuilder.append("\n");
        
        // 限制输出的堆栈深度，避免日志过长
        int maxStackDepth = Math.min(10, stackTrace.length);
        
        // 遍历指定范围的堆栈帧并格式化
        for (int i = startIndex; i < maxStackDepth; i++) {
            // Native frames report line -2 and frames without line info report a negative number,
            // and that value is printed as it is.
            StackTraceElement element = stackTrace[i];
            String className = element.getClassName();
            String methodName = element.getMethodName();
            int lineNumber = element.getLineNumber();
            
            logBuilder.append("\t")
                     .append(className).append(".").append(methodName)
                     .append("():").append(lineNumber)
                     .append("\n");
        }
        
        return logBuilder.toString();
    }

    /**
     * 输出错误级别日志
     * 
     * @param message 错误消息内容
     */
    public static void error(String message) {
        Log.e(TAG, message);
    }

    /**
     * 输出错误级别日志，包含堆栈跟踪信息
     * 
     * @param message 错误描述
     * @param exception 异常对象，用于获取堆栈信息
     */
    public static void errorWithStack(String message, Exception exception) {
        // exception must not be null; unlike errorWithCause, this method has no null check.
        String formattedLog = formatStackTrace(message, exception.getStackTrace(), 0);
        Log.e(TAG, formattedLog);
    }

    /**
     * 输出错误级别日志，包含异常堆栈信息
     * 
     * @param tag 日志标签
     * @param message 错误描述
     * @param throwable 异常对象，可能为null
     */
    public static void errorWithCause(String tag, String message, Throwable throwable) {
        if (throwable != null) {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            String formattedLog = formatStackTrace(message, stackTrace, 0);
            Log.e(tag, formattedLog);
        } else {
            Log.e(tag, message);
        }
    }

    /**
     * 输出信息级别日志
     * 
     * @param message 需要记录的信息
     */
    public static void info(String message) {
        Log.i(TAG, message);
    }

    /**
     * 输出信息级别日志，附带当前线程的调用栈
     * 
     * @param message 需要记录的信息
     */
    public static void infoWithCaller(String message) {
    	// 从索引4开始输出当前线程的调用栈
    	Log.i("MatchServiceUtils", formatStackTrace(message, Thread.currentThread().getStackTrace(), 4));
    }

}
