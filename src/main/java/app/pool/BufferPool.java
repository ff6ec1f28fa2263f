/*
 * Groups queues of byte arrays under string keys in one public map.
 */
package app.pool;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class  BufferPool {
    public HashMap<String, ConcurrentLinkedQueue<byte[]>> buckets;
}
