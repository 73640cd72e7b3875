/*
 * Click handler for a ClickableText: given the tapped character offset, it opens the notification
 * settings via PermissionHelper only when an annotation tagged "Click" covers that offset, and
 * otherwise does nothing.
 */
package cn.belvalin.daoban.clock.activity

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.sqcat.clock.PermissionHelper

internal class NotificationLinkClick(
    val annotatedString: AnnotatedString,
    val context: Context
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        annotatedString
            .getStringAnnotations(tag = "Click", start = offset, end = offset)
            .firstOrNull()?.let {
                PermissionHelper.startNotification(context)
            }
    }
}
