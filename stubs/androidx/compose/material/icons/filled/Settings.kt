// Stub: small working replacement for Compose material-icons' Icons.Filled.Settings (not served): a gear drawn with simple paths.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

val Icons.Filled.Settings: ImageVector by lazy {
    ImageVector.Builder(
        name = "Filled.Settings",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
        // Eight teeth: the outline alternates between an outer radius (tooth) and an inner one.
        val teeth = 8
        for (i in 0 until teeth * 4) {
            val angle = Math.PI * 2 * i / (teeth * 4) - Math.PI / 2
            val r = if ((i / 2) % 2 == 0) 10f else 7.5f
            val x = 12f + r * cos(angle).toFloat()
            val y = 12f + r * sin(angle).toFloat()
            if (i == 0) moveTo(x, y) else lineTo(x, y)
        }
        close()
        // The hole in the middle.
        moveTo(15.5f, 12f)
        arcTo(3.5f, 3.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 8.5f, y1 = 12f)
        arcTo(3.5f, 3.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 15.5f, y1 = 12f)
        close()
    }.build()
}
