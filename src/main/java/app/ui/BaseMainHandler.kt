package app.ui

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** A coroutine dispatcher that runs its blocks on a [Handler]: kotlinx-coroutines-android's HandlerDispatcher. */
typealias BaseMainHandler = HandlerDispatcher

/** The dispatcher on [handler] (kotlinx-coroutines-android's HandlerContext, made through its public factory). */
fun MainHandler(handler: Handler): BaseMainHandler = handler.asCoroutineDispatcher()
