// Stand-in for the liveness SDK's process helper (com.megvii.deviceinfo.x8_2; the SDK copy in
// src/main/java is kept out of every build): ends a process the SDK started.
package com.megvii.deviceinfo;

public final class x8_2 {

    private x8_2() {
    }

    public static void b(Process process) {
        if (process != null) {
            process.destroy();
        }
    }
}
