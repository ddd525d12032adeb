package app.support;

/**
 * The answer picked for one question: its position in the quiz and the answer.
 */
public class AnswerTracker {
    /**
     * Identifies the question by its place in the quiz, not by an id.
     */
    public int questionPosition;
    public ApiItem answer;
}
