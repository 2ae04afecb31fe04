/*
 * Caches the initializer's result behind a SoftReference. It recomputes the value when the
 * reference is absent or has been cleared by the garbage collector. A null result is stored as
 * CacheBase.NULL_VALUE, so a null answer is cached too and not recomputed.
 */
package app.reflect;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public final class SoftValueCache extends CacheBase implements Function0 {

    public final Function0 initializer;
    public volatile SoftReference cachedValue = null;

    public SoftValueCache(Object obj, Function0 function0) {
        // The initializer is required; a null seed value simply leaves the cache empty until the
        // first invoke.
        if (function0 == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
        }
        this.initializer = function0;
        if (obj != null) {
            this.cachedValue = new SoftReference(obj);
        }
    }

    @Override
    public final Object invoke() {
        Object obj;
        Object obj2 = CacheBase.NULL_VALUE;
        SoftReference softReference = this.cachedValue;
        if (softReference != null && (obj = softReference.get()) != null) {
            // The sentinel stands for a cached null. An initializer that returned null is answered
            // with null without being run again.
            if (obj == obj2) {
                return null;
            }
            return obj;
        }
        Object invoke = this.initializer.invoke();
        if (invoke != null) {
            // The raw result, which may be null, is what gets returned; only the stored value
            // swaps null for the sentinel.
            obj2 = invoke;
        }
        this.cachedValue = new SoftReference(obj2);
        return invoke;
    }
}
