/*
 * Takes a one-off snapshot of CPU, memory and device data into a PerformanceData object, which
 * toJson turns into a flat JSON string. collect calls each helper in turn. The helpers read
 * Android APIs and the Linux /proc and /sys files, catch their own exceptions, and fall back to
 * unknown, 0 or 1 instead of failing. The two CPU usage helpers keep the previous sample in the
 * static last* fields, so the first call returns 0 and each later call reports usage since the
 * previous call. That state is shared by every caller in the process.
 */
package com.megvii.deviceinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.RandomAccessFile;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 系统信息收集器
 * 收集CPU、内存等性能数据
 */
public class SystemInfoCollector {

    // ==================== CPU 使用率追踪（与上次采样对比计算差值） ====================
    public static long lastTotalCpuTime;
    /**
     * Zero in either field of a pair means there is no baseline yet. lastTotalCpuTime and
     * lastIdleCpuTime belong to getCpuUsage and the next two to getAppCpuUsage; each pair is
     * overwritten on every complete sample.
     */
    public static long lastIdleCpuTime;
    public static long lastAppCpuTime;
    public static long lastSystemCpuTime;

    /**
     * 收集所有性能数据
     */
    public static PerformanceData collect(Context context) {
        // A null context yields null rather than an empty PerformanceData.
        if (context == null) return null;

        PerformanceData data = new PerformanceData();

        // Each helper catches its own errors, so this outer catch only guards the remaining steps,
        // and whatever was filled before a failure is still returned.
        try {
            // CPU 相关信息
            data.cpuCores = getCoreCount();
            data.cpuArchitecture = getCpuArchitecture();
            data.cpuModel = getCpuModel();
            data.cpuFrequencies = getCpuFrequencies();
            // getCpuUsage and getAppCpuUsage each read /proc/stat separately and keep separate
            // baselines, so both give 0 on the first collect.
            data.cpuUsagePercent = getCpuUsage();
            data.appCpuUsagePercent = getAppCpuUsage();  // App进程自身占用CPU（区别于系统总CPU）

            // 内存相关信息
            fillMemoryInfo(context, data);

            // 设备相关信息
            data.deviceModel = Build.MODEL;
            data.androidVersion = Build.VERSION.RELEASE;
            data.sdkVersion = Build.VERSION.SDK_INT;

        } catch (Exception ex) {
            // 收集失败直接返回部分数据
        }

        return data;
    }

    /**
     * 填充内存信息
     */
    public static void fillMemoryInfo(Context context, PerformanceData data) {
        // Reads four sources in a fixed order: ActivityManager for available memory, process PSS,
        // Java heap use, then /proc/meminfo. The last must run before the total fallback and the
        // usage math, since both depend on physicalTotalMemoryMB. Example: MemTotal 3900000 kB
        // gives 3808 MB and availMem 1073741824 bytes gives 1024 MB, so used is 2784 MB and the
        // percentage is 73.11.
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) return;

            // 系统级内存信息（ActivityManager.MemoryInfo）
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memInfo);

            // availMem is in bytes; dividing by 1048576 gives whole MB, rounded down.
            data.availableMemoryMB = memInfo.availMem / 1048576L;

            // App进程PSS内存（proportional set size）
            int pid = android.os.Process.myPid();
            Debug.MemoryInfo[] pidMemoryInfo = am.getProcessMemoryInfo(new int[]{pid});
            if (pidMemoryInfo != null && pidMemoryInfo.length > 0) {
                // getTotalPss reports kB, so dividing by 1024 gives MB.
                data.appPssMB = pidMemoryInfo[0].getTotalPss() / 1024;
            }

            // App进程堆内存使用量（运行时堆 totalMemory - freeMemory）
            Runtime runtime = Runtime.getRuntime();
            // This is heap in use by the Java runtime, not native memory.
            data.appMemoryUsageMB = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L;

            // 解析 /proc/meminfo 获取更详细的物理内存信息（MemTotal/MemFree/SwapTotal等）
            fillProcMeminfo(data);

            // 如果 /proc/meminfo 没拿到物理内存总量，用 ActivityManager 的值
            if (data.physicalTotalMemoryMB == 0) {
                // Used only when /proc/meminfo was unreadable or had no MemTotal line; totalMem is
                // in bytes.
                data.physicalTotalMemoryMB = memInfo.totalMem / 1048576L;
            }

            // 系统内存使用率 = (total - available) / total * 100
            data.usedMemoryMB = data.physicalTotalMemoryMB - data.availableMemoryMB;
            // Casting to float before multiplying keeps the fraction, and a zero total gives 0
            // instead of a division by zero.
            data.memoryUsagePercent = data.physicalTotalMemoryMB > 0 ?
                    (float) data.usedMemoryMB * 100 / data.physicalTotalMemoryMB : 0;

        } catch (Exception ex) {
            // 内存信息获取失败不影响其他信息
        }
    }

    /**
     * 从 /proc/meminfo 读取详细内存数据
     */
    public static void fillProcMeminfo(PerformanceData data) {
        // Takes the first run of digits on each line as its value in kB and keeps only five keys;
        // lines without digits are skipped. Fields are written only when the matching total is
        // positive, so a missing MemTotal leaves physicalTotalMemoryMB at 0 for the caller's
        // fallback. Example: SwapTotal 2097148 and SwapFree 1048576 give swapTotalMB 2047 and
        // swapUsedMB 1023.
        try {
            File file = new File("/proc/meminfo");
            if (!file.exists() || !file.canRead()) return;

            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line;
            // 匹配 meminfo 中的数字（单位 kB）
            Pattern p = Pattern.compile("(\\d+)");
            long memTotal = 0, memFree = 0, memAvailable = 0, swapTotal = 0, swapFree = 0;

            while ((line = reader.readLine()) != null) {
                Matcher m = p.matcher(line);
                if (!m.find()) continue;
                long value = Long.parseLong(m.group(1));

                // Each prefix includes the colon, so a key matches only its own line.
                if (line.startsWith("MemTotal:")) memTotal = value;
                else if (line.startsWith("MemFree:")) memFree = value;
                else if (line.startsWith("MemAvailable:")) memAvailable = value;
                else if (line.startsWith("SwapTotal:")) swapTotal = value;
                else if (line.startsWith("SwapFree:")) swapFree = value;
            }
            reader.close();

            // 物理内存总量 = MemTotal（kB转MB）
            if (memTotal > 0) {
                data.physicalTotalMemoryMB = memTotal / 1024;
                // 物理已用 = MemTotal - MemAvailable（没有 MemAvailable 时用 MemFree）
                if (memAvailable > 0) {
                    data.physicalUsedMemoryMB = (memTotal - memAvailable) / 1024;
                } else if (memFree > 0) {
                    data.physicalUsedMemoryMB = (memTotal - memFree) / 1024;
                }
            }

            // Swap信息
            if (swapTotal > 0) {
                data.swapTotalMB = swapTotal / 1024;
                if (swapFree > 0) {
                    data.swapUsedMB = (swapTotal - swapFree) / 1024;
                }
            }

        } catch (Exception ex) {
            // 读取失败不影响基本信息
        }
    }

    /**
     * 获取 CPU 架构信息
     */
    public static String getCpuArchitecture() {
        // Build.CPU_ABI is tried first. Only when it is null or empty is /proc/cpuinfo scanned,
        // and then the whole first line containing Processor or model name is returned, key
        // included, not just its value.
        try {
            String abi = Build.CPU_ABI;
            if (abi != null && !abi.isEmpty()) {
                return abi;
            }

            File cpuInfo = new File("/proc/cpuinfo");
            if (cpuInfo.exists() && cpuInfo.canRead()) {
                BufferedReader reader = new BufferedReader(new FileReader(cpuInfo));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.contains("Processor") || line.contains("model name")) {
                        reader.close();
                        return line;
                    }
                }
                reader.close();
            }
        } catch (Exception ex) {
        }
        return "unknown";
    }

    /**
     * 获取 CPU 核心数
     */
    public static int getCoreCount() {
        // availableProcessors is normally positive, so the file scan is a fallback that counts
        // lines containing the lowercase word processor. Both the fallback and any error give at
        // least 1.
        try {
            int coreCount = Runtime.getRuntime().availableProcessors();
            if (coreCount > 0) {
                return coreCount;
            }

            File cpuInfo = new File("/proc/cpuinfo");
            if (cpuInfo.exists() && cpuInfo.canRead()) {
                BufferedReader reader = new BufferedReader(new FileReader(cpuInfo));
                String line;
                int cores = 0;
                while ((line = reader.readLine()) != null) {
                    if (line.contains("processor")) {
                        cores++;
                    }
                }
                reader.close();
                return cores > 0 ? cores : 1;
            }
        } catch (Exception ex) {
        }
        return 1;
    }

    /**
     * 获取当前 CPU 频率（格式为 "core0:1800,core1:1800,..."）
     */
    public static String getCpuFrequencies() {
        // scaling_cur_freq holds kHz, so 1804800 becomes core0:1804 after integer division by
        // 1000. Cores whose file is missing or unparsable are skipped with no placeholder, so the
        // list can have gaps such as core0:1804,core2:2419. The /proc/cpuinfo fallback runs only
        // when no core produced a value.
        StringBuilder freqs = new StringBuilder();
        try {
            int cores = getCoreCount();
            boolean hasData = false;

            // 方法1：读取每个核心的当前频率 /sys/devices/.../cpu{i}/.../scaling_cur_freq
            for (int i = 0; i < cores; i++) {
                File freqFile;
                try {
                    freqFile = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/scaling_cur_freq");
                    if (!freqFile.exists() || !freqFile.canRead()) continue;
                } catch (Exception ex) {
                    // 无法检查频率文件时直接结束
                    return freqs.length() > 0 ? freqs.toString() : "unknown";
                }
                try {
                    BufferedReader reader = new BufferedReader(new FileReader(freqFile));
                    String freq = reader.readLine();
                    reader.close();

                    if (freq != null && !freq.isEmpty()) {
                        // A non-numeric value throws here and is caught below, which skips only
                        // this core.
                        long freqMHz = Long.parseLong(freq.trim()) / 1000;
                        if (hasData) freqs.append(",");
                        freqs.append("core").append(i).append(":").append(freqMHz);
                        hasData = true;
                    }
                } catch (Exception ex) {
                    // 读取单个核心频率失败继续尝试其他核心
                }
            }

            // 方法2：降级方案，从 /proc/cpuinfo 中读取 "cpu MHz" 字段
            if (!hasData) {
                try {
                    File cpuInfo = new File("/proc/cpuinfo");
                    if (cpuInfo.exists() && cpuInfo.canRead()) {
                        BufferedReader reader = new BufferedReader(new FileReader(cpuInfo));
                        String line;
                        // Stays -1 until a processor line has been seen, so cpu MHz lines before
                        // any processor line are ignored.
                        int currentCore = -1;

                        while ((line = reader.readLine()) != null) {
                            if (line.contains("processor")) {
                                String[] parts = line.split(":");
                                if (parts.length > 1) {
                                    try {
                                        // If the number after the colon fails to parse, the
                                        // previous core number is kept.
                                        currentCore = Integer.parseInt(parts[1].trim());
                                    } catch (NumberFormatException ignored) {
                                    }
                                }
                            } else if (line.contains("cpu MHz") && currentCore >= 0) {
                                String[] parts = line.split(":");
                                if (parts.length > 1) {
                                    try {
                                        // Example: cpu MHz : 2400.000 after processor : 0 appends
                                        // core0:2400; the long cast drops the fraction.
                                        float freq = Float.parseFloat(parts[1].trim());
                                        if (hasData) freqs.append(",");
                                        freqs.append("core").append(currentCore).append(":").append((long) freq);
                                        hasData = true;
                                    } catch (NumberFormatException ignored) {
                                    }
                                }
                            }
                        }
                        reader.close();
                    }
                } catch (Exception ex) {
                }
            }

        } catch (Exception ex) {
            return "unknown";
        }

        return freqs.length() > 0 ? freqs.toString() : "unknown";
    }

    /**
     * 获取 CPU 型号
     */
    public static String getCpuModel() {
        // Returns the trimmed value of whichever Hardware, model name or Processor line comes
        // first in the file. Because the line is split on colons, only the text between the first
        // and second colon is kept, and a matching line with no colon is passed over.
        try {
            File cpuInfo = new File("/proc/cpuinfo");
            if (cpuInfo.exists() && cpuInfo.canRead()) {
                BufferedReader reader = new BufferedReader(new FileReader(cpuInfo));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("Hardware")) {
                        String[] parts = line.split(":");
                        if (parts.length > 1) {
                            reader.close();
                            return parts[1].trim();
                        }
                    } else if (line.startsWith("model name") || line.startsWith("Processor")) {
                        String[] parts = line.split(":");
                        if (parts.length > 1) {
                            reader.close();
                            return parts[1].trim();
                        }
                    }
                }
                reader.close();
            }
        } catch (Exception ex) {
        }
        return "unknown";
    }

    /**
     * 获取系统总 CPU 使用率
     */
    public static float getCpuUsage() {
        // Reads only the first line of /proc/stat, the aggregate cpu line: parts[0] is its label,
        // parts[1] to parts[7] are user, nice, system, idle, iowait, irq and softirq, and steal is
        // optional. Idle time counts idle plus iowait. Example: a baseline of total 10000 and idle
        // 8000, now 10500 and 8300, gives deltas 500 and 300 and a usage of 100 * 200 / 500 =
        // 40.0.
        try {
            File statFile = new File("/proc/stat");
            if (statFile.exists() && statFile.canRead()) {
                RandomAccessFile reader = new RandomAccessFile("/proc/stat", "r");
                String line = reader.readLine();
                reader.close();

                if (line != null && !line.isEmpty()) {
                    String[] parts = line.split("\\s+");
                    // With fewer than eight fields softirq is missing, so 0 is returned without
                    // touching the baseline.
                    if (parts.length < 8) return 0;

                    long user = Long.parseLong(parts[1]);
                    long nice = Long.parseLong(parts[2]);
                    long system = Long.parseLong(parts[3]);
                    long idle = Long.parseLong(parts[4]);
                    long iowait = Long.parseLong(parts[5]);
                    long irq = Long.parseLong(parts[6]);
                    long softirq = Long.parseLong(parts[7]);
                    long steal = parts.length > 8 ? Long.parseLong(parts[8]) : 0;

                    long total = user + nice + system + idle + iowait + irq + softirq + steal;
                    long currentIdle = idle + iowait;

                    // 首次调用只记录初始值，无法计算差值
                    if (lastTotalCpuTime <= 0 || lastIdleCpuTime <= 0) {
                        lastTotalCpuTime = total;
                        lastIdleCpuTime = currentIdle;
                        return 0;
                    }

                    long deltaTotal = total - lastTotalCpuTime;
                    long deltaIdle = currentIdle - lastIdleCpuTime;

                    // The baselines move before the delta check, so a zero or negative interval
                    // still restarts the window for the next call.
                    lastTotalCpuTime = total;
                    lastIdleCpuTime = currentIdle;

                    if (deltaTotal <= 0) return 0;

                    float usage = 100.0f * (deltaTotal - deltaIdle) / deltaTotal;
                    // Clamping keeps the result between 0 and 100 even if idle grew faster than
                    // total between reads.
                    return Math.min(100, Math.max(0, usage));
                }
            }
        } catch (Exception ex) {
        }
        return 0;
    }

    /**
     * 获取当前 App 进程自身的 CPU 使用率
     * 计算方式：(进程CPU时间差 / 系统CPU时间差) * 100
     */
    public static float getAppCpuUsage() {
        // Divides this process's utime plus stime from /proc/<pid>/stat by the ticks of the
        // aggregate /proc/stat line, both measured since the previous call. Because the aggregate
        // line sums every core, the result is a share of whole-machine CPU time. Example: the app
        // going from 200 to 250 ticks while the system goes from 10000 to 10500 gives 100 * 50 /
        // 500 = 10.0. A read or parse failure returns 0 and leaves the baseline unchanged.
        try {
            // 读取本进程的 CPU 时间 /proc/{pid}/stat
            int pid = android.os.Process.myPid();
            String statPath = "/proc/" + pid + "/stat";
            File statFile = new File(statPath);
            if (!statFile.exists() || !statFile.canRead()) return 0;

            RandomAccessFile appReader = new RandomAccessFile(statPath, "r");
            String appStat = appReader.readLine();
            appReader.close();

            if (appStat == null || appStat.isEmpty()) return 0;

            String[] appParts = appStat.split("\\s+");
            if (appParts.length < 15) return 0;

            // appParts[13] = utime（用户态CPU时间）
            // appParts[14] = stime（内核态CPU时间）
            long appCpuTime = Long.parseLong(appParts[13]) + Long.parseLong(appParts[14]);

            // 读取系统总CPU时间 /proc/stat
            File sysStatFile = new File("/proc/stat");
            if (!sysStatFile.exists() || !sysStatFile.canRead()) return 0;

            RandomAccessFile sysReader = new RandomAccessFile("/proc/stat", "r");
            String sysStat = sysReader.readLine();
            sysReader.close();

            if (sysStat == null || sysStat.isEmpty()) return 0;

            String[] sysParts = sysStat.split("\\s+");
            if (sysParts.length < 8) return 0;

            // This is the same eight-field sum as in getCpuUsage, recomputed here so this method's
            // baseline stays independent.
            long systemCpuTime = Long.parseLong(sysParts[1]) + Long.parseLong(sysParts[2]) +
                    Long.parseLong(sysParts[3]) + Long.parseLong(sysParts[4]) +
                    Long.parseLong(sysParts[5]) + Long.parseLong(sysParts[6]) + Long.parseLong(sysParts[7]) +
                    (sysParts.length > 8 ? Long.parseLong(sysParts[8]) : 0);

            // 首次调用只记录初始值，无法计算差值
            if (lastAppCpuTime <= 0 || lastSystemCpuTime <= 0) {
                lastAppCpuTime = appCpuTime;
                lastSystemCpuTime = systemCpuTime;
                return 0;
            }

            long deltaApp = appCpuTime - lastAppCpuTime;
            long deltaSystem = systemCpuTime - lastSystemCpuTime;

            // The baselines move before the zero check, so the next call measures from this
            // sample.
            lastAppCpuTime = appCpuTime;
            lastSystemCpuTime = systemCpuTime;

            if (deltaSystem <= 0) return 0;

            float usage = 100.0f * deltaApp / deltaSystem;
            return Math.min(100, Math.max(0, usage));
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * 性能数据实体
     */
    public static class PerformanceData {
        // CPU 相关
        public int cpuCores;                    // CPU 核心数
        public float cpuUsagePercent;           // 系统总 CPU 使用率（所有进程叠加）
        public float appCpuUsagePercent;        // App进程自身 CPU 使用率（仅本应用占用）
        public String cpuArchitecture;          // CPU 架构
        public String cpuModel;                 // CPU 型号
        public String cpuFrequencies;           // CPU 频率 "core0:1800,core1:1800,..."（MHz）

        // 内存相关（单位：MB）
        public long availableMemoryMB;          // 系统可用RAM
        public long usedMemoryMB;               // 系统已用RAM（total - available）
        public long appMemoryUsageMB;           // App进程堆内存（堆 total - free）
        public long appPssMB;                   // App进程PSS内存（proportional set size）
        public float memoryUsagePercent;        // 系统内存使用率百分比
        public long physicalTotalMemoryMB;      // 物理内存总量（/proc/meminfo MemTotal）
        public long physicalUsedMemoryMB;       // 物理内存已用量（MemTotal - MemAvailable）
        public long swapTotalMB;                // Swap空间总量（/proc/meminfo SwapTotal）
        public long swapUsedMB;                 // Swap空间已用（SwapTotal - SwapFree）

        // 设备相关
        public String deviceModel;              // 设备型号
        public String androidVersion;           // Android 版本
        public int sdkVersion;                  // SDK 版本

        /**
         * Built by plain string concatenation. The three percentages use Locale.US with two
         * decimals, so the decimal separator is always a dot. Only cpuModel and cpuFrequencies go
         * through escapeJson, which turns null into an empty string; the other string fields are
         * inserted as they are.
         */
        public String toJson() {
            return "{" +
                    "\"cpuCores\":" + cpuCores + "," +
                    "\"cpuUsagePercent\":" + String.format(Locale.US, "%.2f", cpuUsagePercent) + "," +
                    "\"appCpuUsagePercent\":" + String.format(Locale.US, "%.2f", appCpuUsagePercent) + "," +
                    "\"cpuArchitecture\":\"" + cpuArchitecture + "\"," +
                    "\"cpuModel\":\"" + escapeJson(cpuModel) + "\"," +
                    "\"cpuFrequencies\":\"" + escapeJson(cpuFrequencies) + "\"," +
                    "\"physicalTotalMemoryMB\":" + physicalTotalMemoryMB + "," +
                    "\"availableMemoryMB\":" + availableMemoryMB + "," +
                    "\"usedMemoryMB\":" + usedMemoryMB + "," +
                    "\"appMemoryUsageMB\":" + appMemoryUsageMB + "," +
                    "\"appPssMB\":" + appPssMB + "," +
                    "\"memoryUsagePercent\":" + String.format(Locale.US, "%.2f", memoryUsagePercent) + "," +
                    "\"physicalUsedMemoryMB\":" + physicalUsedMemoryMB + "," +
                    "\"swapTotalMB\":" + swapTotalMB + "," +
                    "\"swapUsedMB\":" + swapUsedMB + "," +
                    "\"deviceModel\":\"" + deviceModel + "\"," +
                    "\"androidVersion\":\"" + androidVersion + "\"," +
                    "\"sdkVersion\":" + sdkVersion +
                    "}";
        }

        /**
         * Backslashes are doubled first, so the backslashes added by later replacements are not
         * doubled again; for example a"b becomes a\"b.
         */
        public final String escapeJson(String str) {
            if (str == null) return "";
            return str.replace("\\", "\\\\")
                    .replace("\"", "\\\"")
                    .replace("\n", "\\n")
                    .replace("\r", "\\r")
                    .replace("\t", "\\t");
        }

        /**
         * Debug form that prints the raw float values, not the two-decimal ones used by toJson.
         */
        @Override
        public String toString() {
            return "PerformanceData{" +
                    "cpuCores=" + cpuCores +
                    ", cpuUsagePercent=" + cpuUsagePercent +
                    ", appCpuUsagePercent=" + appCpuUsagePercent +
                    ", cpuArchitecture='" + cpuArchitecture + '\'' +
                    ", cpuModel='" + cpuModel + '\'' +
                    ", cpuFrequencies='" + cpuFrequencies + '\'' +
                    ", physicalTotalMemoryMB=" + physicalTotalMemoryMB +
                    ", availableMemoryMB=" + availableMemoryMB +
                    ", usedMemoryMB=" + usedMemoryMB +
                    ", appMemoryUsageMB=" + appMemoryUsageMB +
                    ", appPssMB=" + appPssMB +
                    ", memoryUsagePercent=" + memoryUsagePercent +
                    ", physicalTotalMemoryMB=" + physicalTotalMemoryMB +
                    ", physicalUsedMemoryMB=" + physicalUsedMemoryMB +
                    ", swapTotalMB=" + swapTotalMB +
                    ", swapUsedMB=" + swapUsedMB +
                    ", deviceModel='" + deviceModel + '\'' +
                    ", androidVersion='" + androidVersion + '\'' +
                    ", sdkVersion=" + sdkVersion +
                    '}';
        }
    }
}
