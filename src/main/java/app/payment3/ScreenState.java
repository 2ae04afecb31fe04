package app.payment3;

import e5.m_2;

import androidx.compose.runtime.MutableState;

import lt.torvabex.presentation.activity.main.MainActivity;

/**
 * Mutable holder; every field is null until it is assigned.
 */
public final class ScreenState {

    public MutableState dialogState;
    public MutableState sheetState;

    public MainActivity activity;
    public m_2 navigation;
}
