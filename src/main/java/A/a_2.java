package A;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Statics that R8 merged into one class: the compose helpers the code calls. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /**
     * The write half of Updater.set(compositeKeyHash, SetCompositeKeyHash), run after the caller's
     * inserting-or-changed check: remembers the hash and applies it to the current node.
     */
    public static void t(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** The body of remember { MutableInteractionSource() } for an empty slot: creates and remembers it. */
    public static MutableInteractionSource i(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /**
     * What play-services-base's SignIn.INTERNAL_API client builder (com.google.android.gms.signin.zab)
     * does with its options: it takes only its own options type (else ClassCastException) and builds
     * no client, ending in `throw null`; R8 left that throw's NullPointerException as this result.
     */
    public static Throwable j(Object options) {
        com.google.android.gms.signin.zac signInOptions = (com.google.android.gms.signin.zac) options;
        return new NullPointerException();
    }
}
