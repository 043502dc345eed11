package com.tencent.mmkv.release;

public final class R {
    private R() {}
}
