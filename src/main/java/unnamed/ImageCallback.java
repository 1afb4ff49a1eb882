package unnamed;

/**
 * 图片请求的接收方：ImageLoader 只在请求带有它时才把结果（消息 100/101）发给 handler。
 */
public interface ImageCallback {
}
