package app.bundle

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.b2
import config.MapConfig
import p0.a_2
import t0.p_2
import t0.*

/**
 * The Int passed in alongside the Composer is ignored, and b2.f always receives 3457.
 */
internal fun MapContentLambda(
    content: p_2,
    state: MapState,
    first: a_2,
    second: a_2,
    onFirst: Function3<*, *, *, *>,
    onSecond: Function3<*, *, *, *>,
    config: MapConfig,
    controller: GesturesController,
    third: a_2,
    onThird: Function3<*, *, *, *>,
): (Composer, Int) -> Unit = { composer, _ ->
    b2.f(
        content,
        state,
        first,
        second,
        onFirst,
        onSecond,
        config,
        controller,
        third,
        onThird,
        composer,
        3457
    )
}
