/*
 * Event kinds with fixed integer codes 0 to 2, returned by getValue for the ProtocolEnum contract.
 */
package app.messaging;

import protocol.ProtocolEnum;

public enum EventType implements ProtocolEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    public final int value;

    EventType(int i) {
        this.value = i;
    }

    @Override // protocol.ProtocolEnum
    public final int getValue() {
        return this.value;
    }
}
