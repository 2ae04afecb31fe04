/*
 * Parcelable.Creator for three Google sign-in types, chosen by kind: 0 builds GoogleSignInAccount,
 * 1 GoogleSignInOptions, any other value SignInAccount, and newArray makes arrays of the same
 * type. Each createFromParcel branch gets an end bound from A1_2.k0, then reads one header int per
 * field while dataPosition is below it, using the header's low 16 bits as the field id to pick a
 * reader. Ids a branch does not know go to A1_2.g0, and A1_2.x is called with end before the
 * object is built.
 */
package app.signin;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.measurement.A1_2;

import java.util.ArrayList;

public final class AccountParcelCreator implements Parcelable.Creator {
    /**
     * Both switches key on kind the same way, so they must stay in step.
     */
    public final int kind;

    public AccountParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0 -> {
                // end is taken before any field is read and bounds the loop below.
                int end = A1_2.k0(parcel);
                // Fields absent from the parcel keep these defaults: null for strings, uri and
                // scopes, 0 for field8 and version.
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                long field8 = 0;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The char cast keeps only the low 16 bits as the id, e.g. 0x00100002 selects
                    // id 2, while the full int still goes to the reader.
                    switch ((char) readInt) {
                        case 1 -> version = A1_2.W(parcel, readInt);
                        case 2 -> field2 = A1_2.r(parcel, readInt);
                        case 3 -> field3 = A1_2.r(parcel, readInt);
                        case 4 -> field4 = A1_2.r(parcel, readInt);
                        case 5 -> field5 = A1_2.r(parcel, readInt);
                        case 6 -> uri = (Uri) A1_2.q(parcel, readInt, Uri.CREATOR);
                        case 7 -> field7 = A1_2.r(parcel, readInt);
                        case 8 -> field8 = A1_2.X(parcel, readInt);
                        case 9 -> field9 = A1_2.r(parcel, readInt);
                        case 10 -> scopes = A1_2.v(parcel, readInt, Scope.CREATOR);
                        case 11 -> field11 = A1_2.r(parcel, readInt);
                        case 12 -> field12 = A1_2.r(parcel, readInt);
                        // Ids outside 1 to 12 go to A1_2.g0 instead of being assigned.
                        default -> A1_2.g0(parcel, readInt);
                    }
                }
                // Called with the same end once the loop has passed it.
                A1_2.x(parcel, end);
                return new GoogleSignInAccount(version, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            case 1 -> {
                int end = A1_2.k0(parcel);
                ArrayList extensions = null; ArrayList scopes = null; Account account = null;
                String field7 = null; String field8 = null; String field10 = null;
                int version = 0;
                // Booleans default to false and version to 0 when their ids are missing.
                boolean flag4 = false;
                boolean flag5 = false;
                boolean flag6 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {

                        case 1 -> version = A1_2.W(parcel, readInt);
                        case 2 -> scopes = A1_2.v(parcel, readInt, Scope.CREATOR);
                        case 3 -> account = (Account) A1_2.q(parcel, readInt, Account.CREATOR);
                        case 4 -> flag4 = A1_2.T(parcel, readInt);
                        case 5 -> flag5 = A1_2.T(parcel, readInt);
                        case 6 -> flag6 = A1_2.T(parcel, readInt);
                        case 7 -> field7 = A1_2.r(parcel, readInt);
                        case 8 -> field8 = A1_2.r(parcel, readInt);
                        case 9 -> extensions = A1_2.v(parcel, readInt, w4.a_2.CREATOR);
                        case 10 -> field10 = A1_2.r(parcel, readInt);
                        default -> A1_2.g0(parcel, readInt);
                    }
                }
                A1_2.x(parcel, end);
                // extensions goes through GoogleSignInOptions.e rather than straight to the
                // constructor.
                return new GoogleSignInOptions(version, scopes, account, flag4, flag5, flag6, field7, field8, GoogleSignInOptions.e(extensions), field10);
            }

            default -> {
                int end = A1_2.k0(parcel);
                // Unlike the other branches, these two strings default to empty strings rather
                // than null when ids 4 or 8 are missing.
                String field4 = "";
                String field8 = "";
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // Same id dispatch written as a chain: 4 and 8 are strings, 7 is a nested
                    // GoogleSignInAccount read with its CREATOR, anything else goes to A1_2.g0.
                    if (c == 4) {
                        field4 = A1_2.r(parcel, readInt);
                    } else if (c != 7) {
                        if (c != 8) {
                            A1_2.g0(parcel, readInt);
                        } else {
                            field8 = A1_2.r(parcel, readInt);
                        }
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) A1_2.q(parcel, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                A1_2.x(parcel, end);
                return new SignInAccount(field4, googleSignInAccount, field8);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0 -> {
                return new GoogleSignInAccount[i];
            }
            case 1 -> {
                return new GoogleSignInOptions[i];
            }
            default -> {
                return new SignInAccount[i];
            }
        }
    }
}
