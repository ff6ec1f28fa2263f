/*
 * States a RecordingController holds; its state field starts at IDLE.
 */
package recording;

public enum RecordingState {
    IDLE, PENDING, RECORDING
}
