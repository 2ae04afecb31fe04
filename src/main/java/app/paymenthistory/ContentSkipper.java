/*
 * Composable body that draws nothing at all. It calls skipToGroupEnd only when its change flags
 * equal 2 and the composer is skipping; otherwise it returns without emitting anything.
 */
package app.paymenthistory;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSkipper implements Function2 {
	public static final ContentSkipper INSTANCE = new ContentSkipper();

	@Override
	public final Object invoke(Object p0, Object p1) {
		Composer composer = (Composer) p0;
		int flags = ((Number) p1).intValue() & 3;
		if (flags != 2 || !composer.getSkipping()) {
			// Nothing to draw
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
