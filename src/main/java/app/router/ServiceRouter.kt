package app.router

import android.os.Bundle
import app.trace.TraceLog
import com.talbetix.soulu.common.service.AppRouteService
import com.talbetix.soulu.common.service.CallService
import com.talbetix.soulu.common.service.ChatService
import com.talbetix.soulu.common.service.EnterRoomService
import com.talbetix.soulu.common.service.EquipmentPreviewService
import com.talbetix.soulu.common.service.GameService
import com.talbetix.soulu.common.service.MallProductDialogService
import com.talbetix.soulu.common.service.MatchPoolService
import com.talbetix.soulu.common.service.RoomPopService
import com.talbetix.soulu.common.service.RoomService
import com.talbetix.soulu.common.user.UserRouterService
import com.tencent.trtcvoiceroom.model.im.ICustomImWsService
import com.tencent.trtcvoiceroom.model.im.ImMessageDedupService
import router.Router
import routing.RouteNavigator

object ServiceRouter {

    // Resolves the route path registered for a service interface
    @JvmStatic
    fun <T> getService(clazz: Class<T>): T? {
        TraceLog.beginTrace("getService", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
        val service = RouteNavigator.navigateTo(when {
            clazz.equals(UserRouterService::class.java) -> "/user/UserRouterService"
            clazz.equals(EnterRoomService::class.java) -> "/LantaRen/EnterRoomService"
            clazz.equals(RoomService::class.java) -> "/LantaRen/RoomServiceImpl"
            clazz.equals(GameService::class.java) -> "/game/GameServicempl"
            clazz.equals(ChatService::class.java) -> "/tuichat/ChatService"
            clazz.equals(RoomPopService::class.java) -> "/LantaRen/RoomPopService"
            clazz.equals(EquipmentPreviewService::class.java) -> "/mall_func/EquipmentPreviewService"
            clazz.equals(AppRouteService::class.java) -> "/home/AppRouterService"
            clazz.equals(CallService::class.java) -> "/match/CallServiceImpl"
            clazz.equals(MatchPoolService::class.java) -> "/match/MatchPoolServiceImpl"
            clazz.equals(MallProductDialogService::class.java) -> "/mall_func/MallProductDialogService"
            clazz.equals(ICustomImWsService::class.java) -> "/im_connect/CustomImWsService"
            clazz.equals(ImMessageDedupService::class.java) -> "/audiolive/ImMessageDedupService"
            else -> ""
        })
        val result = if (clazz.isInstance(service)) clazz.cast(service) else null
        TraceLog.endTrace("getService", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
        return result
    }

    // Opens the given fragment route inside the empty holder activity
    @JvmStatic
    fun jumpFragment(fragPath: String, bundle: Bundle? = null) {
        TraceLog.beginTrace("jumpFragment\$default", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
        TraceLog.beginTrace("jumpFragment", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
        Router.getInstance()
        Router.build("/user/EmptyHolderActivity").with(bundle).withString("routerStr", fragPath)
            .withString("statusBar", true.toString()).navigation()
        TraceLog.endTrace("jumpFragment", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
        TraceLog.endTrace("jumpFragment\$default", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
    }
}
