/*
 * When invoked, wraps the stored Taxes in a new PayPollutionTax event, passes it to the stored
 * MapViewModel's handleEvent and returns Unit. The kind value fixed at construction picks one of
 * the two branches.
 */
package app.map4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lt.torvabex.data.local.model.Taxes;

import app.event.PayPollutionTax;
import lt.torvabex.presentation.core.map.MapViewModel;

public final class TaxesSelectionAction implements Function0 {

    public final MapViewModel listener;
    public final Taxes taxes;

    public TaxesSelectionAction(MapViewModel listener, Taxes taxes, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.taxes = taxes;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects a listener; the other kinds skip a missing one
        switch (this.kind) {
            case 0:
                PayPollutionTax payment = new PayPollutionTax(taxes);
                this.listener.handleEvent(payment);
                return Unit.INSTANCE;
            default:
                MapViewModel target = this.listener;
                if (target != null) {
                    target.handleEvent(new PayPollutionTax(taxes));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Only 0 selects the first branch; every other value, negative or large, takes the default
     * branch.
     */
    public final int kind;
}
