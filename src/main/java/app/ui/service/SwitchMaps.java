/*
 * Two lookup tables that turn an AssetType or TransactionType ordinal into a case number from 1 to
 * 4 for use in switch statements. Each array is sized to all constants of its enum, so ordinals
 * never go out of range, and constants not listed here map to 0.
 */
package app.ui.service;

import lt.torvabex.data.local.type.AssetType;
import lt.torvabex.data.local.type.TransactionType;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$lt$torvabex$data$local$type$AssetType;
    public static final int[] $SwitchMap$lt$torvabex$data$local$type$TransactionType;

    static {
        // Each assignment is wrapped so that a NoSuchFieldError for a listed constant absent at
        // run time leaves its slot at 0 instead of failing class initialization. Example: WASH
        // maps to 2.
        int[] assetTypes = new int[AssetType.values().length];
        try {
            assetTypes[AssetType.CHARGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            assetTypes[AssetType.WASH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            assetTypes[AssetType.PARK_ON_STREET.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            assetTypes[AssetType.PARK_OFF_STREET.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$lt$torvabex$data$local$type$AssetType = assetTypes;
        // Same scheme; CHARGE and CHARGE_RESERVATION take 1 and 2, so a switch can tell them
        // apart.
        int[] transactionTypes = new int[TransactionType.values().length];
        try {
            transactionTypes[TransactionType.CHARGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            transactionTypes[TransactionType.CHARGE_RESERVATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            transactionTypes[TransactionType.PARK_ON_STREET.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            transactionTypes[TransactionType.PARK_OFF_STREET.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$lt$torvabex$data$local$type$TransactionType = transactionTypes;
    }
}
