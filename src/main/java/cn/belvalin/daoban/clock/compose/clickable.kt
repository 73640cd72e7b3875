package cn.belvalin.daoban.clock.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * 可点击的
 * @param enabled Boolean Whether the component is enabled or grayed out
 * @param onClick Function0<Unit> Will be called when user clicks on the element
 * @return Modifier
 */
@Composable
fun Modifier.clickable(
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier {
    // Remembered so the same interaction source survives recomposition instead of a new one each
    // time.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Appended with then, so modifiers set earlier on this chain stay in place.
    return this.then(
        Modifier.clickable(
            interactionSource = interactionSource,
            // null表示不显示点击效果
            indication = null,
            enabled = enabled
        ) {
            onClick.invoke()
        }
    )
}
