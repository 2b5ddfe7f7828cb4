package jp.zennetor.app

import f.b.a0.c_2

object ErrorLogger : c_2<Throwable> {
    /**
     * Only the message reaches the log, without the stack trace.
     */
    override fun i(e: Throwable) {
        k.a.a.b(e.localizedMessage)
    }
}
