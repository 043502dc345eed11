package app.admob.config

import com.google.gson.reflect.TypeToken
import com.talbetix.admob.position.AdPositionItem

import java.util.HashMap

/**
 * TypeToken 用于解析广告位配置 Map
 */
class AdPositionMapType : TypeToken<HashMap<String, AdPositionItem>>()
