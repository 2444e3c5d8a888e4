package event

/** An event on the EventBus: a code and its data (code 10: an ApiException of a request). */
class EventMessage<T>(val code: Int, val data: T?)
