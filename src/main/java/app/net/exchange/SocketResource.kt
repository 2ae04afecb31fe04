package app.net.exchange

/** The socket an exchange holds. */
typealias SocketResource = java.net.Socket
