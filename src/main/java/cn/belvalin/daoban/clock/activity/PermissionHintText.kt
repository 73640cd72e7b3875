/*
 * Composable hint paragraph that ends in a red "去设置>" link. The text is rebuilt as an
 * AnnotatedString on each recomposition and handed to ApplicationSettingsLinkClick, which opens
 * application info settings only when a tap lands on the annotated link span.
 */
package cn.belvalin.daoban.clock.activity

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

@Composable
fun AnimatedVisibilityScope.PermissionHintText(context: Context) {
    val hintText = AnnotatedString.Builder().apply {
        append("此权限用于实现闹钟闹起时界面弹出在其他应用之上。点击本菜单后，在列表中找到本应用并点击，然后在页面打开开关[允许显示在其他应用上层]，若直接进入开关界面，则直接打开开关。")
        // The tag must stay "Click" because the click handler looks annotations up by that tag;
        // the annotation's value itself is never read.
        pushStringAnnotation("Click", "显示悬浮窗/显示在其它应用的上层")
        withStyle(style = SpanStyle(color = Color.Red)) { append("去设置>") }
        pop()
    }.toAnnotatedString()
    ClickableText(
        text = hintText,
        style = TextStyle(
            color = Color.Gray,
            fontSize = 13.sp
        ), onClick = ApplicationSettingsLinkClick(hintText, context)
    )
}
