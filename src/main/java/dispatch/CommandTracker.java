package dispatch;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;

import com.jalrito.lib.entity.CommandMessage;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The write queue of one connected device in BaseService. Messages are written to the GATT one at
 * a time, in the order they were queued. The head stays in the queue, written and waiting, until
 * the service advances past it; a head that the device has neither acknowledged nor answered after
 * retryTimeoutMs is written again. A reply that never comes is the command set's time-out.
 */
@SuppressLint("MissingPermission")
public class CommandTracker {
    public final Queue<CommandMessage> queue = new ConcurrentLinkedQueue<>();
    public BluetoothGatt gatt;
    /** Cleared when the device goes away; nothing is written until start is called again. */
    public boolean running;
    /** Set while the head has been written and waits for the service to advance past it. */
    public boolean sending;
    private final int retryTimeoutMs;
    private final Handler handler;
    private final Runnable retry = new Runnable() {
        @Override
        public void run() {
            synchronized (CommandTracker.this) {
                CommandMessage head = queue.peek();
                if (head != null && !head.isUsed()) {
                    sending = false;
                    sendNext();
                }
            }
        }
    };

    public CommandTracker(int retryTimeoutMs, Handler handler) {
        this.retryTimeoutMs = retryTimeoutMs;
        this.handler = handler;
    }

    public synchronized void start() {
        running = true;
        sendNext();
    }

    /**
     * Writes the head of the queue unless it is already written and waiting.
     */
    public synchronized void sendNext() {
        CommandMessage message = queue.peek();
        if (!running || sending || message == null || gatt == null) {
            return;
        }
        BluetoothGattService service = gatt.getService(message.getSuuid());
        BluetoothGattCharacteristic characteristic =
                service == null ? null : service.getCharacteristic(message.getCuuid());
        if (characteristic != null) {
            characteristic.setValue(message.getValue());
            gatt.writeCharacteristic(characteristic);
        }
        sending = true;
        handler.postDelayed(retry, retryTimeoutMs);
    }

    /**
     * Drops count messages from the head of the queue; with next set, the message that is now at
     * the head is written.
     */
    public synchronized void advance(int count, boolean next) {
        if (count > 0) {
            for (int i = 0; i < count && queue.poll() != null; i++) {
            }
            handler.removeCallbacks(retry);
            sending = false;
        }
        if (next) {
            sendNext();
        }
    }
}
