package request;

/**
 * 请求
 */
public interface Request {

    /**
     * 是否成功获取到内容
     */
    boolean isAnyResourceSet();

    /**
     * 是否与另一个请求等价
     */
    boolean isEquivalentTo(Request other);

    /**
     * 取消并且移除此load
     */
    void clear();


    /**
     * 请求是否已清除
     */
    boolean isCleared();


    /**
     * 开始请求
     */
    void begin();


    /**
     * 是否完成
     */
    boolean isComplete();


    /**
     * 请求是否正在运行
     */
    boolean isRunning();

    /**
     * Cancels any in progress loads but does not clear any resources that have already been loaded.
     * 取消load但是不移除
     */
    void pause();
}
