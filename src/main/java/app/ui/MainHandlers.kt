/*
 * Builds a Handler on a given Looper, asynchronous when asked, and wraps a main-thread one in a
 * coroutine dispatcher.
 */
package app.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {

    // An asynchronous handler comes from Handler.createAsync on API 28+, otherwise from the
    // (Looper, Callback, boolean) constructor looked up by reflection when it exists.
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)
        if (Build.VERSION.SDK_INT >= 28) {
            // Passing null as the receiver works because createAsync is static.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        return try {
            val ctor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
            ctor.newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) {
            Handler(looper)
        }
    }

    /**
     * runCatching turns any failure into null, including a NoSuchMethodException from the API 28+
     * lookup, which createHandler does not catch. Readers must check for null.
     */
    @JvmField
    val mainHandler: BaseMainHandler? = runCatching {
        MainHandler(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null
}
