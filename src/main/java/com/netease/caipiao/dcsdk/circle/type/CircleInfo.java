/*
 * Gathers, at construction, the features of one circled view: the page name, view path, position
 * in an enclosing list, an MD5 id of page plus path, the app version code, a meta version and a
 * bitmap snapshot. The constructor runs initInfos once; after that, fields are read through
 * getters, and only the view path can be replaced. The page name comes from a ViewInfo tag on the
 * view when it carries an activity name. Otherwise it comes from the activity found by unwrapping
 * the view's context, or from the SDK's current activity, and that fallback stores a new ViewInfo
 * back on the view. The meta version is cached in a static field shared by all instances.
 */
package com.netease.caipiao.dcsdk.circle.type;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;

import app.snapshot.SnapshotManager;

import com.netease.caipiao.dcsdk.Sprite;
import com.netease.caipiao.dcsdk.callback.type.ViewInfo;
import com.netease.caipiao.dcsdk.callback.type.ViewPath;
import com.netease.caipiao.dcsdk.event.ViewEvent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import log.Log;

import appinfo.AppInfo;

import track.SdkTrackManager;

/**
 * 包含当前圈选点的所有特征，做后续校验，决策等用.
 */
public final class CircleInfo {

    //当前触发的事件
    private ViewEvent eventType;
    //圈选到的view
    private View view;
    //当前页面，activity的名称
    private String pageName;
    //当前viewpath
    private ViewPath viewPath;
    //当前的viewid
    private String viewId;
    //当前view在list中的index,普通page :-1,
    // 列表概率事件 >=0,
    private int listIndex;

    /**
     * Found by the same nearest-AdapterView walk as listIndex, so it mirrors whether listIndex is
     * non-negative.
     */
    private boolean inlist;

    public View getView() {
        return view;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getMetaVersion() {
        return metaVersion;
    }

    private int versionCode;
    //apk版本号
    private String metaVersion;


    public Bitmap getBitmap() {
        return bitmap;
    }

    private Bitmap bitmap;

    /**
     * The view may be null: the page name then becomes empty, the ancestor walks are skipped, and
     * listIndex is -1.
     */
    public CircleInfo(View view, ViewEvent eventType) {
        this.view = view;
        this.eventType = eventType;
        initInfos();
    }


    private void initInfos() {
        // An empty page name also forces viewId to be empty.
        this.pageName = view != null? getPageNameWithoutAlias(view) : "";
        //当前view在list中的index,普通page :-1,
        this.viewPath = ViewPath.getPath(view);
        listIndex = getPosition(view);
        // A null path is turned into an empty string, which likewise leaves viewId empty.
        this.viewId = computeViewId(pageName, (viewPath == null? "" : viewPath.toString()));
        // Both version values come from the SDK's application context, not from the view's
        // context.
        versionCode = AppInfo.getVersionCode(Sprite.getInstance().getApplicationContext());
        Context applicationContext = Sprite.getInstance().getApplicationContext();
        String meta = "";
        // A non-empty cached value skips the package manager lookup. If the lookup throws, for
        // example because metaData or the VERSION entry is null, meta stays empty and the cache
        // stays unset, so the next instance tries again.
        if (!TextUtils.isEmpty(AppInfo.cachedMetaVersion)) {
            meta = AppInfo.cachedMetaVersion;
        } else {
            try {
                meta = AppInfo.cachedMetaVersion = applicationContext.getPackageManager()
                        .getApplicationInfo(applicationContext.getPackageName(), 128).metaData.get("VERSION").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        metaVersion = meta;
        inlist = false;
        //是否当前view在list中
        View listItem = view;
        // Climbs parents until the first AdapterView ancestor, which alone decides the result. The
        // climb stops once a parent is not a View.
        while (listItem != null) {
            ViewParent parent = listItem.getParent();
            if (parent instanceof AdapterView) {
                inlist = ((AdapterView) parent).getPositionForView(listItem) >= 0;
                break;
            }
            if (parent instanceof View){
                listItem = (View) parent;
            }else{
                listItem = null;
            }
        }
        // The snapshot is taken after all metadata is gathered and is kept for the life of the
        // object.
        SnapshotManager manager = SnapshotManager.instance;
        bitmap = manager.captureView(view);

    }

    //view在最近的AdapterView中的位置，不在列表中为-1
    private static int getPosition(View view) {
        // The position is asked for the child of the AdapterView along the chain, which may be an
        // item wrapper around the view rather than the view itself. The result is -1 when no
        // AdapterView ancestor exists.
        View item = view;
        while (item != null) {
            ViewParent parent = item.getParent();
            if (parent instanceof AdapterView) {
                return ((AdapterView) parent).getPositionForView(item);
            }
            if (parent instanceof View) {
                item = (View) parent;
            } else {
                item = null;
            }
        }
        return -1;
    }

    //pageName&viewPath 的MD5十六进制串
    private static String computeViewId(String pageName, String path) {
        // An empty page or path gives an empty id, so a partial key is never hashed.
        if (TextUtils.isEmpty(pageName) || TextUtils.isEmpty(path)) {
            return "";
        }
        // For example, page MainActivity and path p are hashed as the text MainActivity&p;
        // getBytes uses the platform default charset.
        String identifier = pageName + "&" + path;
        Log.circleDbg("viewidentifier=%s", identifier);
        String md5 = null;
        if (!TextUtils.isEmpty(identifier)) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(identifier.getBytes());
                byte[] bytes = digest.digest();
                if (bytes != null) {
                    char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                    char[] chars = new char[bytes.length * 2];
                    int index = 0;
                    for (byte b : bytes) {
                        // Each byte gives two hex characters, high nibble first, and the mask
                        // drops sign-extended bits. So byte -93 (0xA3) becomes 'a' then '3', and
                        // the 16-byte digest gives 32 characters.
                        chars[index++] = hexDigits[b >>> 4 & 0xf];
                        chars[index++] = hexDigits[b & 0xf];
                    }
                    md5 = new String(chars);
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        // Empty when MD5 is unavailable.
        return md5 == null ? "" : md5;
    }

    //从context向上查找所属的activity
    private static Activity findActivity(Context context) {
        // A context that is not a wrapper cannot lead to an activity.
        if (!(context instanceof ContextWrapper)) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        Context baseContext = ((ContextWrapper) context).getBaseContext();
        // Unwraps base contexts until it reaches an Activity or a context that is not a wrapper;
        // for example, a theme wrapper around an activity resolves to that activity.
        while (!(baseContext instanceof Activity) && baseContext instanceof ContextWrapper) {
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        return baseContext instanceof Activity ? (Activity) baseContext : null;
    }

    /**
     * 获取点击view所在的activity的名称
     * 如果activity有fragment,则用activity_fragment
     *
     * @param view
     * @return 返回当前页面名
     */
    private static String getPageNameWithoutAlias(View view) {
        // A ViewInfo tag with an activity name wins. A fragment name, when present, is appended
        // after an underscore: activity Main with fragment List gives Main_List.
        Object tag = view.getTag(-16777215);
        if (tag instanceof ViewInfo) {
            ViewInfo embedded = (ViewInfo) tag;
            String activityName = embedded.getActivityName();
            if (!TextUtils.isEmpty(activityName)) {
                String fragmentName = embedded.getFragmentName();
                if (!TextUtils.isEmpty(fragmentName)) {
                    activityName = activityName + "_" + fragmentName;
                }
                Log.circleDbg( "getPageNameWithoutAlias(View view): from viewinfo, %s", activityName);
                return activityName;
            }
        }
        // Fallback order: the activity reached from the view's context, then the SDK's current
        // activity, otherwise an empty name.
        String name = "";
        Context context = view.getContext();
        if (context != null) {
            Activity activity = findActivity(context);
            if (activity != null) {
                name = activity.getClass().getSimpleName();
            } else if (Sprite.getInstance().getCurrentActivity() != null) {
                name = Sprite.getInstance().getCurrentActivity().getClass().getSimpleName();
            }
        }

        // The alias is resolved the same way but only goes into the stored ViewInfo, never into
        // the returned name.
        String pageAlias = "";
        if (context != null) {
            Activity activity = findActivity(context);
            if (activity != null) {
                pageAlias = Sprite.getInstance().getPageAlias(activity);
            } else if (Sprite.getInstance().getCurrentActivity() != null) {
                Activity currentActivity = Sprite.getInstance().getCurrentActivity();
                pageAlias = Sprite.getInstance().getPageAlias(currentActivity);
            }
        }
        ViewInfo viewInfo = new ViewInfo.Builder()
                .activityName(name)
                .activityAlias(pageAlias)
                .build();
        // Writes the resolved names onto the view, so this lookup changes the view as a side
        // effect.
        SdkTrackManager.setViewInfo(view,viewInfo);

        Log.circleDbg("getPageNameWithoutAlias(View view): from context, %s", name);
        return name;
    }


    public boolean isInlist() {
        return inlist;
    }

    /**
     * Only the path is replaced; viewId still holds the hash of the original path, so the two can
     * disagree afterwards.
     */
    public void setCustomViewPath(ViewPath viewPath) {
        this.viewPath = viewPath;
    }

    public ViewEvent getEventType() {
        return eventType;
    }

    public String getPageName() {
        return pageName;
    }

    public ViewPath getViewPath() {
        return viewPath;
    }

    public String getViewId() {
        return viewId;
    }

    public int getListIndex() {
        return listIndex;
    }
    /**
     * Leaves out the view and the bitmap.
     */
    @Override
    public String toString() {
        String temp = "eventType=" + eventType +
                "\npageName='" + pageName + '\'' +
                "\nviewPath=" + viewPath +
                "\nviewId='" + viewId + '\'' +
                "\nlistIndex=" + listIndex +
                "\ninlist=" + inlist +
                "\nversionCode=" + versionCode +
                "\nmetaVersion='" + metaVersion + '\'';
        return temp;
    }
}
