package com.pk.feature.charge

/** What the charge view model tells ChargeActivity once (ChargeActivity.handleEvent). */
interface ChargeUiEvent
