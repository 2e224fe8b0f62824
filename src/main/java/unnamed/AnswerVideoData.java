package unnamed;

/**
 * Data type of the answer video player (the clip the player shows).
 */
public class AnswerVideoData {
}
