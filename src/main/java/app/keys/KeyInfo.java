/*
 * Holds a key's status, numeric id, type and prefix as public final fields. Equality, hashing and
 * the string form are all built from the same four fields, so two instances with equal parts act
 * as one key in hash-based collections.
 */
package app.keys;

import status.KeyStatus;

import java.util.Objects;

public final class KeyInfo {
    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    /**
     * Status is compared by reference and the two strings by content. keyType and keyPrefix are
     * dereferenced on this side, so both must be non-null for any comparison.
     */
    public final boolean equals(Object other) {
        return other instanceof KeyInfo && this.status == ((KeyInfo)other).status
                && this.keyId == ((KeyInfo)other).keyId
                && this.keyType.equals(((KeyInfo)other).keyType)
                && this.keyPrefix.equals(((KeyInfo)other).keyPrefix);
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{this.status, this.keyId, this.keyType, this.keyPrefix});
    }

    public final String toString() {
        KeyStatus status = this.status;
        int keyId = this.keyId;
        String keyType = this.keyType;
        String keyPrefix = this.keyPrefix;
        StringBuilder sb = new StringBuilder();
        sb.append("(status=");
        sb.append(status);
        sb.append(", keyId=");
        sb.append(keyId);
        sb.append(", keyType='");
        sb.append(keyType);
        sb.append("', keyPrefix='");
        sb.append(keyPrefix);
        sb.append("')");
        return sb.toString();
    }
}
