package animation;

/** Turns keyframes of type K into the animated value of type A. */
public interface KeyframeAnimation<K, A> {
}
