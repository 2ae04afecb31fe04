package app.map2;

import h0.U_2;

import kotlin.jvm.functions.Function0;

/**
 * Remaining space below the current height. For example, total 300 with height 120 gives 180.
 */
public final class DeltaCalculator implements Function0 {
    public final float total;
    public final U_2 heightState;

    public DeltaCalculator(float total, U_2 heightState) {
        this.total = total;
        this.heightState = heightState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The height is read anew on every call, so the result follows the latest state.
        float height = n1.e_2.unbox(this.heightState.getValue());
        return n1.e_2.box(this.total - height);
    }
}
