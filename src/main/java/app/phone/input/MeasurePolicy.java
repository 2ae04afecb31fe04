package app.phone.input;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import runtime.MutableState2;

import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Measures children through the Measurer using the stored constraint set. kind only decides which
 * value is handed to CollectLayoutLambda.
 */
public final class MeasurePolicy implements androidx.compose.ui.layout.MeasurePolicy {

    public final int kind;
    public final MutableState2 state;
    public final Measurer measurer;
    public final ConstraintSet constraints;
    public final MutableState2 layoutState;

    public MeasurePolicy(MutableState2 state, Measurer measurer, ConstraintSet constraints, MutableState2 layoutState, int kind) {
        this.kind = kind;
        this.state = state;
        this.measurer = measurer;
        this.constraints = constraints;
        this.layoutState = layoutState;
    }

    @Override
    public final MeasureResult measure(MeasureScope receiver, List measurables, long constraints) {
        // The branches differ only in the kind passed on: 0 stays 0, and any other value becomes
        // 1.
        switch (kind) {
            case 0: {
                LinkedHashMap map = new LinkedHashMap<>();
                // value is read but not used
                state.getValue();
                LayoutDirection layoutDirection = receiver.getLayoutDirection();
                ConstraintSet constraintSet = this.constraints;
                // A fresh map is created for each pass and shared by performMeasure and the
                // placement block, so both see one instance.
                long size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, map);
                layoutState.getValue();
                // Width sits in the upper 32 bits and height in the lower; for example,
                // 0x00000140_000000F0 lays out as 320 by 240.
                return receiver.layout((int) (size >> 32), (int) (size & 0xffffffffL), kotlin.collections.MapsKt.emptyMap(), new CollectLayoutLambda(measurer, measurables, map, 0));
            }
            default: {
                LinkedHashMap map = new LinkedHashMap<>();
                // value is read but not used
                state.getValue();
                LayoutDirection layoutDirection = receiver.getLayoutDirection();
                ConstraintSet constraintSet = this.constraints;
                long size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, map);
                layoutState.getValue();
                return receiver.layout((int) (size >> 32), (int) (size & 0xffffffffL), kotlin.collections.MapsKt.emptyMap(), new CollectLayoutLambda(measurer, measurables, map, 1));
            }
        }
    }
}
