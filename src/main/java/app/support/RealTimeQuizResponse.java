package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RealTimeQuizResponse extends BaseResponse {
    @SerializedName("Response")
    private Data data;

    public Data getData() {
        return data;
    }

    /** The live quiz's questions (their answers without the right one). */
    public static class Data {
        /**
         * This key is lower-case, unlike the other fields. The list is empty when the key is
         * absent, which lets QuestionsObserver call isEmpty without a null check.
         */
        @SerializedName("questions")
        private List<Question> questions = new ArrayList<>();

        public List<Question> getQuestions() {
            return questions;
        }
    }
}
