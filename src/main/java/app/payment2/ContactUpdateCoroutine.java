/*
 * Runs a one-shot, non-suspending coroutine body whose variant is chosen by kind. Each variant
 * first rethrows a failed result. If the captured string is non-blank, it writes true under a
 * saved-value key through NavigationUtils and then sends a marker event to the view model. create
 * clones the captured fields onto a new continuation, and invoke creates a clone and runs it at
 * once, so each launch works on a fresh instance.
 */
package app.payment2;

import app.core.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.payment2.events.PhoneChangedMarker;
import app.payment2.events.UnitMarker;
import androidx.navigation.NavController;
import app.nav.util.NavigationUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContactUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the variant. 0 writes new_phone_number, 1 writes new_email, and any other value
     * writes blik_terms_agreed. create keeps kind, so a clone takes the same branch.
     */
    public final int kind;
    public final String phone;
    public final NavController context;
    /**
     * May be null; in that case the saved value is still written, but no event is sent.
     */
    public final PaymentMethodsViewModel onResult;

    public ContactUpdateCoroutine(String phone, NavController context, PaymentMethodsViewModel onResult,
                                  Continuation continuation, int kind) {
        // Arity 2 matches invoke's pair of scope and continuation.
        super(2, continuation);
        this.kind = kind;
        this.phone = phone;
        this.context = context;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each branch copies the captured fields and binds only the new continuation; the value
        // argument is ignored. Any kind other than 0 or 1 is rebuilt as 2, which invokeSuspend
        // treats the same way.
        switch (this.kind) {
            case 0:
                return new ContactUpdateCoroutine(this.phone, this.context, this.onResult, continuation, 0);
            case 1:
                return new ContactUpdateCoroutine(this.phone, this.context, this.onResult, continuation, 1);
            default:
                return new ContactUpdateCoroutine(this.phone, this.context, this.onResult, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        int i = this.kind;
        // Both paths do the same thing: build a fresh instance for the given continuation and run
        // it immediately with Unit as the resumed value.
        switch (i) {
            default:
                return ((ContactUpdateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ContactUpdateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String phone;
        NavController ctx2;
        switch (this.kind) {
            case 0:
                // The suspended marker is read but never returned. No branch suspends, so each
                // call finishes synchronously with Unit.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure carried by the resumed value before any side effect takes
                // place.
                ResultUtils.throwOnFailure(result);
                phone = this.phone;
                // A null string, an empty string or a whitespace-only string such as "  " skips
                // both the saved value and the event.
                if (phone != null && !kotlin.text.StringsKt.isBlank(phone)) {
                    ctx2 = this.context;
                    NavigationUtils.INSTANCE.setSavedValue(ctx2, null, "new_phone_number", true);
                    PaymentMethodsViewModel coroutineElements2 = this.onResult;

                    if (coroutineElements2 != null) {
                        // Only the phone variant sends PhoneChangedMarker; the other two send
                        // UnitMarker.
                        coroutineElements2.handleEvent(PhoneChangedMarker.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                phone = this.phone;
                if (phone != null && !kotlin.text.StringsKt.isBlank(phone)) {
                    ctx2 = this.context;
                    // Same steps as kind 0, with a different key and a different marker.
                    NavigationUtils.INSTANCE.setSavedValue(ctx2, null, "new_email", true);
                    PaymentMethodsViewModel coroutineElements3 = this.onResult;

                    if (coroutineElements3 != null) {
                        coroutineElements3.handleEvent(UnitMarker.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                phone = this.phone;
                if (phone != null && !kotlin.text.StringsKt.isBlank(phone)) {
                    ctx2 = this.context;
                    // Every kind other than 0 and 1 ends up in this branch.
                    NavigationUtils.INSTANCE.setSavedValue(ctx2, null, "blik_terms_agreed", true);
                    PaymentMethodsViewModel coroutineElements4 = this.onResult;

                    if (coroutineElements4 != null) {
                        coroutineElements4.handleEvent(UnitMarker.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
