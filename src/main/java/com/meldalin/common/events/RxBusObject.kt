/*
 * Process-wide event bus: publish pushes any object, and listen returns only events of the given
 * class that arrive after subscribing.
 */
package com.meldalin.common.events

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

object RxBusObject {

    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T : Any> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
