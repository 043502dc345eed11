// Stand-in for the liveness SDK's optional security module (com.neutralbase.lib.safex.lv5.A8). The
// module is not rebuilt: it has none of the methods its callers look up by reflection, so each
// caller takes its documented default.
package com.neutralbase.lib.safex.lv5;

public final class A8 {
    private A8() {
    }
}
