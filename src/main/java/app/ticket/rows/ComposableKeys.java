package app.ticket.rows;

import p0.a_2;

public abstract class ComposableKeys {

    /**
     * Created once, when ComposableKeys is first loaded, and shared by all users.
     */
    public static final a_2 lambdaKey =
            new a_2(OnDoneCallback.instance, false, 1238484627);
}
