package store;

/** An animated value that hands out its current state. */
public interface ChatStore {
    Object snapshot();
}
