package com.garsavex.sdk.internal

// What the SDK's views need while they are created; views created in between push and pop read it with current()
internal class ViewDependencies(
  val resourcesProvider: ResourcesProvider
) {

  companion object {
    private val stack = ThreadLocal<ArrayDeque<ViewDependencies>>()

    fun push(viewDependencies: ViewDependencies) {
      val deque = stack.get() ?: ArrayDeque<ViewDependencies>().also { stack.set(it) }
      deque.addLast(viewDependencies)
    }

    fun pop() {
      stack.get()?.removeLastOrNull()
    }

    fun current(): ViewDependencies? = stack.get()?.lastOrNull()
  }
}
