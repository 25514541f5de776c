package com.pk.feature.splash

/**
 * A one-time event from the splash view model to its screen.
 */
interface SplashUiEvent
