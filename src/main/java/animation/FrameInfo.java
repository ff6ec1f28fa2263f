package animation;

/** The frame range, values and progress that an animated value is asked for. */
public class FrameInfo<T> {
    public float startFrame;
    public float endFrame;
    public T startValue;
    public T endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
