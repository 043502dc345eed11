/*
 * Turns circle request responses into result events for a post list. Each CircleResponseEvent
 * whose index matches requestCode is handled by its type. Type 0 replaces posts with a fresh list,
 * dropping any post whose id is in a stored string set; type 1 appends another page; type 2
 * records the deleted post id. Each handled result then publishes a CircleStringAltEvent,
 * CircleStringEvent or ObjectEvent through post(), and the event's first number tells subscribers
 * the outcome.
 */
package circle.events;

import android.content.Context;

import androidx.constraintlayout.core.state.u5d3;

import app.event2.EventPublisher;
import app.trace.TraceLog;
import circle.event.CircleResponseEvent;
import circle.event.CircleStringAltEvent;
import circle.event.CircleStringEvent;
import circle.event.ObjectEvent;

import com.talbetix.caipiao.circle.model.Post;
import com.talbetix.caipiao.circle.model.json.CirclePostsJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.DeletePostJson;
import com.talbetix.soulu.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.image.SpKvStore;

/**
 * 帖子列表数据处理类：响应请求结果事件，并向外发布处理结果事件
 */
public final class PostListEventHandler extends EventPublisher {

    public final Context context;

    /**
     * This stays null until a type-0 response succeeds. Type 1 appends to it, so a load-more
     * response must come after a first load.
     */
    public List<Post> posts;
    public int deletedPostId;
    /**
     * Events whose index differs from this value are ignored.
     */
    public int requestCode;

    public PostListEventHandler(final Context context) {
        this.context = context;
    }

    public void onEvent(CircleResponseEvent event) {
        if (event.index != requestCode) {
            return;
        }
        int responseType = event.type;
        CircleResponse response = (CircleResponse) event.data;

        // 0：获取帖子列表；1：加载更多；2：删除帖子
        switch (responseType) {
            case 0: {
                CirclePostsJson json = (CirclePostsJson) response.getResponseJson();
                switch (json.getResult()) {
                    case 100:
                        List<Post> list = json.getPosts();
                        List<Post> list2 = new ArrayList<>();

                        // 过滤不喜欢的帖子
                        TraceLog.enter("getNotLike", "com/talbetix/soulu/common/utils/SpUtils");
                        SpKvStore store = u5d3.ד("getNotLike", "getInstance(...)", "getNotLike",
                                "com/talbetix/soulu/common/utils/SpUtils");
                        // These are the post ids read from the preference string set under the key
                        // "set", or an empty set when none is stored.
                        Set<String> unlikedMomentIds = store.preferences.getStringSet("set", Collections.EMPTY_SET);

                        if (list != null) {
                            for (Post post : list) {
                                // Ids are matched as strings; for example, post id 305 is dropped
                                // when the set contains "305".
                                if (!unlikedMomentIds.contains("" + post.getPostId())) {
                                    list2.add(post);
                                }
                            }
                        }

                        posts = list2;
                        // Code 0 means there are posts to show. Code 1 carries the empty-list
                        // hint, which is also used when every post was filtered out or the list
                        // was null.
                        if (posts.size() > 0) {
                            post(new CircleStringAltEvent(0, json.getResultDesc(), requestCode));
                        } else {
                            post(new CircleStringAltEvent(1, context.getResources().getString(R.string.circle_posts_empty_list_hint), requestCode));
                        }
                        break;
                    // Results 201, 203 and 204 post code 1 with the login text resource.
                    case 201:
                    case 203:
                    case 204:
                        post(new CircleStringAltEvent(1, context.getResources().getString(R.string.circle_login_html), requestCode));
                        break;
                    case 208:
                    // Results 208 and 209 pass the server's own description with code 1.
                    case 209:
                        post(new CircleStringAltEvent(1, json.getResultDesc(), requestCode));
                        break;
                    case -1000:
                        post(new CircleStringAltEvent(2, context.getResources().getString(R.string.moment_toast5), requestCode));
                    default:
                        post(new CircleStringAltEvent(3, json.getResultDesc(), requestCode));
                        break;
                }
                break;
            }
            case 2: {
                DeletePostJson json = (DeletePostJson) response.getResponseJson();
                switch (json.getResult()) {
                    case 100:
                        // The id is stored before the event is posted, so subscribers handling
                        // code 0 can read deletedPostId.
                        deletedPostId = json.getPostId();
                        post(new ObjectEvent(0, json.getResultDesc()));
                        break;
                    default:
                        // Any other result posts code 1 with the moment_toast5 string instead of
                        // the server text.
                        post(new ObjectEvent(1, context.getResources().getString(R.string.moment_toast5)));
                }
                break;
            }
            case 1: {
                CirclePostsJson json = (CirclePostsJson) response.getResponseJson();
                int result = json.getResult();
                switch (result) {
                    case 100:
                        List<Post> posts = json.getPosts();
                        // Code 0 means the page was appended as received. An empty or null page
                        // gives code 1 with the moment_toast7 string, and any result other than
                        // 100 gives code 2.
                        if (posts != null && posts.size() > 0) {
                            this.posts.addAll(posts);
                            post(new CircleStringEvent(0, json.getResultDesc(), requestCode));
                        } else {
                            post(new CircleStringEvent(1, context.getResources().getString(R.string.moment_toast7), requestCode));
                        }
                        break;
                    default:
                        post(new CircleStringEvent(2, context.getResources().getString(R.string.moment_toast5), requestCode));
                }
                break;
            }
            default:
                break;
        }
    }
}
