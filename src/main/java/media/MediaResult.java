package media;

/** The result of a media request: the handle it produced. */
public interface MediaResult extends MediaHandle {
}
