/*
 * A cold flow: each collector runs its own endless loop and waits an hour before the first
 * emission. Cancelling the collector stops the loop at delay.
 */
package com.lanbelix.sdk.foreground

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.TimeUnit

/** The process's heartbeat: one signal an hour while collected. */
data class AliveSignal(val isAlive: Boolean) {
    companion object {
        fun flow(): Flow<AliveSignal> = kotlinx.coroutines.flow.flow {
            while (true) {
                delay(TimeUnit.HOURS.toMillis(1))
                emit(AliveSignal(true))
            }
        }
    }
}
