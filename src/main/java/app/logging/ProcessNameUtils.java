/*
 * Works out a short name for the running process. It reads the name from /proc/self/cmdline, or
 * else matches this process id in the ActivityManager running-process list. It then keeps only the
 * part after the last colon or, failing that, after the last dot. Any exception on that path
 * returns the full process name from the application info instead.
 */
package app.logging;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * 进程工具类
 * 提供获取当前进程名称的功能
 */
public final class ProcessNameUtils {
    
    /**
     * 获取当前进程名称
     * 
     * 进程名称格式说明：
     * - 主进程：包名（如 com.example.app）
     * - 子进程：包名:进程后缀（如 com.example.app:push）
     * 
     * @param context 上下文对象
     * @return 进程名的最后一部分，获取不到时返回 null
     */
    public static String getProcessName(Context context) {
        try {
            // 方法1：通过读取 /proc/self/cmdline 获取进程名
            int pid = android.os.Process.myPid();
            String processName = readProcessCmdline();
            
            // 方法2：如果方法1失败，通过 ActivityManager 获取进程名
            if (processName == null) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    // If no running process matches the pid, processName stays null and null is
                    // returned.
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = am.getRunningAppProcesses().iterator();
                    while (iterator.hasNext()) {
                        ActivityManager.RunningAppProcessInfo info = iterator.next();
                        if (info.pid == pid) {
                            processName = info.processName;
                            break;
                        }
                    }
                }
            }

            // 提取进程后缀部分
            if (processName != null) {
                // 如果包含冒号，提取冒号后的部分
                if (processName.contains(":")) {
                    // Example: "com.example.app:push" contains a colon and yields "push"; the
                    // colon check runs first, so dots before the colon never matter.
                    String[] parts = processName.split(":");
                    return parts[parts.length - 1];
                }
                
                // 如果包含点，提取最后一部分
                if (processName.contains(".")) {
                    // Example: "com.example.app" has no colon and yields "app"; a name with
                    // neither character is returned whole.
                    String[] parts = processName.split("\\.");
                    return parts[parts.length - 1];
                }
            }
            
            return processName;
        } catch (Exception e) {
            // The fallback returns the full process name, not the shortened suffix.
            e.printStackTrace();
            // 兜底方案：获取应用信息
            return context.getApplicationInfo().processName;
        }
    }

    /**
     * 通过读取 /proc/self/cmdline 获取进程名
     * 
     * @return 进程名称，获取失败返回 null
     */
    public static String readProcessCmdline() {
        try {
            try (FileInputStream fis = new FileInputStream("/proc/self/cmdline")) {
                byte[] buffer = new byte[256];
                int length = 0;
                int b;
                
                // read() returns 0 at the NUL that ends the first argument and -1 at end of file,
                // so either one stops the loop. Names longer than 256 bytes are cut to 256.
                while ((b = fis.read()) > 0 && length < buffer.length) {
                    buffer[length++] = (byte) b;
                }
                
                // An empty read returns null, which makes getProcessName use the ActivityManager
                // fallback.
                if (length > 0) {
                    return new String(buffer, 0, length, StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            Log.e("TnLogProcessUtils", e.toString(), e);
        }
        
        return null;
    }
}
