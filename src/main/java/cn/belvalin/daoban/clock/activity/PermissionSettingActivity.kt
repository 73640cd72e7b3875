package cn.belvalin.daoban.clock.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class PermissionSettingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status and navigation bars use the same opaque dark color so the system bars blend with
        // the screen background.
        window.statusBarColor = Color(0xFF0C0B10).toArgb()
        window.navigationBarColor = Color(0xFF0C0B10).toArgb()
        setContent {
            PermissionSettingContent()
        }
    }

    companion object {
        /**
         * Starts with the given context as is; a non-activity context would need
         * FLAG_ACTIVITY_NEW_TASK, which is not added here.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, PermissionSettingActivity::class.java)
            )
        }
    }
}
