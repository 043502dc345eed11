package config

import com.google.gson.reflect.TypeToken
import com.talbetix.soulu.common.data.VideoChatSnapShotArea

// Gson type tokens of the common config's values (Config.commonConfig), one a key.

/** area.hue.switch.config: area to switch value. */
class AreaHueSwitchType : TypeToken<HashMap<String, Int>>()

/** salary_guild_show: key to text. */
class SalaryGuildShowType : TypeToken<HashMap<String, String>>()

/** debug_white_list: user ids. */
class DebugWhiteListType : TypeToken<List<String>>()

/** trending_video_whitelist: user ids. */
class TrendingVideoWhitelistType : TypeToken<List<String>>()

/** message_top_userid_list: user ids kept at the top of the messages. */
class MessageTopUserIdType : TypeToken<List<String>>()

/** area.chat-white-config: area to customer service ids. */
class AreaChatWhiteType : TypeToken<HashMap<String, List<String>>>()

/** area.chat-pro-white-config: area to exclusive customer service ids. */
class AreaChatProWhiteType : TypeToken<HashMap<String, List<String>>>()

/** area.customer.service.voice.config: area to voice customer service ids. */
class AreaCustomServiceVoiceType : TypeToken<HashMap<String, List<String>>>()

/** area.customer.service.config: area to customer service ids. */
class AreaCustomServiceType : TypeToken<HashMap<String, List<String>>>()

/** webview_ua_code_list: user agent codes. */
class WebviewUaCodeType : TypeToken<List<String>>()

/** hide_recharge_area: areas. */
class HideRechargeAreaType : TypeToken<List<String>>()

/** translate_btn_show: areas. */
class MessagingTask : TypeToken<List<String>>()

/** video_chat_snap_shot_area_140: area to snapshot settings. */
class VideoChatSnapShotAreaType : TypeToken<HashMap<String, VideoChatSnapShotArea>>()

/** lucky_packet_coins_list: key to coin amounts. */
class LordeNiaCoinsType : TypeToken<HashMap<String, List<Int>>>()

/** config_web_host: hosts. */
class WebHostType : TypeToken<List<String>>()

/** js_cmd_check_list: commands. */
class JsCmdCheckType : TypeToken<List<String>>()
