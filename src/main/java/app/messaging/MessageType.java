/*
 * Message kinds with fixed integer codes 0 to 3; getValue exposes the code that ProtocolEnum
 * requires.
 */
package app.messaging;

import protocol.ProtocolEnum;

public enum MessageType implements ProtocolEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    public final int value;

    MessageType(int i) {
        this.value = i;
    }

    @Override // protocol.ProtocolEnum
    public final int getValue() {
        return this.value;
    }
}
