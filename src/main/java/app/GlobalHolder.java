/*
 * Keeps one static, nullable AppInfoService reference that setInstance overwrites and any code may
 * read.
 */
package app;

import org.jetbrains.annotations.Nullable;

import app.gift.event.AppInfoService;

public final class GlobalHolder {
    @Nullable
    public static AppInfoService instance;

    public static void setInstance(@Nullable AppInfoService service) {
        instance = service;
    }
}
