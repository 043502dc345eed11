/*
 * Holds a 3D tag cloud's rotation and color state. updateAngles caches the sine and cosine of the
 * current angles. projectTags uses them to rotate each tag's spatial position, project it to flat
 * coordinates with a perspective scale and set an alpha from its depth. updateColors blends a
 * color for each tag from its popularity. The trigReady and colorsReady flags make their methods
 * do nothing after the first run until the flags are cleared.
 */
package tagcloud

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class TagCloudState(@Suppress("UNUSED_PARAMETER") mask: Int) {
    var angleX: Float = 0f
    var angleY: Float = 0f
    var sinX: Float = 0f
    var cosX: Float = 0f
    var sinY: Float = 0f
    var cosY: Float = 0f
    var sinZ: Float = 0f
    var cosZ: Float = 0f
    var minWeight: Int = 0
    var maxWeight: Int = 0
    var maxDepth: Float = 0f
    var minDepth: Float = 0f
    var rotationSpeedX: Float = 0f
    var rotationSpeedY: Float = 0f
    var trigReady: Boolean = false
    var colorsReady: Boolean = false
    val tags: ArrayList<TagInfo> = ArrayList()
    var radius: Int = 3
    var startColors: FloatArray = LIGHT_COLOR
    var endColors: FloatArray = DARK_COLOR
    val degreesToRadians: Double = (Math.PI / 180.0)

    fun updateColors() {
        if (colorsReady) return
        
        // Both bounds start at 5, so the range always includes 5. For example, popularities 7 and
        // 9 give minWeight 5 and maxWeight 9.
        minWeight = 5
        maxWeight = 5
        
        tags.forEach { t ->
            maxWeight = max(maxWeight, t.popularity)
            minWeight = min(minWeight, t.popularity)
        }
        
        tags.forEach { t ->
            val popularity = t.popularity
            val weightRange = maxWeight - minWeight
            // Equal bounds would divide by zero, so every tag then gets the full end color. For
            // example, popularity 7 in the range 5..9 gives 0.5.
            val weightProgress = if (minWeight == maxWeight) 1.0f else (popularity - minWeight).toFloat() / weightRange
            val color = interpolateColor(weightProgress)
            val alphaIndex = t.alphas.size - 4
            // Overwrites the last four entries of alphas, so alphas needs at least four entries.
            System.arraycopy(color, 0, t.alphas, alphaIndex, 4)
        }
        
        colorsReady = true
    }

    fun interpolateColor(progress: Float): FloatArray {
        val result = FloatArray(4)
        // Slot 0 is fixed at 1, and slots 1 to 3 take channels 0 to 2 of the start and end colors.
        // Their fourth channel is not read.
        result[0] = 1.0f
        
        for (i in 1..3) {
            result[i] = startColors[i - 1] * (1.0f - progress) + endColors[i - 1] * progress
        }
        
        return result
    }

    fun updateAngles() {
        if (trigReady) return
        
        sinX = sin(angleX * degreesToRadians).toFloat()
        cosX = cos(angleX * degreesToRadians).toFloat()
        sinY = sin(angleY * degreesToRadians).toFloat()
        cosY = cos(angleY * degreesToRadians).toFloat()
        // The Z angle is fixed at zero, so sinZ is 0 and cosZ is 1, and the Z step in projectTags
        // leaves X and Y as they are.
        sinZ = sin(0.0f * degreesToRadians).toFloat()
        cosZ = cos(0.0f * degreesToRadians).toFloat()
        
        trigReady = true
    }

    fun projectTags() {
        maxDepth = 0.0f
        minDepth = Float.MAX_VALUE
        
        tags.forEach { t ->
            val position = t.spatial
            val newX = position.posX
            val newY = position.posY * cosX - position.posZ * sinX
            val newZ = position.posZ * cosX + position.posY * sinX
            val newX2 = newX * cosY + newZ * sinY
            val newZ2 = newZ * cosY - newX * sinY
            val finalX = newX2 * cosZ - newY * sinZ
            val finalY = newY * cosZ + newX2 * sinZ
            val finalZ = newZ2
            
            // The rotated position is written back, so each call rotates further from the last
            // result.
            position.posX = finalX
            position.posY = finalY
            position.posZ = finalZ
            
            // With radius 3, z 0 gives 1 and z 6 gives 0.5. At z -6 the division gives infinity,
            // and the scale falls back to 0.1.
            val perspective = (radius * 2).toFloat() / ((radius * 2) + finalZ)
            val scale = when {
                perspective.isNaN() || perspective.isInfinite() -> 0.1f
                else -> max(0.1f, min(1.0f, perspective))
            }
            
            t.flat.x = finalX * scale
            t.flat.y = finalY * scale
            t.scale = scale
            
            val depth = (radius * 2).toFloat() + finalZ
            maxDepth = max(maxDepth, depth)
            minDepth = min(minDepth, depth)
        }
        
        tags.forEach { t ->
            val depth = (radius * 2).toFloat() + t.spatial.posZ
            val depthRange = maxDepth - minDepth
            // If every depth matches, the range is zero, so the distance from the axis divided by
            // the radius, clamped to 0..1, is used as depth instead.
            val normalizedDepth = if (maxDepth == minDepth) {
                val distance = sqrt(t.spatial.posX.pow(2) + t.spatial.posY.pow(2))
                (distance / radius).coerceIn(0.0f, 1.0f)
            } else {
                (depth - minDepth) / depthRange
            }
            
            // The smallest depth gets alpha 1.0 and the largest 0.2. For example, a normalized
            // depth of 0.5 gives 0.6.
            val alpha = ((1.0f - normalizedDepth) * 0.8f + 0.2f).coerceIn(0.2f, 1.0f)
            t.alphas[0] = alpha
        }
    }

    companion object {
        @JvmField
        val DARK_COLOR = floatArrayOf(0.886f, 0.725f, 0.188f, 1.0f)
        @JvmField
        val LIGHT_COLOR = floatArrayOf(0.3f, 0.3f, 0.3f, 1.0f)
    }
}
