package app.payment3;

import e5.m_2;

import h0.b0_2;

import lt.torvabex.presentation.activity.main.MainActivity;

/**
 * Mutable holder; every field is null until it is assigned.
 */
public final class ScreenState {

    public b0_2 dialogState;
    public b0_2 sheetState;

    public MainActivity activity;
    public m_2 navigation;
}
