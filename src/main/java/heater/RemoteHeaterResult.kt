package heater

/** How a heater request ended: [error] is why it failed (an AppError), or null when it went through. */
class RemoteHeaterResult(val error: Any?)
