package storage;

import android.content.Context;

import java.io.File;


/** The app's folder for saved and compressed images: "images" under the cache folder. */
public final class FileDirs {

    private static volatile FileDirs instance;

    /** The folder path, ending with a separator. */
    public final Object rootPath;

    private FileDirs(Context context) {
        File dir = new File(context.getCacheDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        rootPath = dir.getAbsolutePath() + File.separator;
    }

    public static FileDirs getInstance() {
        if (instance == null) {
            synchronized (FileDirs.class) {
                if (instance == null) {
                    instance = new FileDirs(appcontext.AppContextHolder.getContext());
                }
            }
        }
        return instance;
    }

    public Object getPath() {
        return rootPath;
    }
}
