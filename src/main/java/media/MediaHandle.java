package media;

/** A media resource that is held open until it is closed. */
public interface MediaHandle {
    void close();
}
