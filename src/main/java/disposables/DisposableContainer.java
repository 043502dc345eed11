package disposables;

import io.reactivex.disposables.Disposable;

/**
 * Holds disposables so they can be released together or taken out one by one.
 */
public interface DisposableContainer {
    /**
     * 添加一次性数据
     *
     * @return 返回 false 则表示容器已释放，disposable 已被释放
     */
    boolean add(Disposable disposable);

    /**
     * 删除一次性数据
     */
    boolean remove(Disposable disposable);

    /**
     * 删除一次性数据并释放
     */
    boolean removeAndDispose(Disposable disposable);
}
