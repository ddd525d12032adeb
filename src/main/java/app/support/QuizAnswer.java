package app.support;

/**
 * One answered question of a video's quiz, as finalQuizeActivity lists it: the question, the
 * answer picked, the correct answer and whether they are the same.
 */
public class QuizAnswer {
    public String question;
    public String answer;
    /**
     * alternative holds the correct answer. isCorrect is given by the caller and is not compared
     * here.
     */
    public String alternative;
    public boolean isCorrect;

    public QuizAnswer(String question, String answer, String alternative, boolean isCorrect) {
        this.question = question;
        this.answer = answer;
        this.alternative = alternative;
        this.isCorrect = isCorrect;
    }
}
