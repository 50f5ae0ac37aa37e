package com.evletix.wealth.common.roomdatastore.converter

/** The type converters WealthDatabase declares. */
class RoomTypeConverter
