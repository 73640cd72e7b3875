// Stub: small working replacement for Compose material-icons' Icons.AutoMirrored.Filled.ArrowBack (not served): a left arrow drawn with simple paths.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val Icons.AutoMirrored.Filled.ArrowBack: ImageVector by lazy {
    ImageVector.Builder(
        name = "AutoMirrored.Filled.ArrowBack",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).path(fill = SolidColor(Color.Black)) {
        // Shaft from the right edge to the arrow head.
        moveTo(20f, 11f)
        lineTo(20f, 13f)
        lineTo(8f, 13f)
        // Lower edge of the head.
        lineTo(13.5f, 18.5f)
        lineTo(12f, 20f)
        // Tip.
        lineTo(4f, 12f)
        // Upper edge of the head.
        lineTo(12f, 4f)
        lineTo(13.5f, 5.5f)
        lineTo(8f, 11f)
        close()
    }.build()
}
