package com.evletix.mobileframework.android.tilemanager

/** Default error tile. */
class DefaultErrorTile : BaseTile()
