/*
 * Draws full-width spacers whose height matches the system status bar or navigation bar, so
 * content can sit clear of them. The height is read in pixels from the root view's window insets
 * and converted to dp with the current density. In the layout editor the status-bar spacer uses a
 * fixed height instead.
 */
package cn.belvalin.daoban.clock.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun SystemStatusBar(backgroundColor: Color = Color.Transparent) {
    val density = LocalDensity.current
    val view = LocalView.current
    // This returns null until the view is attached to a window, and the height then falls back to
    // 0.
    val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
    // The saved pixel height is recomputed only when the density or the insets object changes;
    // otherwise the stored value is reused across recompositions and state restores.
    val systemStatusBarHeight by rememberSaveable(density, rootWindowInsets, key = "SystemStatusBar") {
        mutableIntStateOf(
            rootWindowInsets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        )
    }
    // In edit mode no real insets exist, so a fixed 26.dp stands in to keep the preview from
    // collapsing to zero height.
    if (view.isInEditMode) {
        Spacer(modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .height(26.dp)
        )
    } else {
        Spacer(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxWidth()
                .height(with(density) { systemStatusBarHeight.toDp() })
        )
    }
}

@Composable
fun SystemNavigationBar(backgroundColor: Color = Color.Transparent) {
    val density = LocalDensity.current
    val view = LocalView.current
    val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
    // This reads the bottom inset, where the navigation bar usually sits; a missing insets object
    // gives a zero-height spacer.
    val systemNavigationBarHeight by rememberSaveable(density, rootWindowInsets, key = "SystemStatusBar") {
        mutableIntStateOf(
            rootWindowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        )
    }

    Spacer(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .height(with(density) { systemNavigationBarHeight.toDp() })
    )
}
