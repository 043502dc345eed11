/*
 * Gson type token that captures MyRoomViewModel.RoomInfoHolder as a type.
 */
package com.talbetix.func.lantaren.viewmodel

import com.google.gson.reflect.TypeToken

class MyRoomInfoTypeToken: TypeToken<MyRoomViewModel.RoomInfoHolder>()
