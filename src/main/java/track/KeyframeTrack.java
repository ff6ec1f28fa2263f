package track;

import java.util.List;

/** The keyframes of one animated value, played in order. */
public class KeyframeTrack {
    public final List keyframes;

    public KeyframeTrack(List keyframes) {
        this.keyframes = keyframes;
    }
}
