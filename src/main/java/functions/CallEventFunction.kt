package functions

/** The application's call-event lambda (kind 4); App only creates it next to the C2cCallEvent subscription. */
class CallEventFunction(private val kind: Int)
