/*
 * Captures every argument of one showAlertDialog call so the call can be re-run later as a
 * Function2 of a composer and a second value. invoke passes the first two flag words through
 * h0.d_2.e0, with the low bit of changedFlags forced on first, and calls showAlertDialog by name
 * through ComposableCalls with the stored values, returning Unit.
 */
package app.ui.dialog2;

import androidx.compose.ui.graphics.Color;

import app.compose.ComposableCalls;
import app.compose.ComposeUtilsKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.type.AlertDialogVisibilityType;

public final class AlertDialogContentComposable implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final Function0 onDismiss;
   public final boolean visible;
   public final String title;
   public final Integer iconRes;
   public final androidx.compose.ui.unit.Dp colors;
   public final Color titleStyle;
   public final Color messageStyle;
   public final AlertDialogVisibilityType visibilityType;
   public final kotlin.jvm.functions.Function3 primaryAction;
   public final kotlin.jvm.functions.Function3 secondaryAction;
   /**
    * The three flag words fill showAlertDialog's trailing int parameters; changedFlags2 is passed
    * as stored.
    */
   public final int changedFlags;
   public final int changedFlags1;
   public final int changedFlags2;

   public AlertDialogContentComposable(final androidx.compose.ui.Modifier modifier, final Function0 onDismiss, final boolean visible, final String title, final Integer iconRes, final androidx.compose.ui.unit.Dp colors, final Color titleStyle, final Color messageStyle, final AlertDialogVisibilityType visibilityType, final kotlin.jvm.functions.Function3 primaryAction, final kotlin.jvm.functions.Function3 secondaryAction, final int changedFlags, final int changedFlags1, final int changedFlags2) {
      this.modifier = modifier;
      this.onDismiss = onDismiss;
      this.visible = visible;
      this.title = title;
      this.iconRes = iconRes;
      this.colors = colors;
      this.titleStyle = titleStyle;
      this.messageStyle = messageStyle;
      this.visibilityType = visibilityType;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composerObject, final Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
      // Example: changedFlags 6 becomes 7 before h0.d_2.e0, while changedFlags1 goes into the same
      // call unmodified.
      int changed = h0.d_2.e0(this.changedFlags | 1);
      int changed1 = h0.d_2.e0(this.changedFlags1);
      ComposableCalls.call(ComposeUtilsKtKt.class, "showAlertDialog", this.modifier, this.onDismiss, this.visible, this.title, this.iconRes, this.colors, this.titleStyle, this.messageStyle, this.visibilityType, this.primaryAction, this.secondaryAction, composer, changed, changed1, this.changedFlags2);
      return Unit.INSTANCE;
   }
}
