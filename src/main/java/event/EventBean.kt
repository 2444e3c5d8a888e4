package event

/** An event the base screens receive in handleEvent. */
class EventBean<T>(val code: Int, val data: T?)
