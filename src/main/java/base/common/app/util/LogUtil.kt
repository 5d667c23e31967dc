/*
 * Writes a debug-level message to the Android log under the given tag.
 */
package base.common.app.util

import android.util.Log

/**
 * 日志工具
 */
object LogUtil {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
