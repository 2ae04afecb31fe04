/*
 * Platform kinds coded 0 to 3, with UNKNOWN_OS as 0; getValue returns the code for ProtocolEnum.
 */
package app.messaging;

import protocol.ProtocolEnum;

public enum PlatformType implements ProtocolEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    public final int value;

    PlatformType(int i) {
        this.value = i;
    }

    @Override // protocol.ProtocolEnum
    public final int getValue() {
        return this.value;
    }
}
