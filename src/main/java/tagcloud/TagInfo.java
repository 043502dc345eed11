/*
 * Describes one tag in a 3D cloud: its spatial position, its projected 2D point, its scale, four
 * color components with alpha first, its popularity and an optional view. Both constructors start
 * every field at a neutral default, and toString renders every field as text.
 */
package tagcloud;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.constraintlayout.core.state.u5d3;
import geometry.Point3D;

public final class TagInfo {
    @NotNull
    public final float[] alphas;
    @NotNull
    public final PointF flat;
    public final int popularity;
    public float scale;
    @NotNull
    public final Point3D spatial;

    @Nullable
    public View view;

    public TagInfo() {
        this(31);
    }

    /**
     * Uses the default locale, so the decimal separator can be a comma, as in 0,50.
     */
    public static String formatFloat(float value) {
        return String.format("%.2f", Float.valueOf(value));
    }

    @Override
    @NotNull
    public final String toString() {
        Point3D point3D = this.spatial;
        String posX = formatFloat(point3D.posX);
        String posY = formatFloat(point3D.posY);
        String posZ = formatFloat(point3D.posZ);
        PointF flatPoint = this.flat;
        String flatX = formatFloat(flatPoint.x);
        String flatY = formatFloat(flatPoint.y);
        String scaleText = formatFloat(this.scale);
        float[] colors = this.alphas;
        String alpha = formatFloat(colors[0]);
        ArrayList list = new ArrayList<>(colors.length);
        // Each component is scaled to 0..255 by truncation: 0.5f gives 127 and 1.0f gives 255.
        for (float component : colors) {
            list.add(Integer.valueOf((int) (component * 255)));
        }
        // Index 0 is passed as alpha, so the default components print as #FF7F7F7F.
        String color = String.format("#%08X", Integer.valueOf(Color.argb(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue(), ((Number) list.get(2)).intValue(), ((Number) list.get(3)).intValue())));
        boolean hasView = this.view != null;
        StringBuilder builder = new StringBuilder("Tag(spatial=(").append(posX).append(", ").append(posY).append(", ");
        builder.append(posZ).append("), flat=(").append(flatX).append(", ");
        builder.append(flatY).append("), scale=").append(scaleText).append(", alpha=");
        u5d3.ה(this.popularity, alpha, ", popularity=", ", color=", builder);
        return builder.append(color).append(", hasView=").append(hasView).append(")").toString();
    }

    public TagInfo(int mask) {
        // Popularity starts at 5, the spatial and flat points start at the origin, and a scale of
        // 1 means no scaling.
        this.popularity = 5;
        Point3D point3D = new Point3D();
        point3D.posX = 0.0f;
        point3D.posY = 0.0f;
        point3D.posZ = 0.0f;
        this.spatial = point3D;
        // first component (alpha) is opaque, the rest are half intensity
        float[] colors = new float[4];
        for (int index = 0; index < 4; index++) {
            colors[index] = index == 0 ? 1.0f : 0.5f;
        }
        this.alphas = colors;
        this.flat = new PointF(0.0f, 0.0f);
        this.scale = 1.0f;
    }
}
