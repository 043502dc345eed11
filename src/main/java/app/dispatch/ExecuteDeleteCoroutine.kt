package app.dispatch

import app.BaseApplication
import com.talbetix.func.lantaren.data.MusicData
import com.blankj.utilcode.util.FileUtils

/** Deletes the files of the given music entries that lie inside the app cache directory. */
fun executeDeleteCoroutine(musicList: List<MusicData>?) {
    musicList?.forEach { musicData ->
        val path = musicData.path
        val cacheDirPath = BaseApplication.context.cacheDir.absolutePath
        when {
            path.startsWith(cacheDirPath) -> FileUtils.delete(path)
        }
    }
}
