/*
 * Size-change callback that unpacks a packed size and stores its width in a shared
 * MutableIntState. Both kind values take the same path.
 */
package app.phone.input;

import androidx.compose.runtime.MutableIntState;

import unit.PackedSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerEventAction implements Function1 {
    public final int kind;
    public final MutableIntState handler;

    public PointerEventAction(MutableIntState handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    public final Object invoke(Object size) {
        long packed = PackedSize.packedValue(size);
        int kind = this.kind;
        MutableIntState handler = this.handler;
        // the upper 32 bits hold the width
        int width = (int) (packed >> 32);
        if (kind != 0) {
            float padding = TextFieldCore.horizontalPadding;
            // Example: packed 0x000001F400000064 stores 500, and the lower half is not used.
            handler.setIntValue(width);
        } else {
            float padding = TextFieldCore.horizontalPadding;
            handler.setIntValue(width);
        }

        return Unit.INSTANCE;
    }
}
