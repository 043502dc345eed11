package app.util;

import android.net.Uri;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

/**
 * The picker listener MatisseUtils.matisseConfig sets on each request, with the request's last flag.
 * The picked items reach the screen through onActivityResult (MatisseUtils.getUri), so the
 * listener itself only receives them.
 */
public final class MatisseResultListener implements OnSelectedListener {
    public final boolean flag;

    public MatisseResultListener(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void onSelected(List<Uri> uriList, List<String> pathList) {
    }
}
