/*
 * Runs one of five deferred actions: kinds 4 to 7 plus a default. They update a conversation
 * holder, update a banner list, animate a text change, place an emoji bitmap in an ImageView, and
 * post a room-share event for a BlockedUserInfo's user id. Most branches wrap their work in
 * TraceLog begin/end pairs that name a method and a class path. The default branch swaps the
 * roles, with the data object in receiver and the fragment in argument.
 */
package androidx.media3.exoplayer.audio;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import app.event5.RoomShareC2cEvent;
import app.image.EventBus2;
import app.trace.TraceLog;

import com.talbetix.soulu.common.data.BlockedUserInfo;
import com.talbetix.soulu.common.data.ConversationIceBreakInfo;
import com.talbetix.soulu.common.emoji.EmojiFragment;
import com.talbetix.soulu.common.widget.SlideTextView;
import com.talbetix.soulu.user.ui.setting.UserLinkFragment;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationCommonHolder;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * One Runnable class serves several call sites, selected by kind. The argument types must match
 * the branch's casts. (Its kinds 0 to 3 were the libraries' own lambdas: media3's audio event
 * dispatcher and preload manager, WindowManager's split listener and Adjust's activity handler,
 * which nothing in the app creates; the libraries run their own.)
 */
public final class u5da_2 implements Runnable {
    /**
     * The second payload; in the default branch it holds the UserLinkFragment rather than data.
     */
    public final Object argument;
    public final int kind;
    /**
     * The object the action runs on, except in the default branch, where it holds the
     * BlockedUserInfo whose id is shared.
     */
    public final Object receiver;

    @Override
    public final void run() {
        // Kinds below 4 or above 7 reach the default branch, which casts receiver to
        // BlockedUserInfo, so they need that layout of arguments.
        switch (this.kind) {
            case 4:
                // Kinds 4 and 5 hand receiver and argument straight to a static method on the
                // receiver's class.
                ConversationCommonHolder.ב((ConversationCommonHolder) this.receiver, (ConversationIceBreakInfo) this.argument);
                break;
            case 5:
                BannerViewPager.ב((BannerViewPager) this.receiver, (List) this.argument);
                break;
            case 6:
                SlideTextView slideTextView = (SlideTextView) this.receiver;
                String text = (String) this.argument;
                TraceLog.begin("setText$lambda$1", "com/talbetix/soulu/common/widget/SlideTextView");
                // The text goes to setAnimText as given, inside this branch's own trace pair.
                slideTextView.setAnimText(text);
                TraceLog.end("setText$lambda$1", "com/talbetix/soulu/common/widget/SlideTextView");
                break;
            case 7:
                EmojiFragment emojiFragment = (EmojiFragment) this.receiver;
                Bitmap bitmap = (Bitmap) this.argument;
                TraceLog.begin("invokeSuspend$lambda$1", "com/talbetix/soulu/common/emoji/EmojiFragment$onViewCreated$1$1$1");
                int width = emojiFragment.getBinding().imageView.getWidth();
                int height = emojiFragment.getBinding().imageView.getHeight();
                ImageView imageView = emojiFragment.getBinding().imageView;
                Matrix matrix = new Matrix();
                float bitmapWidth = bitmap.getWidth();
                float bitmapHeight = bitmap.getHeight();
                // Scale to the view width and keep the bottom of the bitmap in view.
                float scale = width / bitmapWidth;
                // Worked numbers: a view 1080 wide and a bitmap of 540 by 2000 give scale 2.0 and
                // a scaled height of 4000; the pivot at the origin keeps the top-left corner
                // fixed.
                matrix.setScale(scale, scale, 0.0f, 0.0f);
                // With those numbers and a view height of 1920, the image moves up by 4000 - 1920
                // = 2080, so its bottom meets the view's bottom; a bitmap that is shorter than the
                // view after scaling gets a positive offset and moves down instead.
                matrix.postTranslate(0.0f, -(bitmapHeight * scale - height));
                // The ImageView applies this matrix only when its scale type is MATRIX, which this
                // code does not set.
                imageView.setImageMatrix(matrix);
                emojiFragment.getBinding().imageView.setImageBitmap(bitmap);
                TraceLog.end("invokeSuspend$lambda$1", "com/talbetix/soulu/common/emoji/EmojiFragment$onViewCreated$1$1$1");
                break;
            default:
                BlockedUserInfo info = (BlockedUserInfo) this.receiver;
                UserLinkFragment userLinkFragment = (UserLinkFragment) this.argument;
                TraceLog.begin("onItemClick$lambda$14", "com/talbetix/soulu/user/ui/setting/UserLinkFragment");
                EventBus2 bus = EventBus2.Holder.instance;
                String userId = info.getUserId();
                TraceLog.begin("getRoomId", "com/talbetix/soulu/user/ui/setting/UserLinkFragment");
                // The room id, name and cover are each read from the fragment's delegates when the
                // event is built, and each is cast to String.
                String roomId = (String) userLinkFragment.getRoomIdDelegate().getValue();
                TraceLog.end("getRoomId", "com/talbetix/soulu/user/ui/setting/UserLinkFragment");
                TraceLog.begin("getRoomName", "com/talbetix/soulu/user/ui/setting/UserLinkFragment");
                String roomName = (String) userLinkFragment.getRoomNameDelegate().getValue();
                TraceLog.end("getRoomName", "com/talbetix/soulu/user/ui/setting/UserLinkFragment");
                TraceLog.begin("getRoomCover", "com/talbetix/soulu/user/ui/setting/UserLinkFragment");
                String roomCover = (String) userLinkFragment.getRoomCoverDelegate().getValue();
                TraceLog.end("getRoomCover", "com/talbetix/soulu/user/ui/setting/UserLinkFragment");
                // Posts one RoomShareC2cEvent on the shared EventBus2 instance, with the user id,
                // room id, room name and cover in that order.
                bus.post(new RoomShareC2cEvent(userId, roomId, roomName, roomCover));
                TraceLog.end("onItemClick$lambda$14", "com/talbetix/soulu/user/ui/setting/UserLinkFragment");
                break;
        }
    }

    /**
     * The arguments are taken in the order kind, receiver, argument; for the default branch, pass
     * the BlockedUserInfo as receiver.
     */
    public u5da_2(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
