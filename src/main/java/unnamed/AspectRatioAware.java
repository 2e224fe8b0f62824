package unnamed;

/** Takes the width/height ratio of an ad view. */
public interface AspectRatioAware {
    void setRatio2(float ratio);
}
