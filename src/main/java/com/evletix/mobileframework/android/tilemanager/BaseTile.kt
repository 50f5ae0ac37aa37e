package com.evletix.mobileframework.android.tilemanager

/** Base of the tiles a tile container shows. */
abstract class BaseTile
