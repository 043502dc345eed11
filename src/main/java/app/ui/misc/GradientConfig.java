/*
 * Immutable pair of start and end colors with value equality: equals, hashCode and toString all
 * read both fields and close each trace they open on every return path.
 */
package app.ui.misc;

import androidx.annotation.ColorInt;

import app.trace.TraceLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GradientConfig {

    public final int startColor;

    public final int endColor;

    public GradientConfig(@ColorInt int startColor, @ColorInt int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * Identity short-circuits to true; null or a non-GradientConfig is unequal; otherwise both
     * colors must match.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/widget/GradientConfig");
        if (this == obj) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/widget/GradientConfig");
            return true;
        }
        if (!(obj instanceof GradientConfig)) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/widget/GradientConfig");
            return false;
        }
        GradientConfig gradientConfig = (GradientConfig) obj;
        if (this.startColor != gradientConfig.startColor) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/widget/GradientConfig");
            return false;
        }
        boolean result = this.endColor == gradientConfig.endColor;
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/widget/GradientConfig");
        return result;
    }

    @Override
    public int hashCode() {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/widget/GradientConfig");
        int end = this.endColor;
        int start = this.startColor;
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/widget/GradientConfig");
        // Integer.hashCode returns the int itself, so start 1 and end 2 give 1*31+2 = 33; large
        // colors wrap silently on overflow.
        return (Integer.hashCode(start) * 31) + Integer.hashCode(end);
    }

    @Override
    @NotNull
    public String toString() {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/widget/GradientConfig");
        int start = this.startColor;
        int end = this.endColor;
        // The two colors are passed to ז as ints, together with the label pieces.
        String text = android.support.v4.media.u5d2.ז(start, "GradientConfig(startColor=", end, ", endColor=", ")");
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/widget/GradientConfig");
        return text;
    }
}
