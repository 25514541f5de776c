package com.pk.feature.web

/**
 * What the web screen's view model asks its screen to do.
 */
interface WebUiEvent
