package protocol

/** An enum sent in a protocol message by its number (app.messaging event, message and platform types). */
interface ProtocolEnum {
    fun getValue(): Int
}
