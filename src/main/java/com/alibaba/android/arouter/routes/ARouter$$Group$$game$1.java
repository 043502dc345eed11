/*
 * Declares a final HashMap of String to Integer that adds no members.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$game$1 extends HashMap<String, Integer> {
}
