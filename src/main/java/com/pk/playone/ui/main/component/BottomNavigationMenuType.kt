package com.pk.playone.ui.main.component

import unnamed.MainTab

/** The bottom bar's menu entries are the main tabs. */
typealias BottomNavigationMenuType = MainTab
